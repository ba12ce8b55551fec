package app.catering.ui2;

import Z.c_2;

/**
 * Each entry pairs a fixed int with a content singleton and false. The ints are distinct across
 * all spec classes shown. textVariant to tonalVariant wrap ButtonContent; iconVariant to
 * dangerVariant wrap ButtonLabelContent.
 */
public abstract class ButtonSpecs {
    public static final c_2 primary = new c_2(-1901691489, LabelComposable.primary, false);
    public static final c_2 secondary = new c_2(-720390563, LabelComposable.secondary, false);
    public static final c_2 tertiary = new c_2(601601662, LabelComposable.tertiary, false);
    public static final c_2 textVariant = new c_2(-630393646, ButtonContent.textVariant, false);
    public static final c_2 outlinedVariant = new c_2(2062922883, ButtonContent.outlinedVariant, false);
    public static final c_2 filledVariant = new c_2(-364431467, ButtonContent.filledVariant, false);
    public static final c_2 tonalVariant = new c_2(-2096874354, ButtonContent.tonalVariant, false);
    /**
     * This is not ButtonContent.iconVariant; PlainButtonSpecs.iconVariant wraps that one.
     */
    public static final c_2 iconVariant = new c_2(-1253498589, ButtonLabelContent.iconVariant, false);
    public static final c_2 chipVariant = new c_2(-482120173, ButtonLabelContent.chipVariant, false);
    public static final c_2 smallVariant = new c_2(1816404220, ButtonLabelContent.smallVariant, false);
    public static final c_2 largeVariant = new c_2(-1058741640, ButtonLabelContent.largeVariant, false);
    public static final c_2 navVariant = new c_2(1842899809, ButtonLabelContent.navVariant, false);
    public static final c_2 dangerVariant = new c_2(-755997918, ButtonLabelContent.dangerVariant, false);
    public static final c_2 ReceiptGuests = new c_2(-881752039, ButtonLabelContent.ReceiptGuests, false);
    public static final c_2 Label58mm = new c_2(-128446696, LabelComposable.Label58mm, false);
    public static final c_2 Label80mm = new c_2(1854481231, LabelComposable.Label80mm, false);
    public static final c_2 ReceiptNote = new c_2(-1849314135, LabelComposable.ReceiptNote, false);
    public static final c_2 ReceiptServer = new c_2(677234962, LabelComposable.ReceiptServer, false);
    public static final c_2 ReceiptCustomer = new c_2(-1008145941, LabelComposable.ReceiptCustomer, false);
    public static final c_2 ReceiptTable = new c_2(1202041073, LabelComposable.ReceiptTable, false);
}
