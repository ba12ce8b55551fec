/*
 * Lookup tables that map the ordinal of each TicketSize and TicketAlign constant to a case number.
 * DOUBLE, TALL and NORMAL become 1, 2 and 3, and CENTER, RIGHT and LEFT become 1, 2 and 3.
 */
package app.catering.ui2;

import com.jalvavex.catering.print.TicketAlign;
import com.jalvavex.catering.print.TicketSize;

public abstract class TicketEnumMaps {
    public static final int[] $SwitchMap$com$jalvavex$catering$print$TicketSize;
    public static final int[] $SwitchMap$com$jalvavex$catering$print$TicketAlign;

    static {
        // Each array has one slot per enum constant, so any constant not listed below keeps 0.
        int[] sizeMap = new int[TicketSize.values().length];
        // Each entry is set in its own try block. A constant missing from the enum at run time
        // raises NoSuchFieldError, which leaves only its own slot at 0 while the others are still
        // filled.
        try {
            sizeMap[TicketSize.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMap[TicketSize.TALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMap[TicketSize.NORMAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalvavex$catering$print$TicketSize = sizeMap;
        int[] alignMap = new int[TicketAlign.values().length];
        try {
            alignMap[TicketAlign.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alignMap[TicketAlign.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            alignMap[TicketAlign.LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalvavex$catering$print$TicketAlign = alignMap;
    }
}
