/*
 * Holds composable lambda singletons for button labels and receipt labels. Each is built once,
 * when the class loads, by ComposableLambdaKt.composableLambdaInstance with a fixed key, tracking
 * off and a shared block object. The blocks come from three sources: ButtonContent for the text,
 * outlined, filled and tonal variants, ButtonLabelContent for icon through danger, and
 * LabelComposable for the receipt and label entries. Callers read the static fields directly.
 */
package app.catering.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


/**
 * Abstract with only static fields, so it cannot be instantiated directly.
 */
public abstract class ButtonSpecs {
    /**
     * The first three entries wrap LabelComposable blocks despite their generic names. Every entry
     * in this class passes a distinct key as the first argument.
     */
    public static final ComposableLambda primary = ComposableLambdaKt.composableLambdaInstance(-1901691489, false, LabelComposable.ReceiptTax);
    public static final ComposableLambda secondary = ComposableLambdaKt.composableLambdaInstance(-720390563, false, LabelComposable.ReceiptPayment);
    public static final ComposableLambda tertiary = ComposableLambdaKt.composableLambdaInstance(601601662, false, LabelComposable.ReceiptThankYou);
    /**
     * These four wrap the shared ButtonContent instances of kinds 0 to 3, so each field draws the
     * label of that kind.
     */
    public static final ComposableLambda textVariant = ComposableLambdaKt.composableLambdaInstance(-630393646, false, ButtonContent.textVariant);
    public static final ComposableLambda outlinedVariant = ComposableLambdaKt.composableLambdaInstance(2062922883, false, ButtonContent.outlinedVariant);
    public static final ComposableLambda filledVariant = ComposableLambdaKt.composableLambdaInstance(-364431467, false, ButtonContent.filledVariant);
    public static final ComposableLambda tonalVariant = ComposableLambdaKt.composableLambdaInstance(-2096874354, false, ButtonContent.tonalVariant);
    /**
     * From here to dangerVariant the blocks are ButtonLabelContent fields, although ButtonContent
     * has fields with the same names; those ButtonContent fields are wrapped instead by
     * ChipButtonSpecs, NavButtonSpecs and PlainButtonSpecs, under other keys.
     */
    public static final ComposableLambda iconVariant = ComposableLambdaKt.composableLambdaInstance(-1253498589, false, ButtonLabelContent.iconVariant);
    public static final ComposableLambda chipVariant = ComposableLambdaKt.composableLambdaInstance(-482120173, false, ButtonLabelContent.chipVariant);
    public static final ComposableLambda smallVariant = ComposableLambdaKt.composableLambdaInstance(1816404220, false, ButtonLabelContent.smallVariant);
    public static final ComposableLambda largeVariant = ComposableLambdaKt.composableLambdaInstance(-1058741640, false, ButtonLabelContent.largeVariant);
    public static final ComposableLambda navVariant = ComposableLambdaKt.composableLambdaInstance(1842899809, false, ButtonLabelContent.navVariant);
    public static final ComposableLambda dangerVariant = ComposableLambdaKt.composableLambdaInstance(-755997918, false, ButtonLabelContent.dangerVariant);
    /**
     * The remaining entries wrap LabelComposable blocks for the receipt fields and for Label58mm
     * and Label80mm.
     */
    public static final ComposableLambda ReceiptGuests = ComposableLambdaKt.composableLambdaInstance(-881752039, false, LabelComposable.ReceiptGuests);
    public static final ComposableLambda Label58mm = ComposableLambdaKt.composableLambdaInstance(-128446696, false, LabelComposable.Label58mm);
    public static final ComposableLambda Label80mm = ComposableLambdaKt.composableLambdaInstance(1854481231, false, LabelComposable.Label80mm);
    public static final ComposableLambda ReceiptNote = ComposableLambdaKt.composableLambdaInstance(-1849314135, false, LabelComposable.ReceiptNote);
    public static final ComposableLambda ReceiptServer = ComposableLambdaKt.composableLambdaInstance(677234962, false, LabelComposable.ReceiptServer);
    public static final ComposableLambda ReceiptCustomer = ComposableLambdaKt.composableLambdaInstance(-1008145941, false, LabelComposable.ReceiptCustomer);
    public static final ComposableLambda ReceiptTable = ComposableLambdaKt.composableLambdaInstance(1202041073, false, LabelComposable.ReceiptTable);
}
