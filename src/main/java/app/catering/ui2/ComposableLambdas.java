/*
 * Builds fifteen shared ComposableLambda objects once, during static initialisation. Each object
 * pairs a fixed int key with a content object read from a static field of OrderScreenLambdas or
 * LabelComposable. Callers read only the public static final fields, and the static block assigns
 * every one of them before any outside code can see the class. The class is abstract and declares
 * no constructor or methods, so it cannot be instantiated directly and offers nothing but these
 * fields.
 */
package app.catering.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds fifteen ComposableLambda instances, built once when the class is initialised. Each field's name
 * spells its int key, with Minus standing for a negative sign; for example, lambdaMinus1806641922
 * uses -1806641922.
 */
public abstract class ComposableLambdas {
    /**
     * Fields are declared in the same order in which the static block assigns them, so each
     * declaration lines up with one assignment below.
     */
    public static final ComposableLambda lambdaMinus1806641922;
    public static final ComposableLambda lambdaMinus335272614;
    public static final ComposableLambda lambdaMinus1927744407;
    public static final ComposableLambda lambda879554178;
    public static final ComposableLambda lambda1855626056;
    public static final ComposableLambda lambda1175254560;
    public static final ComposableLambda lambdaMinus2065568700;
    public static final ComposableLambda lambdaMinus428649619;
    public static final ComposableLambda lambda52419454;
    public static final ComposableLambda lambdaMinus1690112247;
    public static final ComposableLambda lambdaMinus2011994538;
    public static final ComposableLambda lambda1869531711;
    public static final ComposableLambda lambdaMinus890788358;
    public static final ComposableLambda lambda522033505;
    public static final ComposableLambda lambda44070306;

    static {
        // Each key is paired with the same-named content singleton from OrderScreenLambdas, or with
        // LabelComposable's order dialog texts (indexes 5 to 8). Keep the field name, the key and the content together when adding or
        // renaming one. All instances are created with false as the third argument.
        OrderScreenLambdas contentMinus1806641922 = OrderScreenLambdas.contentMinus1806641922;
        // composableLambdaInstance wraps the content object in a ComposableLambda under the given
        // key. The content is first copied into a typed local, so a content of the wrong type
        // fails to compile instead of failing at run time.
        lambdaMinus1806641922 = ComposableLambdaKt.composableLambdaInstance(-1806641922, false, contentMinus1806641922);
        OrderScreenLambdas contentMinus335272614 = OrderScreenLambdas.contentMinus335272614;
        lambdaMinus335272614 = ComposableLambdaKt.composableLambdaInstance(-335272614, false, contentMinus335272614);
        // From here, four fields take their content from LabelComposable rather than
        // OrderScreenLambdas, and the local's declared type changes with the source class.
        LabelComposable contentMinus1927744407 = LabelComposable.ReceiptTax;
        lambdaMinus1927744407 = ComposableLambdaKt.composableLambdaInstance(-1927744407, false, contentMinus1927744407);
        LabelComposable content879554178 = LabelComposable.ReceiptPayment;
        lambda879554178 = ComposableLambdaKt.composableLambdaInstance(879554178, false, content879554178);
        LabelComposable content1855626056 = LabelComposable.ReceiptThankYou;
        lambda1855626056 = ComposableLambdaKt.composableLambdaInstance(1855626056, false, content1855626056);
        LabelComposable content1175254560 = LabelComposable.ReceiptSeparator;
        lambda1175254560 = ComposableLambdaKt.composableLambdaInstance(1175254560, false, content1175254560);
        // From here to the end of the block, every content object again comes from
        // OrderScreenLambdas.
        OrderScreenLambdas contentMinus2065568700 = OrderScreenLambdas.contentMinus2065568700;
        lambdaMinus2065568700 = ComposableLambdaKt.composableLambdaInstance(-2065568700, false, contentMinus2065568700);
        OrderScreenLambdas contentMinus428649619 = OrderScreenLambdas.contentMinus428649619;
        lambdaMinus428649619 = ComposableLambdaKt.composableLambdaInstance(-428649619, false, contentMinus428649619);
        OrderScreenLambdas content52419454 = OrderScreenLambdas.content52419454;
        lambda52419454 = ComposableLambdaKt.composableLambdaInstance(52419454, false, content52419454);
        OrderScreenLambdas contentMinus1690112247 = OrderScreenLambdas.contentMinus1690112247;
        lambdaMinus1690112247 = ComposableLambdaKt.composableLambdaInstance(-1690112247, false, contentMinus1690112247);
        OrderScreenLambdas contentMinus2011994538 = OrderScreenLambdas.contentMinus2011994538;
        lambdaMinus2011994538 = ComposableLambdaKt.composableLambdaInstance(-2011994538, false, contentMinus2011994538);
        OrderScreenLambdas content1869531711 = OrderScreenLambdas.content1869531711;
        lambda1869531711 = ComposableLambdaKt.composableLambdaInstance(1869531711, false, content1869531711);
        OrderScreenLambdas contentMinus890788358 = OrderScreenLambdas.contentMinus890788358;
        lambdaMinus890788358 = ComposableLambdaKt.composableLambdaInstance(-890788358, false, contentMinus890788358);
        OrderScreenLambdas content522033505 = OrderScreenLambdas.content522033505;
        lambda522033505 = ComposableLambdaKt.composableLambdaInstance(522033505, false, content522033505);
        OrderScreenLambdas content44070306 = OrderScreenLambdas.content44070306;
        // This is the last assignment. Because each field is a blank static final, the compiler
        // requires every one of the fifteen to be assigned exactly once in this block, so a field
        // left out or assigned twice stops the build.
        lambda44070306 = ComposableLambdaKt.composableLambdaInstance(44070306, false, content44070306);
    }
}
