package app.catering.ui;

/**
 * Draws a row of two text fields bound to two string states. Variant 0 and every other value use
 * different labels, group keys and setter codes.
 */
public final class FieldRowContent implements s3.f {
    public final int variant;
    public final R.Y_2 $firstState;
    public final R.Y_2 $secondState;

    public FieldRowContent(R.Y_2 mutableState, R.Y_2 mutableState2, int i) {
        this.variant = i;
        this.$firstState = mutableState;
        this.$secondState = mutableState2;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        f3.q_2 unit = f3.q_2.a;
        R.p_2 composer = (R.p_2) obj2;
        int i = ((Number) obj3).intValue();
        // Both variants draw two text fields in a row; they differ in group keys, setters and labels
        switch (this.variant) {
            case 0: {
                y.Y_2 rowScope = (y.Y_2) obj;
                // Skip only when nothing changed and the composer allows it
                if ((((i & 6) == 0 ? i | (composer.f(rowScope) ? 4 : 2) : i) & 0x13) != 18 || !composer.x()) {
                    String value = (String) this.$firstState.getValue();
                    d0.q_2 modifier = rowScope.a(1.0f, true);
                    composer.Q(-1286777915);
                    boolean firstChanged = composer.f(this.$firstState);
                    R.Y_2 mutableState = this.$firstState;
                    Object setter = composer.G();
                    // A new StateSetter is built only when the state changed or G() returns the
                    // R.l_2.a marker; otherwise the stored one is reused. The a0 call must follow
                    // the creation.
                    if (firstChanged || setter == R.l_2.a) {
                        setter = new StateSetter(12, mutableState);
                        composer.a0(setter);
                    }
                    // Closes the group opened by Q above. Every Q here needs exactly one p(false).
                    composer.p(false);
                    O.D0.a(value, (s3.c_2) setter, modifier, false, false, null, ItemLambdas.itemLambdaA, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257464);
                    String value2 = (String) this.$secondState.getValue();
                    // The second field's modifier gets 0.55f, against 1.0f for the first.
                    d0.q_2 modifier2 = rowScope.a(0.55f, true);
                    composer.Q(-1286765813);
                    boolean secondChanged = composer.f(this.$secondState);
                    R.Y_2 mutableState2 = this.$secondState;
                    Object setter2 = composer.G();
                    if (secondChanged || setter2 == R.l_2.a) {
                        setter2 = new StateSetter(13, mutableState2);
                        composer.a0(setter2);
                    }
                    composer.p(false);
                    O.D0.a(value2, (s3.c_2) setter2, modifier2, false, false, null, ItemLambdas.itemLambdaB, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257464);
                } else {
                    composer.L();
                }
                return unit;
            }
            default: {
                y.Y_2 rowScope2 = (y.Y_2) obj;
                if ((((i & 6) == 0 ? i | (composer.f(rowScope2) ? 4 : 2) : i) & 0x13) != 18 || !composer.x()) {
                    String value3 = (String) this.$firstState.getValue();
                    d0.q_2 modifier3 = rowScope2.a(1.0f, true);
                    composer.Q(-1286751515);
                    boolean firstChanged2 = composer.f(this.$firstState);
                    R.Y_2 mutableState3 = this.$firstState;
                    Object setter3 = composer.G();
                    if (firstChanged2 || setter3 == R.l_2.a) {
                        // This variant uses setter codes 14 and 15; variant 0 uses 12 and 13.
                        setter3 = new StateSetter(14, mutableState3);
                        composer.a0(setter3);
                    }
                    composer.p(false);
                    O.D0.a(value3, (s3.c_2) setter3, modifier3, false, false, null, ItemLambdas.itemLambdaC, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257464);
                    String value4 = (String) this.$secondState.getValue();
                    d0.q_2 modifier4 = rowScope2.a(0.55f, true);
                    composer.Q(-1286739803);
                    boolean secondChanged2 = composer.f(this.$secondState);
                    R.Y_2 mutableState4 = this.$secondState;
                    Object setter4 = composer.G();
                    if (secondChanged2 || setter4 == R.l_2.a) {
                        setter4 = new StateSetter(15, mutableState4);
                        composer.a0(setter4);
                    }
                    composer.p(false);
                    O.D0.a(value4, (s3.c_2) setter4, modifier4, false, false, null, ItemLambdas.itemLambdaD, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257464);
                } else {
                    composer.L();
                }
                return unit;
            }
        }
    }
}
