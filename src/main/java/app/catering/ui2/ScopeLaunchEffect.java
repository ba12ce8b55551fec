/*
 * Coroutine body that starts a separate coroutine in the BillsViewModel's viewModelScope to run
 * CompletedSessionsLoader.load, then finishes without waiting for that coroutine. create builds a
 * fresh instance carrying the same view model for each continuation. invoke builds one through
 * create and calls invokeSuspend on it directly, and invokeSuspend performs the launch.
 */
package app.catering.ui2;

import app.catering.tasks.BillsViewModel;
import app.catering.tasks.CompletedSessionsLoader;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Hands a new CompletedSessionsLoader for the given BillsViewModel to launch.
 */
public final class ScopeLaunchEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillsViewModel viewModel;

    public ScopeLaunchEffect(BillsViewModel billsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = billsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScopeLaunchEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and not kept. The launch below uses the view model's own
        // scope, so the loader runs as a child of that scope and not of the caller's.
        ScopeLaunchEffect effect = (ScopeLaunchEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown before anything is launched.
        ResultKt.throwOnFailure(obj);
        BillsViewModel billsViewModel = this.viewModel;
        // A new loader is built inside the launched block each time this body runs. The block's
        // scope parameter s is unused, and only its continuation c is passed to load.
        BuildersKt.launch(ViewModelKt.getViewModelScope(billsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new CompletedSessionsLoader(billsViewModel).load(c));
        return Unit.INSTANCE;
    }
}
