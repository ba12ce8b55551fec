package app.catering.ui2;

import com.jalvavex.catering.data.CompletedSessionRow;

/**
 * Both kinds pass the row's session id to the callback. The id is read when the action runs, not
 * at construction.
 */
public final class SessionSelectAction implements s3.a_2 {
    public final int kind;
    public final s3.c_2 callback;
    public final CompletedSessionRow row;

    public SessionSelectAction(s3.c_2 screen, CompletedSessionRow product, int kind1) {
        kind = kind1;
        callback = screen;
        row = product;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                {
                    Long sessionId = row.getSession_id();
                    callback.k(sessionId);
                    return f3.q_2.a;
                }
            default:
                {
                    Long sessionId = row.getSession_id();
                    callback.k(sessionId);
                    return f3.q_2.a;
                }
        }
    }
}
