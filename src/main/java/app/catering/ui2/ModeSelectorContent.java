package app.catering.ui2;

import app.catering.ui.ButtonVariant;
import app.catering.ui.UiCallbackAction;
import app.scale.ScaleDimens;
import com.jalvavex.catering.data.CateringUtils;
import widgets.AppWidgets;

/**
 * 模式选择逻辑辅助对象 - 通过 kind 参数区分不同模式
 */
public final class ModeSelectorContent implements s3.e_2 {
    public final int kind;
    public final ScaleDimens config;
    public final s3.a_2 onCancel;
    public final R.Y_2 modeState;

    public ModeSelectorContent(ScaleDimens dimens, s3.a_2 onCancel, R.Y_2 modeState, int kind) {
        this.kind = kind;
        config = dimens;
        this.onCancel = onCancel;
        this.modeState = modeState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        f3.q_2 unit = f3.q_2.a;
        R.Y_2 state = modeState;
        R.S_2 empty = R.l_2.a;
        ScaleDimens cfg = config;
        d0.n_2 modMain = d0.n_2.a;
        switch (kind) {
            case 0: {
                R.p_2 composer = (R.p_2) composerArg;
                int bits = ((Number) changed).intValue();
                if ((bits & 3) != 2 || !composer.x()) {
                    y.g_2 rowSpec = y.j.g(cfg.spacing);
                    y.X_2 measurePolicy = y.W_2.b(rowSpec, d0.b_2.o, composer, 0);
                    int key = composer.P;
                    R.j0_2 parent = composer.m();
                    d0.q_2 selfMod = d0.a_2.d(composer, modMain);
                    B0.k_2.a.getClass();
                    B0.i_2 factory = B0.j.b;

                    composer.U();
                    // The node is created with factory only during insertion. Otherwise the
                    // existing one is reused. p(true) below closes it.
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }

                    R.d_2.T(composer, measurePolicy, B0.j.f);
                    R.d_2.T(composer, parent, B0.j.e);

                    B0.h_2 updateFn = B0.j.g;
                    // The key is rebound only on insert or when the cached key differs.
                    if (composer.O || !t3.k_2.a(composer.G(), key)) {
                        CateringUtils.bindStatement(key, composer, key, updateFn);
                    }
                    R.d_2.T(composer, selfMod, B0.j.d);

                    // Kind 0 requires modeState to be an R.c0_2, because the option values are
                    // read and written as ints.
                    R.c0_2 mainState = (R.c0_2) state;
                    boolean isSelected = mainState.f() == 1;

                    composer.Q(1140896541);
                    // The named option's setter is cached once with no keys. It is never rebuilt
                    // for a new state.
                    Object selectNamed = composer.G();
                    if (selectNamed == empty) {
                        selectNamed = new StateValueSetter(mainState, 2);
                        composer.a0(selectNamed);
                    }
                    composer.p(false);

                    AppWidgets.SelectableOption(isSelected, (s3.a_2) selectNamed, PrintSettingsLabels.namedPrinterLabel, null, false, null, composer, 432, 56);

                    isSelected = mainState.f() == 2;

                    composer.Q(1140915882);
                    s3.a_2 callback = onCancel;
                    // The USB option's callback, unlike the named one, is rebuilt when onCancel
                    // changes, because it captures onCancel.
                    boolean callbackChanged = composer.f(callback);
                    Object selectUsb = composer.G();
                    if (callbackChanged || selectUsb == empty) {
                        selectUsb = new UiCallbackAction(callback, 11, mainState);
                        composer.a0(selectUsb);
                    }
                    composer.p(false);

                    AppWidgets.SelectableOption(isSelected, (s3.a_2) selectUsb, PrintSettingsLabels.usbPrinterLabel, null, false, null, composer, 384, 56);
                    composer.p(true);
                } else {
                    composer.L();
                }
                return unit;
            }
            default: {
                R.p_2 composer = (R.p_2) composerArg;
                int bits = ((Number) changed).intValue();
                if ((bits & 3) != 2 || !composer.x()) {
                    d0.q_2 btnMod = androidx.compose.foundation.layout.c_2.b(modMain, 0.0f, cfg.buttonMinHeight, 1);
                    ButtonVariant secondary = ButtonVariant.Secondary;

                    composer.Q(-1379119886);
                    Object resetAction = composer.G();
                    // The reset action is cached once and is bound to the state seen at first
                    // composition.
                    if (resetAction == empty) {
                        resetAction = new StateResetAction(4, state);
                        composer.a0(resetAction);
                    }
                    composer.p(false);

                    // Reset is an outlined button and cancel is a regular button. Both share the
                    // minimum-height modifier.
                    AppWidgets.OutlinedActionButton((s3.a_2) resetAction, btnMod, false, secondary, null, null, null, PrintSettingsLabels.resetLabel, composer, 12585990, 116);

                    AppWidgets.ActionButton(onCancel, btnMod, false, secondary, null, null, null, PrintSettingsLabels.cancelLabel, composer, 12585984, 116);
                } else {
                    composer.L();
                }
                return unit;
            }
        }
    }
}
