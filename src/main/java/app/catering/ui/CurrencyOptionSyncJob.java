/*
 * Runs as a coroutine body that gives a currency selection a default value. If the selection state
 * holds null, it stores the result of RegionalSettingsDialog.findOption for the current option
 * list and regional format. The body has no suspension point, so a single invokeSuspend call
 * always finishes and returns Unit. invoke first builds a fresh instance through create and then
 * runs that instance.
 */
package app.catering.ui;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.jalvavex.catering.data.RegionalFormat;

import java.util.List;

public final class CurrencyOptionSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $currencyOption;
    public final MutableState $currencyOptions;
    public final MutableState $format;

    public CurrencyOptionSyncJob(MutableState currencyOption, MutableState currencyOptions, MutableState format, Continuation continuation) {
        super(2, continuation);
        this.$currencyOption = currencyOption;
        this.$currencyOptions = currencyOptions;
        this.$format = format;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CurrencyOptionSyncJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failed Result, this rethrows its exception, so the
        // default is never written.
        ResultKt.throwOnFailure(obj);
        MutableState currencyOption = this.$currencyOption;
        // Pick a default currency only when none is selected yet.
        if (currencyOption.getValue() == null) {
            // The options list and the format are read at run time, not at construction, so the
            // latest values in the shared states are used.
            currencyOption.setValue(RegionalSettingsDialog.findOption((List) this.$currencyOptions.getValue(), (RegionalFormat) this.$format.getValue()));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the same three state holders into a new instance tied to the given continuation,
        // so each invoke runs on its own instance.
        return new CurrencyOptionSyncJob(this.$currencyOption, this.$currencyOptions, this.$format, continuation);
    }
}
