/*
 * Key callback for the completed-sessions list. Given an index and a CompletedSessionRow, it
 * returns the row's session id and ignores the index.
 */
package app.catering.ui2;

import com.jalvavex.catering.data.CompletedSessionRow;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SessionIdSelector implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj).intValue();
        CompletedSessionRow row = (CompletedSessionRow) obj2;
        Intrinsics.checkNotNullParameter(row, "row");
        return row.getSession_id();
    }
}
