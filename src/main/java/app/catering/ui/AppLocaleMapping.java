/*
 * Builds, once when the class loads, an int array indexed by AppLocaleChoice ordinal that maps
 * System to 1, English to 2 and ChineseSimplified to 3, leaving 0 for any other constant.
 */
package app.catering.ui;

import com.jalvavex.catering.data.AppLocaleChoice;

// Lookup table used by switches over AppLocaleChoice.
public abstract class AppLocaleMapping {
    public static final int[] $SwitchMap$com$jalvavex$catering$data$AppLocaleChoice;

    static {
        int[] mapping = new int[AppLocaleChoice.values().length];
        // Each store has its own try, so a NoSuchFieldError for one constant still lets the others
        // be filled.
        try {
            mapping[AppLocaleChoice.System.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[AppLocaleChoice.English.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[AppLocaleChoice.ChineseSimplified.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$jalvavex$catering$data$AppLocaleChoice = mapping;
    }
}
