/*
 * Prefills a name and a phone Compose state from a member snapshot when run as a coroutine body.
 * invoke builds a fresh instance through create, with the same snapshot and states, and runs
 * invokeSuspend on it. invokeSuspend writes each non-blank field and leaves the others as they
 * are. The body never suspends, so every write is done before invoke returns.
 */
package app.catering.ui;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import com.jalvavex.catering.data.MemberSnapshot;

public final class MemberFormLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MemberSnapshot snapshot;
    public final MutableState $nameState;
    public final MutableState $phoneState;

    public MemberFormLoader(MemberSnapshot snapshot, MutableState nameState, MutableState phoneState, Continuation continuation) {
        super(2, continuation);
        this.snapshot = snapshot;
        this.$nameState = nameState;
        this.$phoneState = phoneState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy carries the same snapshot and states, and only the continuation is new.
        return new MemberFormLoader(this.snapshot, this.$nameState, this.$phoneState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((MemberFormLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any state is
        // touched.
        ResultKt.throwOnFailure(obj);
        MemberSnapshot memberSnapshot = this.snapshot;
        // Prefill only the fields the member actually has
        if (memberSnapshot != null) {
            MutableState mutableState = this.$nameState;
            MutableState mutableState2 = this.$phoneState;
            // A blank name such as "  " leaves the current name state untouched rather than
            // clearing it, and the phone check below works the same way.
            if (!StringsKt.isBlank(memberSnapshot.getName())) {
                mutableState.setValue(memberSnapshot.getName());
            }
            if (!StringsKt.isBlank(memberSnapshot.getPhone())) {
                mutableState2.setValue(memberSnapshot.getPhone());
            }
        }
        return Unit.INSTANCE;
    }
}
