package app.catering.ui2;

import Z.c_2;

/**
 * These wrap ButtonContent kinds 5 and 6, not the same-named ButtonSpecs entries.
 */
public abstract class ChipButtonSpecs {
    public static final c_2 chipVariant = new c_2(1188394525, ButtonContent.chipVariant, false);
    public static final c_2 smallVariant = new c_2(-946312698, ButtonContent.smallVariant, false);
}
