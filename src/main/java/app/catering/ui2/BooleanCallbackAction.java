package app.catering.ui2;

public final class BooleanCallbackAction implements s3.a_2 {
    public final int tag;
    public final boolean enabled;
    public final f3.c_2 target;

    /**
     * Constructor order (enabled, target, tag) differs from field order. Target must be an s3.c_2
     * for tags 0 and 1 and an s3.a_2 for any other tag, or the cast in b() throws.
     */
    public BooleanCallbackAction(boolean enabled, f3.c_2 target, int tag) {
        this.tag = tag;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final Object b() {
        Object unit;
        // Tags 0 and 1 report false/true when not enabled; any other tag runs the callback when enabled.
        switch (this.tag) {
            case 0:
                if (!enabled) {
                    ((s3.c_2) this.target).k(Boolean.FALSE);
                }
                unit = f3.q_2.a;
                break;
            case 1:
                if (!enabled) {
                    ((s3.c_2) this.target).k(Boolean.TRUE);
                }
                unit = f3.q_2.a;
                break;
            default:
                if (enabled) {
                    ((s3.a_2) this.target).b();
                }
                unit = f3.q_2.a;
                break;
        }
        return unit;
    }
}
