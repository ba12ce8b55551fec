package app.catering.ui;

import android.content.Context;

import app.scale.ColorPalette;
import app.scale.ScaleDimens;

import com.jalvavex.catering.CateringApp;
import com.jalvavex.catering.data.AppLocaleChoice;
import com.jalvavex.catering.data.RegionalFormat;

import java.util.Iterator;

/**
 * Mode 0 draws the settings content. Any other mode wraps a fresh mode-0 copy with the same fields
 * inside O.e1_2.a on a white background.
 */
public final class SettingsScreen implements s3.e_2 {
    public final int mode;
    public final ScaleDimens layout;
    public final boolean showAdvanced;
    public final RegionalFormat formatter;
    public final s3.a_2 onSubmit;
    public final J3.e_2 settingsRepo;
    public final CateringApp app;
    public final Context context;
    public final R.Y_2 localeSelection;
    public final R.Y_2 enabledState;
    public final R.Y_2 errorMessage;
    public final R.Y_2 expandedState;
    public final R.Y_2 sheetOpen;
    public final R.Y_2 dialogOpen;
    public final R.Y_2 state;
    public final R.Y_2 footerMessage;

    public SettingsScreen(ScaleDimens layout, boolean showAdvanced, RegionalFormat formatter, s3.a_2 onSubmit, J3.e_2 settingsRepo, CateringApp app, Context context, R.Y_2 localeSelection, R.Y_2 enabledState, R.Y_2 errorMessage, R.Y_2 expandedState, R.Y_2 sheetOpen, R.Y_2 dialogOpen, R.Y_2 state, R.Y_2 footerMessage, int mode) {
        this.mode = mode;
        this.layout = layout;
        this.showAdvanced = showAdvanced;
        this.formatter = formatter;
        this.onSubmit = onSubmit;
        this.settingsRepo = settingsRepo;
        this.app = app;
        this.context = context;
        this.localeSelection = localeSelection;
        this.enabledState = enabledState;
        this.errorMessage = errorMessage;
        this.expandedState = expandedState;
        this.sheetOpen = sheetOpen;
        this.dialogOpen = dialogOpen;
        this.state = state;
        this.footerMessage = footerMessage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f3.q_2 unit = f3.q_2.a;
        switch (this.mode) {
            case 0:
                R.p_2 composer = (R.p_2) obj;
                // Content is emitted unless the low two bits of obj2 equal 2 and composer.x() is
                // true; then composer.L() runs instead.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    d0.n_2 modifierCompanion = d0.n_2.a;
                    // Fixed 360 by 480 size, then padding from layout.screenPadding.
                    d0.q_2 sizedModifier = androidx.compose.foundation.layout.c_2.p(360, 480);
                    ScaleDimens scaleDimens = this.layout;
                    d0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(sizedModifier, scaleDimens.screenPadding);
                    y.b_2 arrangement = y.j.a;
                    y.t_2 columnPolicy = y.s_2.a(y.j.g(scaleDimens.sectionSpacing), d0.b_2.r, composer, 0);
                    int columnKeyHash = composer.P;
                    R.j0_2 columnLocals = composer.m();
                    d0.q_2 columnModifier = d0.a_2.d(composer, paddedModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory = B0.j.b;
                    // The column, the row and the progress row share one setup order: U, then l or
                    // d0 depending on composer.O, then policy, locals, key hash and modifier. Keep
                    // this order for any added layout.
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    B0.h_2 setPolicy = B0.j.f;
                    R.d_2.T(composer, columnPolicy, setPolicy);
                    B0.h_2 setLocals = B0.j.e;
                    R.d_2.T(composer, columnLocals, setLocals);
                    B0.h_2 setKeyHash = B0.j.g;
                    // bindStatement runs only when composer.O is set or the stored value differs
                    // from this key hash.
                    if (composer.O || !t3.k_2.a(composer.G(), Integer.valueOf(columnKeyHash))) {
                        com.jalvavex.catering.data.CateringUtils.bindStatement(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    B0.h_2 setModifier = B0.j.d;
                    R.d_2.T(composer, columnModifier, setModifier);
                    String title = Q2.a_2.O(2131689510, composer);
                    R.R0_2 typographyLocal = O.B1_2.a;
                    O.v1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((O.A1_2) composer.k(typographyLocal)).g, composer, 0, 0, 65534);
                    O.v1_2.b(Q2.a_2.O(2131689507, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((O.A1_2) composer.k(typographyLocal)).m, composer, 0, 0, 65534);
                    y.X_2 rowPolicy = y.W_2.b(y.j.g(scaleDimens.itemSpacing), d0.b_2.o, composer, 0);
                    int rowKeyHash = composer.P;
                    R.j0_2 rowLocals = composer.m();
                    d0.q_2 rowModifier = d0.a_2.d(composer, modifierCompanion);
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    R.d_2.T(composer, rowPolicy, setPolicy);
                    R.d_2.T(composer, rowLocals, setLocals);
                    if (composer.O || !t3.k_2.a(composer.G(), Integer.valueOf(rowKeyHash))) {
                        com.jalvavex.catering.data.CateringUtils.bindStatement(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    R.d_2.T(composer, rowModifier, setModifier);
                    // Opens the group for the language list. The composer.p(false) after the loop
                    // closes it, and the following composer.p(true) closes the row.
                    composer.Q(-2043815919);
                    Iterator iterator = AppLocaleChoice.getEntries().iterator();
                    R.S_2 empty = R.l_2.a;
                    // One selectable entry per available app language.
                    while (iterator.hasNext()) {
                        AppLocaleChoice appLocaleChoice = (AppLocaleChoice) iterator.next();
                        boolean selected = ((AppLocaleChoice) this.localeSelection.getValue()) == appLocaleChoice;
                        String label;
                        // Each branch opens its own Q key and closes it with composer.p(false). An
                        // AppLocaleChoice constant without a case reaches default, which closes
                        // its group and throws E3.q_2.
                        switch (appLocaleChoice) {
                            case System:
                                composer.Q(1543044438);
                                label = Q2.a_2.O(2131689684, composer);
                                composer.p(false);
                                break;
                            case English:
                                composer.Q(1543047447);
                                label = Q2.a_2.O(2131689683, composer);
                                composer.p(false);
                                break;
                            case ChineseSimplified:
                                composer.Q(1543050807);
                                label = Q2.a_2.O(2131689682, composer);
                                composer.p(false);
                                break;
                            default:
                                composer.Q(1543042494);
                                composer.p(false);
                                throw new E3.q_2();
                        }
                        composer.Q(1543056874);
                        // The select action is rebuilt only when composer.f reports a changed
                        // choice or the slot is still empty.
                        boolean choiceChanged = composer.f(appLocaleChoice);
                        Object selectAction = composer.G();
                        if (choiceChanged || selectAction == empty) {
                            selectAction = new UiCallbackAction(appLocaleChoice, 1, this.localeSelection);
                            composer.a0(selectAction);
                        }
                        composer.p(false);
                        // Each entry gets its label through TextLabelLambda kind 0 and the
                        // remembered select action.
                        W3.l_2.d(selected, (s3.a_2) selectAction, Z.h_2.b(2038996447, new TextLabelLambda(label, 0), composer), null, false, null, composer, 384, 56);
                    }
                    composer.p(false);
                    composer.p(true);
                    // With showAdvanced false only the disabled hint appears. Progress, error,
                    // toggle and sample amount exist only in this branch.
                    if (this.showAdvanced) {
                        composer.Q(1073712272);
                        String sectionTitle = Q2.a_2.O(2131689503, composer);
                        R.R0_2 typographyLocal2 = O.B1_2.a;
                        O.v1_2.b(sectionTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((O.A1_2) composer.k(typographyLocal2)).m, composer, 0, 0, 65534);
                        String hint = Q2.a_2.O(2131689504, composer);
                        K0.J_2 hintStyle = ((O.A1_2) composer.k(typographyLocal2)).l;
                        long hintColor = ColorPalette.blue;
                        O.v1_2.b(hint, null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 384, 0, 65530);
                        composer.Q(-1766467720);
                        // The progress row is added only while enabledState is true.
                        if (((Boolean) this.enabledState.getValue()).booleanValue()) {
                            d0.h_2 centerVertically = d0.b_2.p;
                            y.b_2 progressArrangement = y.j.a;
                            y.X_2 progressRowPolicy = y.W_2.b(y.j.g(scaleDimens.smallSpacing), centerVertically, composer, 48);
                            int progressKeyHash = composer.P;
                            R.j0_2 progressLocals = composer.m();
                            d0.q_2 progressModifier = d0.a_2.d(composer, modifierCompanion);
                            B0.k_2.a.getClass();
                            B0.i_2 progressNodeFactory = B0.j.b;
                            composer.U();
                            if (composer.O) {
                                composer.l(progressNodeFactory);
                            } else {
                                composer.d0();
                            }
                            R.d_2.T(composer, progressRowPolicy, B0.j.f);
                            R.d_2.T(composer, progressLocals, B0.j.e);
                            B0.h_2 progressSetKeyHash = B0.j.g;
                            if (composer.O || !t3.k_2.a(composer.G(), Integer.valueOf(progressKeyHash))) {
                                com.jalvavex.catering.data.CateringUtils.bindStatement(progressKeyHash, composer, progressKeyHash, progressSetKeyHash);
                            }
                            R.d_2.T(composer, progressModifier, B0.j.d);
                            O.O0_2.a(androidx.compose.foundation.layout.a_2.h(modifierCompanion, 4), 0L, 0.0f, 0L, 0, composer, 6, 30);
                            O.v1_2.b(Q2.a_2.O(2131689509, composer), null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((O.A1_2) composer.k(typographyLocal2)).l, composer, 384, 0, 65530);
                            composer.p(true);
                        }
                        composer.p(false);
                        String errorText = (String) this.errorMessage.getValue();
                        composer.Q(-1766446525);
                        // A null errorMessage adds no text.
                        if (errorText != null) {
                            O.v1_2.b(errorText, null, ((O.A_2) composer.k(O.C_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((O.A1_2) composer.k(typographyLocal2)).l, composer, 0, 0, 65530);
                        }
                        composer.p(false);
                        boolean expanded = ((Boolean) this.expandedState.getValue()).booleanValue();
                        composer.Q(-1766437453);
                        Object toggleAction = composer.G();
                        // Built only when the slot is empty and no inputs are compared, so the
                        // state holders captured first stay in use.
                        if (toggleAction == empty) {
                            toggleAction = new InputAppendHandler(this.sheetOpen, this.enabledState, this.expandedState, 0);
                            composer.a0(toggleAction);
                        }
                        composer.p(false);
                        O.a0_2.a(expanded, (s3.c_2) toggleAction, null, Z.h_2.b(-924219313, new CheckoutContentLambda(this.dialogOpen, this.enabledState, this.sheetOpen, this.expandedState, this.state, 0), composer), composer, 3120, 4);
                        // Formats the fixed sample "1234.5" with formatter, so the hint follows
                        // the current regional format.
                        O.v1_2.b(Q2.a_2.P(2131689506, new Object[]{this.formatter.formatAmount("1234.5")}, composer), null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((O.A1_2) composer.k(typographyLocal2)).l, composer, 384, 0, 65530);
                        composer.p(false);
                    } else {
                        composer.Q(1076832267);
                        String disabledHint = Q2.a_2.O(2131689505, composer);
                        K0.J_2 disabledStyle = ((O.A1_2) composer.k(O.B1_2.a)).l;
                        long disabledColor = ColorPalette.blue;
                        O.v1_2.b(disabledHint, null, disabledColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, disabledStyle, composer, 384, 0, 65530);
                        composer.p(false);
                    }
                    String footerText = (String) this.footerMessage.getValue();
                    composer.Q(-1766369637);
                    // A null footerMessage adds no text.
                    if (footerText != null) {
                        O.v1_2.b(footerText, null, ((O.A_2) composer.k(O.C_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((O.A1_2) composer.k(O.B1_2.a)).l, composer, 0, 0, 65530);
                    }
                    composer.p(false);
                    String dialogTitle = Q2.a_2.O(2131689544, composer);
                    composer.Q(-1766360786);
                    s3.a_2 callback = this.onSubmit;
                    boolean callbackChanged = composer.f(callback);
                    Object dismissAction = composer.G();
                    // Rebuilt when onSubmit changes, so the cached action always holds the current
                    // callback.
                    if (callbackChanged || dismissAction == empty) {
                        dismissAction = new ConditionalAction(callback, this.sheetOpen, 1);
                        composer.a0(dismissAction);
                    }
                    s3.a_2 dismissCallback = (s3.a_2) dismissAction;
                    composer.p(false);
                    String confirmLabel;
                    // The confirm label switches on RegionalSettingsDialog.readFlag(sheetOpen).
                    if (RegionalSettingsDialog.readFlag(this.sheetOpen)) {
                        composer.Q(1077468449);
                        confirmLabel = Q2.a_2.O(2131690022, composer);
                        composer.p(false);
                    } else {
                        composer.Q(1077552800);
                        confirmLabel = Q2.a_2.O(2131689591, composer);
                        composer.p(false);
                    }
                    composer.Q(-1766350005);
                    J3.e_2 settingsRepository = this.settingsRepo;
                    boolean repoChanged = composer.h(settingsRepository);
                    CateringApp cateringApp = this.app;
                    // Bitwise | keeps every composer change check running on each pass; || would
                    // skip the later calls once one reports a change.
                    boolean inputsChanged = repoChanged | composer.h(cateringApp) | composer.g(this.showAdvanced) | composer.f(callback);
                    Context context = this.context;
                    boolean anyChanged = inputsChanged | composer.h(context);
                    Object confirmAction = composer.G();
                    if (anyChanged || confirmAction == empty) {
                        // Only repository, app, showAdvanced, onSubmit and context are compared.
                        // The state holders passed here are not, so the cached action keeps those
                        // from when it was built.
                        confirmAction = new InitialLoadAction(settingsRepository, this.sheetOpen, cateringApp, callback, context, this.footerMessage, this.localeSelection, this.showAdvanced, this.dialogOpen);
                        composer.a0(confirmAction);
                    }
                    s3.a_2 confirmCallback = (s3.a_2) confirmAction;
                    composer.p(false);
                    // The sixth argument is true only when sheetOpen and enabledState are both
                    // false.
                    v3.a_2.e(dialogTitle, dismissCallback, confirmLabel, confirmCallback, null, (((Boolean) this.sheetOpen.getValue()).booleanValue() || ((Boolean) this.enabledState.getValue()).booleanValue()) ? false : true, false, composer, 0, 80);
                    composer.p(true);
                    break;
                } else {
                    composer.L();
                    break;
                }
            default:
                R.p_2 composer2 = (R.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    E.d_2 shape = ((O.Y0_2) composer2.k(O.Z0_2.a)).d;
                    long background = ColorPalette.white;
                    // A new mode-0 SettingsScreen is created on every pass; it differs from this
                    // one only in mode.
                    O.e1_2.a(null, shape, background, 0, 8, null, Z.h_2.b(-1652653034, new SettingsScreen(this.layout, this.showAdvanced, this.formatter, this.onSubmit, this.settingsRepo, this.app, this.context, this.localeSelection, this.enabledState, this.errorMessage, this.expandedState, this.sheetOpen, this.dialogOpen, this.state, this.footerMessage, 0), composer2), composer2, 12804480, 73);
                    break;
                } else {
                    composer2.L();
                    break;
                }
        }
        return unit;
    }
}
