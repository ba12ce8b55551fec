package app.catering.ui2;

import com.jalvavex.catering.data.CompletedSessionRow;

/**
 * Redraws CompletedSessionCard with the stored arguments. Bit 0 of flags is set before X, e.g. 4
 * becomes 5.
 */
public final class CompletedSessionRowContent implements s3.e_2 {
    public final CompletedSessionRow row;
    public final String label;
    public final boolean selected;
    public final s3.a_2 onClick;
    public final int flags;

    public CompletedSessionRowContent(CompletedSessionRow row, String label1, boolean selected, s3.a_2 onClick, int flags) {
        this.row = row;
        label = label1;
        this.selected = selected;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        R.p_2 $composer = (R.p_2) obj;
        ((Integer) obj2).intValue();
        int changed = R.d_2.X(flags | 1);
        AppHelpers.CompletedSessionCard(row, label, selected, onClick, $composer, changed);
        return f3.q_2.a;
    }
}
