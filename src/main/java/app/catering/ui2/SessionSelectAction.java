/*
 * No-argument action that passes the bound row's session id to the callback. Every kind value
 * follows the same path.
 */
package app.catering.ui2;

import com.jalvavex.catering.data.CompletedSessionRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SessionSelectAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final CompletedSessionRow row;

    /**
     * The screen and product parameters are stored as callback and row.
     */
    public SessionSelectAction(Function1 screen, CompletedSessionRow product, int kind1) {
        kind = kind1;
        callback = screen;
        row = product;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Long sessionId = row.getSession_id();
                    // The callback's return value is discarded, and the action always returns
                    // Unit.
                    callback.invoke(sessionId);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Long sessionId = row.getSession_id();
                    callback.invoke(sessionId);
                    return Unit.INSTANCE;
                }
        }
    }
}
