package app.catering.ui2;

import Z.c_2;

public abstract class PlainButtonSpecs {
    /**
     * Wraps ButtonContent kind 4, unlike the same-named ButtonSpecs entry.
     */
    public static final c_2 iconVariant = new c_2(2122084465, ButtonContent.iconVariant, false);
}
