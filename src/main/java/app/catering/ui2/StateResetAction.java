package app.catering.ui2;

/**
 * Writes a fixed value into the holder. Ids 4 and 5 write true; 7, 8 and unknown ids write false;
 * 0, 1, 2 and 6 write null; 3 writes g3.v_2.f. The value type the holder expects depends on the
 * caller.
 */
public final class StateResetAction implements s3.a_2 {
    public final R.Y_2 stateHolder;

    public final int action;

    public StateResetAction(int actionId, R.Y_2 stateHolder) {
        this.action = actionId;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object b() {
        switch (this.action) {
            case 4:
                this.stateHolder.setValue(Boolean.valueOf(true));
                return f3.q_2.a;
            case 3:
                this.stateHolder.setValue(g3.v_2.f);
                return f3.q_2.a;
            case 2:
                this.stateHolder.setValue(null);
                return f3.q_2.a;
            case 1:
                this.stateHolder.setValue(null);
                return f3.q_2.a;
            case 0:
                this.stateHolder.setValue(null);
                return f3.q_2.a;
            case 7:
                this.stateHolder.setValue(Boolean.valueOf(false));
                return f3.q_2.a;
            case 6:
                this.stateHolder.setValue(null);
                return f3.q_2.a;
            case 8:
                this.stateHolder.setValue(Boolean.valueOf(false));
                return f3.q_2.a;
            case 5:
                this.stateHolder.setValue(Boolean.valueOf(true));
                return f3.q_2.a;
            default:
                this.stateHolder.setValue(Boolean.valueOf(false));
                return f3.q_2.a;
        }
    }
}
