package app.catering.ui2;

import com.jalvavex.catering.data.CompletedSessionRow;

/**
 * Key selector for completed-session rows: the index is unboxed but unused, and the key is the
 * row's session id.
 */
public final class SessionIdSelector implements s3.e_2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj).intValue();
        CompletedSessionRow row = (CompletedSessionRow) obj2;
        t3.k_2.f(row, "row");
        return row.getSession_id();
    }
}
