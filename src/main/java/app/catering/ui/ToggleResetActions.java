package app.catering.ui;

public final class ToggleResetActions implements s3.a_2 {
    public final int variant;
    public final R.Y_2 $flagState;
    public final R.Y_2 $valueState;

    public ToggleResetActions(R.Y_2 mutableState, R.Y_2 mutableState2, int i) {
        this.variant = i;
        this.$flagState = mutableState;
        this.$valueState = mutableState2;
    }

    @Override
    public final Object b() {
        f3.q_2 unit = f3.q_2.a;
        switch (this.variant) {
            case 0: {
                this.$flagState.setValue(null);
                this.$valueState.setValue(Boolean.FALSE);
                return unit;
            }
            case 1: {
                // Sets the value only while the flag is false. The flag must hold a non-null
                // Boolean.
                if (!(Boolean) this.$flagState.getValue()) {
                    this.$valueState.setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 2: {
                // Variants 2 and 3 are identical.
                this.$flagState.setValue(Boolean.FALSE);
                this.$valueState.setValue(null);
                return unit;
            }
            case 3: {
                this.$flagState.setValue(Boolean.FALSE);
                this.$valueState.setValue(null);
                return unit;
            }
        }
        // Any other variant sets both states to null.
        this.$flagState.setValue(null);
        this.$valueState.setValue(null);
        return unit;
    }
}
