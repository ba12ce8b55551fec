/*
 * Builds the button rows of the stock and stats panels, and a themed wrapper, deciding what each
 * shows from the state held in holder. The stock toggle reflects showImages, and the stock action
 * button is disabled while loading. The stats refresh button is also disabled while loading. Both
 * close buttons call handler directly. The toggle, action and refresh callbacks are kept in
 * composer slots and rebuilt when the view model instance changes; the toggle is also rebuilt when
 * the state object changes.
 */
package app.catering.ui2;

import app.catering.tasks.InventoryUiState;
import app.catering.tasks.ProductStatisticsViewModel;
import app.catering.tasks.StatsDashboardUiState;
import app.catering.tasks.StatsDashboardViewModel;
import app.catering.ui.ButtonVariant;
import app.catering.ui.ScreenContentLambda3;
import app.catering.ui.UiCallbackAction;
import app.scale.WindowSize;
import app.scale.ScaleDimens;
import app.scale.ScaledThemeKt;
import stats.RefreshLambda;
import widgets.Widgets;
import adapters.ComposeLayout;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.MaterialThemeKt;

/**
 * Shared body for three composable panels, chosen by kind. Kind 0 is the stock panel (a toggle, an
 * action button and a close button). Kind 1 is the stats panel (a refresh button and a close
 * button). Any other kind wraps ScreenContentLambda3 in the colour scheme. Fields are typed Object
 * because each kind casts them to different types.
 */
public final class PrintSettingsContent2 implements Function2 {
    /**
     * 0 gives the stock panel, 1 the stats panel and anything else the theme wrapper. The
     * five-argument constructor sets it directly.
     */
    public final int kind;
    public final Object host;
    public final Object model;
    public final Function handler;
    public final Object holder;

    /**
     * Always builds the stats panel (kind 1). host is the ScaleDimens, model the
     * StatsDashboardViewModel, handler the close callback and holder the state holding
     * StatsDashboardUiState.
     */
    public PrintSettingsContent2(ScaleDimens scaleDimens, StatsDashboardViewModel statsDashboardViewModel, Function0 onClose, MutableState state) {
        this.kind = 1;
        this.host = scaleDimens;
        this.model = statsDashboardViewModel;
        this.handler = onClose;
        this.holder = state;
    }

    /**
     * The arguments must match the casts of the chosen kind, or invoke throws ClassCastException.
     * For kind 0, model is a ProductStatisticsViewModel and holder holds InventoryUiState.
     */
    public PrintSettingsContent2(Object host, Object model, Object holder, Function handler, int kind) {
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
                Composer composer = (Composer) composerArg;
                int bits = ((Number) changed).intValue();
                // Skips when the low two bits of changed equal 2 and the composer allows skipping.
                if ((bits & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // NaN leaves the width unconstrained, while the height is at least
                    // buttonMinHeight. All three buttons share this modifier.
                    Modifier buttonModifier = ComposeLayout.defaultMinSize(Modifier.Companion, Float.NaN, ((ScaleDimens) this.host).buttonMinHeight);
                    final MutableState state = (MutableState) this.holder;
                    // Read from the live state on each composition, so the chip highlight follows
                    // showImages.
                    boolean optionSelected = ((InventoryUiState) state.getValue()).showImages;
                    // Every startReplaceGroup group is closed by the following endReplaceGroup(). Keep the pairs together.
                    composer.startReplaceGroup(-876754778);
                    final ProductStatisticsViewModel viewModel = (ProductStatisticsViewModel) this.model;
                    // The toggle callback is rebuilt only when the view model or the state object
                    // changes, or when nothing is cached yet (Composer.Companion.getEmpty()).
                    boolean toggleChanged = composer.changedInstance(viewModel) | composer.changed(state);
                    Object onToggle = composer.rememberedValue();
                    if (toggleChanged || onToggle == Composer.Companion.getEmpty()) {
                        // UiCallbackAction receives the view model, the tag 6 and the state.
                        onToggle = new UiCallbackAction(viewModel, 6, state);
                        composer.updateRememberedValue(onToggle);
                    }
                    composer.endReplaceGroup();
                    Widgets.SelectableChip(optionSelected, (Function0) onToggle, StockPanelLabels.toggleLabel, buttonModifier, false, null, composer, 384, 48);
                    // The action button is enabled only while loading is false. Example: loading
                    // true disables it until the state changes and the panel recomposes.
                    boolean actionEnabled = !((InventoryUiState) state.getValue()).loading;
                    ButtonVariant variant = ButtonVariant.Secondary;
                    composer.startReplaceGroup(-876746001);
                    // The action callback captures only the view model, so only a new view model
                    // instance replaces it.
                    boolean actionChanged = composer.changedInstance(viewModel);
                    Object onAction = composer.rememberedValue();
                    if (actionChanged || onAction == Composer.Companion.getEmpty()) {
                        onAction = new ControlAction(viewModel, 0);
                        composer.updateRememberedValue(onAction);
                    }
                    composer.endReplaceGroup();
                    Widgets.AppButton((Function0) onAction, buttonModifier, actionEnabled, variant, null, null, null, StockPanelLabels.actionLabel, composer, 12585984, 112);
                    // handler is cast to Function0 here, so for kind 0 it must be a no-argument
                    // callback.
                    Widgets.AppButton((Function0) this.handler, buttonModifier, false, variant, null, null, null, StockPanelLabels.closeLabel, composer, 12585984, 116);
                }
                return Unit.INSTANCE;
            case 1:
                Composer statsComposer = (Composer) composerArg;
                int statsBits = ((Number) changed).intValue();
                if ((statsBits & 3) == 2 && statsComposer.getSkipping()) {
                    statsComposer.skipToGroupEnd();
                } else {
                    Modifier statsModifier = ComposeLayout.defaultMinSize(Modifier.Companion, Float.NaN, ((ScaleDimens) this.host).buttonMinHeight);
                    MutableState statsState = (MutableState) this.holder;
                    // Refresh is enabled only while StatsDashboardUiState.loading is false.
                    boolean refreshEnabled = !((StatsDashboardUiState) statsState.getValue()).loading;
                    ButtonVariant statsVariant = ButtonVariant.Secondary;
                    statsComposer.startReplaceGroup(-1776632209);
                    StatsDashboardViewModel statsViewModel = (StatsDashboardViewModel) this.model;
                    // Rebuilt only when the view model instance changes or the slot is empty.
                    // RefreshLambda gets the tag 3.
                    boolean refreshChanged = statsComposer.changedInstance(statsViewModel);
                    Object onRefresh = statsComposer.rememberedValue();
                    if (refreshChanged || onRefresh == Composer.Companion.getEmpty()) {
                        onRefresh = new RefreshLambda(3, statsViewModel);
                        statsComposer.updateRememberedValue(onRefresh);
                    }
                    statsComposer.endReplaceGroup();
                    Widgets.AppButton((Function0) onRefresh, statsModifier, refreshEnabled, statsVariant, null, null, null, ChipButtonSpecs.chipVariant, statsComposer, 12585984, 112);
                    // The close button uses the handler passed as onClose, without caching.
                    Widgets.AppButton((Function0) this.handler, statsModifier, false, statsVariant, null, null, null, ChipButtonSpecs.smallVariant, statsComposer, 12585984, 116);
                }
                return Unit.INSTANCE;
            default:
                Composer themeComposer = (Composer) composerArg;
                int themeBits = ((Number) changed).intValue();
                if ((themeBits & 3) == 2 && themeComposer.getSkipping()) {
                    themeComposer.skipToGroupEnd();
                } else {
                    // For this kind, host must be Shapes, model Typography, holder WindowSize and
                    // handler ComposableLambda.
                    MaterialThemeKt.MaterialTheme(ScaledThemeKt.scaledColorScheme, (Shapes) this.host, (Typography) this.model, (Function2) ComposableLambdaKt.rememberComposableLambda(676608995, true, new ScreenContentLambda3((WindowSize) this.holder, 6, (ComposableLambda) this.handler), themeComposer, 54), themeComposer, 3078, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
