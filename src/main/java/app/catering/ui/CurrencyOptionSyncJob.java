package app.catering.ui;

import com.jalvavex.catering.data.RegionalFormat;

import java.util.List;

/**
 * A coroutine body that fills in a currency option from the available options and the current
 * format.
 */
public final class CurrencyOptionSyncJob extends l3.i_2 implements s3.e_2 {
    public final R.Y_2 $currencyOption;
    public final R.Y_2 $currencyOptions;
    public final R.Y_2 $format;

    public CurrencyOptionSyncJob(R.Y_2 currencyOption, R.Y_2 currencyOptions, R.Y_2 format, j3.d_2 continuation) {
        super(2, continuation);
        this.$currencyOption = currencyOption;
        this.$currencyOptions = currencyOptions;
        this.$format = format;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a fresh instance through create, so each run has its own continuation.
        return ((CurrencyOptionSyncJob) create((E3.x_2) obj, (j3.d_2) obj2)).invokeSuspend(f3.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k3.a_2 coroutineSingletons = k3.a_2.COROUTINE_SUSPENDED;
        Y2.a_2.F(obj);
        R.Y_2 currencyOption = this.$currencyOption;
        // Pick a default currency only when none is selected yet.
        if (currencyOption.getValue() == null) {
            // If no match is found, the option stays null and a later run tries again.
            currencyOption.setValue(RegionalSettingsDialog.findCurrencyOption((List) this.$currencyOptions.getValue(), (RegionalFormat) this.$format.getValue()));
        }
        return f3.q_2.a;
    }

    @Override
    public final j3.d_2 create(Object obj, j3.d_2 continuation) {
        return new CurrencyOptionSyncJob(this.$currencyOption, this.$currencyOptions, this.$format, continuation);
    }
}
