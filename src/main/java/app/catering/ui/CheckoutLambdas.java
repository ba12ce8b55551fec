/*
 * Holds seven static composable lambdas. Each wraps a block from ComposableSingletons in a
 * ComposableLambdaImpl with its own integer key and tracking off.
 */
package app.catering.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CheckoutLambdas {
    /**
     * Each field is a static final, so its instance is built once at class load. Every caller then
     * gets the same object, which stays identical from one recomposition to the next.
     */
    public static final ComposableLambda GIFT_LABEL = new ComposableLambdaImpl(685553171, false, ComposableSingletons.giftLabelContent);
    public static final ComposableLambda DISCOUNT_LABEL = new ComposableLambdaImpl(1062257546, false, ComposableSingletons.discountLabelContent);
    public static final ComposableLambda PERCENT_LABEL = new ComposableLambdaImpl(-228008722, false, ComposableSingletons.percentLabelContent);
    public static final ComposableLambda AMOUNT_LABEL = new ComposableLambdaImpl(1530904997, false, ComposableSingletons.amountLabelContent);
    public static final ComposableLambda PERCENT_FIELD_LABEL = new ComposableLambdaImpl(2110361415, false, ComposableSingletons.percentFieldLabelContent);
    public static final ComposableLambda AMOUNT_FIELD_LABEL = new ComposableLambdaImpl(-1995804848, false, ComposableSingletons.amountFieldLabelContent);
    public static final ComposableLambda NOTE_PLACEHOLDER = new ComposableLambdaImpl(-237577350, false, ComposableSingletons.notePlaceholderContent);

}
