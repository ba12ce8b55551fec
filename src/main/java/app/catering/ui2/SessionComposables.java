/*
 * Holds a set of shared composable lambdas, created once when the class initializes. Each field
 * pairs a fixed integer key with a body taken from SectionComposable or LabelComposable. The field
 * names don't follow the bodies they wrap: dividerLambda wraps LabelComposable.ReceiptItem and
 * emptyLambda wraps ReceiptTotal. Check the third argument, not the field name, before reusing or
 * swapping one.
 */
package app.catering.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SessionComposables {
    public static final ComposableLambda badgeLambda = ComposableLambdaKt.composableLambdaInstance(-1436376593, false, SectionComposable.Badge);
    public static final ComposableLambda buttonLambda = ComposableLambdaKt.composableLambdaInstance(-711870874, false, SectionComposable.Button);
    /**
     * The body is LabelComposable.ReceiptItem, whatever the field name suggests.
     */
    public static final ComposableLambda dividerLambda = ComposableLambdaKt.composableLambdaInstance(-139424744, false, LabelComposable.ReceiptItem);
    public static final ComposableLambda emptyLambda = ComposableLambdaKt.composableLambdaInstance(828536185, false, LabelComposable.ReceiptTotal);
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(-1789193584, false, LabelComposable.ReceiptDate);
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(281038112, false, LabelComposable.ReceiptHeader);
    /**
     * itemDetailLambda wraps LabelComposable.ReceiptFooter.
     */
    public static final ComposableLambda itemDetailLambda = ComposableLambdaKt.composableLambdaInstance(-1731805895, false, LabelComposable.ReceiptFooter);
    public static final ComposableLambda itemSubtitleLambda = ComposableLambdaKt.composableLambdaInstance(1136330150, false, SectionComposable.ItemSubtitle);
    public static final ComposableLambda itemTitleLambda = ComposableLambdaKt.composableLambdaInstance(-1118696771, false, SectionComposable.ItemTitle);
}
