/*
 * Applies one function to one element of a captured list, chosen by an index passed to invoke. The
 * Number argument is turned into an int and used with List.get on the list held in argument, and
 * the element goes to the receiver, whose class depends on kind: SessionIdSelector for kind 2,
 * StateSetter for kind 6, and KeyExtractor for every other kind. The receiver's result is returned
 * unchanged. An index outside the list makes List.get throw, and a receiver of the wrong class
 * throws ClassCastException.
 */
package app.catering.ui;

import androidx.compose.ui.layout.Placeable;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.os.CancellationSignal;

import app.catering.ui2.SessionIdSelector;

import java.util.List;

public final class DispatchingLambda extends Lambda implements Function1 {
    /**
     * Cast on each call to the class that kind requires, so it must match kind when the instance
     * is built.
     */
    public final Object receiver;
    // Selects which of the merged single-argument lambdas this instance performs.
    public final int kind;
    /**
     * A List read by position; it must hold an element at every index invoke can receive.
     */
    public final Object argument;

    public DispatchingLambda(Object obj, int i, Object obj2) {
        // super(1) records an arity of one for Lambda.
        super(1);
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Example: with argument holding [a, b, c] and obj 1, element b goes to the
                // KeyExtractor and its result is returned.
                return ((KeyExtractor) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
            case 2:
                // Passes the index, reboxed as an Integer, together with the element at that
                // index.
                return ((SessionIdSelector) this.receiver).invoke(Integer.valueOf(((Number) obj).intValue()), ((List) this.argument).get(((Number) obj).intValue()));
            case 3:
                return ((KeyExtractor) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
            case 4:
                return ((KeyExtractor) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
            case 5:
                return ((KeyExtractor) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
            case 6:
                // The element goes to a StateSetter, and its result is returned as is.
                return ((StateSetter) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
            case 7:
                return ((KeyExtractor) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
            case 8:
                return ((KeyExtractor) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
            case 9:
                return ((KeyExtractor) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
            case 10:
                return ((KeyExtractor) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
            case 11:
                return ((KeyExtractor) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
            case 12:
                return ((KeyExtractor) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
            case 13:
                return ((KeyExtractor) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
            case 14:
                return ((KeyExtractor) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
            case 15:
                return ((KeyExtractor) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
            case 16:
                return ((KeyExtractor) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
            // Kind 1 has no case of its own, so it lands here together with 17 and every other
            // unlisted value.
            case 17:
            default:
                return ((KeyExtractor) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
        }
    }
}
