package app.catering.ui2;

import Z.c_2;

/**
 * Apart from close, these wrap ButtonContent kinds 7 to 9, not the same-named ButtonSpecs entries.
 */
public abstract class NavButtonSpecs {
    public static final c_2 close = new c_2(481444014, ButtonLabelContent.close, false);
    public static final c_2 largeVariant = new c_2(-1915169586, ButtonContent.largeVariant, false);
    public static final c_2 navVariant = new c_2(1538130373, ButtonContent.navVariant, false);
    public static final c_2 dangerVariant = new c_2(1130349170, ButtonContent.dangerVariant, false);
}
