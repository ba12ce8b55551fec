package app.catering.ui;

public final class ConditionalAction implements s3.a_2 {
    public final int kind; public final s3.a_2 innerAction;
    public final R.Y_2 state;
    public ConditionalAction(s3.a_2 innerAction, R.Y_2 state, int kind) {
        this.kind = kind;
        this.innerAction = innerAction;
        this.state = state;
    }
    @Override
    public final Object b() {
        // Kinds 0 and 1 behave the same: innerAction runs only when readFlag returns false.
        switch (kind) {
            case 0:
                if (!RegionalSettingsDialog.readFlag(this.state)) {
                    this.innerAction.b();
                }
                return f3.q_2.a;
            case 1:
                if (!RegionalSettingsDialog.readFlag(this.state)) {
                    this.innerAction.b();
                }
                return f3.q_2.a;
            default:
                // The state is cleared before innerAction runs, so innerAction always sees null
                // there.
                this.state.setValue(null);
                this.innerAction.b();
                return f3.q_2.a;
        }
    }
}
