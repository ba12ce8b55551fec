package app.catering.ui2;

import app.catering.tasks.ProductStockUiState;
import app.catering.tasks.ProductStockViewModel;
import app.catering.tasks.StatsDashboardUiState;
import app.catering.tasks.StatsDashboardViewModel;
import app.catering.ui.ButtonVariant;
import app.catering.ui.ThemedContent;
import app.catering.ui.UiCallbackAction;
import app.scale.ScaleConfig;
import app.scale.ScaleDimens;
import app.scale.ThemeColors;
import stats.RefreshLambda;
import widgets.AppWidgets;

/**
 * Shared body for three composable panels, chosen by kind. Kind 0 is the stock panel (a toggle, an
 * action button and a close button). Kind 1 is the stats panel (a refresh button and a close
 * button). Any other kind wraps ThemedContent in the colour scheme. Fields are typed Object
 * because each kind casts them to different types.
 */
public final class PrintSettingsContent2 implements s3.e_2 {
    public final int kind;
    public final Object host;
    public final Object model;
    public final f3.c_2 handler;
    public final Object holder;

    /**
     * Always produces kind 1. host must be ScaleDimens, model a StatsDashboardViewModel, and
     * holder a state holding StatsDashboardUiState.
     */
    public PrintSettingsContent2(ScaleDimens scaleDimens, StatsDashboardViewModel statsDashboardViewModel, s3.a_2 onClose, R.Y_2 state) {
        this.kind = 1;
        this.host = scaleDimens;
        this.model = statsDashboardViewModel;
        this.handler = onClose;
        this.holder = state;
    }

    /**
     * The arguments must match the casts of the chosen kind, or invoke throws ClassCastException.
     * For kind 0, model is a ProductStockViewModel and holder holds ProductStockUiState.
     */
    public PrintSettingsContent2(Object host, Object model, Object holder, f3.c_2 handler, int kind) {
        this.kind = kind;
        this.host = host;
        this.model = model;
        this.holder = holder;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0:
                R.p_2 composer = (R.p_2) composerArg;
                int bits = ((Number) changed).intValue();
                // Only when (bits & 3) == 2 and the composer allows skipping is emission skipped.
                // Otherwise the whole panel is emitted.
                if ((bits & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    d0.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.b(d0.n_2.a, 0.0f, ((ScaleDimens) this.host).buttonMinHeight, 1);
                    final R.Y_2 state = (R.Y_2) this.holder;
                    boolean optionSelected = ((ProductStockUiState) state.getValue()).showImages;
                    // Every Q group is closed by the following p(false). Keep the pairs together.
                    composer.Q(-876754778);
                    final ProductStockViewModel viewModel = (ProductStockViewModel) this.model;
                    // The toggle callback is rebuilt only when the view model or the state object
                    // changes, or when nothing is cached yet (R.l_2.a).
                    boolean toggleChanged = composer.h(viewModel) | composer.f(state);
                    Object onToggle = composer.G();
                    if (toggleChanged || onToggle == R.l_2.a) {
                        onToggle = new UiCallbackAction(viewModel, 6, state);
                        composer.a0(onToggle);
                    }
                    composer.p(false);
                    AppWidgets.SelectableOption(optionSelected, (s3.a_2) onToggle, StockPanelLabels.toggleLabel, buttonModifier, false, null, composer, 384, 48);
                    // The action button is disabled while the state reports loading.
                    boolean actionEnabled = !((ProductStockUiState) state.getValue()).loading;
                    ButtonVariant variant = ButtonVariant.Secondary;
                    composer.Q(-876746001);
                    // This callback depends only on the view model, so a new state object does not
                    // rebuild it.
                    boolean actionChanged = composer.h(viewModel);
                    Object onAction = composer.G();
                    if (actionChanged || onAction == R.l_2.a) {
                        onAction = new ControlAction(viewModel, 0);
                        composer.a0(onAction);
                    }
                    composer.p(false);
                    AppWidgets.ActionButton((s3.a_2) onAction, buttonModifier, actionEnabled, variant, null, null, null, StockPanelLabels.actionLabel, composer, 12585984, 112);
                    // The close button uses handler directly with no caching, so every composition
                    // passes the current handler.
                    AppWidgets.ActionButton((s3.a_2) this.handler, buttonModifier, false, variant, null, null, null, StockPanelLabels.closeLabel, composer, 12585984, 116);
                }
                return f3.q_2.a;
            case 1:
                R.p_2 statsComposer = (R.p_2) composerArg;
                int statsBits = ((Number) changed).intValue();
                if ((statsBits & 3) == 2 && statsComposer.x()) {
                    statsComposer.L();
                } else {
                    d0.q_2 statsModifier = androidx.compose.foundation.layout.c_2.b(d0.n_2.a, 0.0f, ((ScaleDimens) this.host).buttonMinHeight, 1);
                    R.Y_2 statsState = (R.Y_2) this.holder;
                    // Refresh is disabled while the stats state is loading.
                    boolean refreshEnabled = !((StatsDashboardUiState) statsState.getValue()).loading;
                    ButtonVariant statsVariant = ButtonVariant.Secondary;
                    statsComposer.Q(-1776632209);
                    StatsDashboardViewModel statsViewModel = (StatsDashboardViewModel) this.model;
                    boolean refreshChanged = statsComposer.h(statsViewModel);
                    Object onRefresh = statsComposer.G();
                    if (refreshChanged || onRefresh == R.l_2.a) {
                        onRefresh = new RefreshLambda(3, statsViewModel);
                        statsComposer.a0(onRefresh);
                    }
                    statsComposer.p(false);
                    AppWidgets.ActionButton((s3.a_2) onRefresh, statsModifier, refreshEnabled, statsVariant, null, null, null, PrintLambdas.refreshLabel, statsComposer, 12585984, 112);
                    AppWidgets.ActionButton((s3.a_2) this.handler, statsModifier, false, statsVariant, null, null, null, PrintLambdas.closeLabel, statsComposer, 12585984, 116);
                }
                return f3.q_2.a;
            default:
                R.p_2 themeComposer = (R.p_2) composerArg;
                int themeBits = ((Number) changed).intValue();
                if ((themeBits & 3) == 2 && themeComposer.x()) {
                    themeComposer.L();
                } else {
                    // For this kind, host must be O.Y0_2, model O.A1_2, holder ScaleConfig and
                    // handler Z.c_2.
                    O.k0_2.a(ThemeColors.colorScheme, (O.Y0_2) this.host, (O.A1_2) this.model, Z.h_2.b(676608995, new ThemedContent((ScaleConfig) this.holder, 6, (Z.c_2) this.handler), themeComposer), themeComposer, 3078, 0);
                }
                return f3.q_2.a;
        }
    }
}
