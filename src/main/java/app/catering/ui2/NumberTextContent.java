package app.catering.ui2;

/**
 * Shows the fixed number as text. A negative number keeps its minus sign through String.valueOf.
 */
public final class NumberTextContent implements s3.e_2 {
    public final int number;

    public NumberTextContent(int number) {
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        R.p_2 composer = (R.p_2) obj;
        // The body is skipped only when the flags masked by 3 equal 2 and x() allows it.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
            O.v1_2.b(String.valueOf(this.number), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((O.A1_2) composer.k(O.B1_2.a)).m, composer, 0, 0, 65534);
        } else {
            composer.L();
        }
        return f3.q_2.a;
    }
}
