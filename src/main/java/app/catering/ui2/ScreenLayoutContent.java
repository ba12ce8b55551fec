package app.catering.ui2;

/**
 * Re-invokes MainScreen with the seven captured slots in constructor order: header, content,
 * footer, leading, trailing, actions, fab.
 */
public final class ScreenLayoutContent implements s3.e_2 {

    public final s3.a_2 actions;
    public final s3.a_2 fab;
    public final s3.a_2 footer;
    public final s3.a_2 header;
    public final s3.c_2 content;
    public final s3.a_2 leading;
    public final s3.a_2 trailing;
    public final int changedFlags;

    public ScreenLayoutContent(s3.a_2 header, s3.c_2 content, s3.a_2 footer, s3.a_2 leading,
            s3.a_2 trailing, s3.a_2 actions, s3.a_2 fab, int changedFlags) {
        this.header = header;
        this.content = content;
        this.footer = footer;
        this.leading = leading;
        this.trailing = trailing;
        this.actions = actions;
        this.fab = fab;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        R.p_2 c = (R.p_2) composer;
        ((Integer) changedInt).intValue();
        // Only bit 0 is added to the stored flags, e.g. 8 becomes 9. The passed int is unboxed and
        // then dropped.
        int changed = R.d_2.X(this.changedFlags | 1);
        AppHelpers.MainScreen(this.header, this.content, this.footer, this.leading, this.trailing,
                this.actions, this.fab, c, changed);
        return f3.q_2.a;
    }
}
