/*
 * Draws the regional settings dialog content in Compose: a title, a row of language chips built
 * from AppLocaleChoice, a currency section or a locked hint, a footer message and a cancel/apply
 * button row. The MutableState fields are shared with the remembered action objects created here,
 * so what those actions write is read on the next recomposition. Each startReplaceGroup,
 * startReusableNode and createNode or useNode must meet its end call in the same order, or the
 * composer's slot table gets out of step.
 */
package app.catering.ui;

import com.jalvavex.catering.data.CateringUtils;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.foundation.shape.CornerBasedShape;
import adapters.ComposeLayout;
import adapters.ComposeMaterial3;
import adapters.ComposeRuntime;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.scale.ColorPalette;
import app.scale.ScaleDimens;

import com.jalvavex.catering.CateringApp;
import com.jalvavex.catering.data.AppLocaleChoice;
import com.jalvavex.catering.data.RegionalFormat;

import java.util.Iterator;
import com.jalvavex.catering.R;

/**
 * Mode 0 draws the settings content. Any other mode wraps a fresh mode-0 copy with the same fields
 * inside a material3 Surface on a white background.
 */
public final class SettingsScreen implements Function2 {
    /**
     * 0 selects the content branch in invoke; every other value selects the Surface wrapper.
     */
    public final int mode;
    /**
     * Supplies screenPadding and the three spacings used by the column, the language row and the
     * progress row.
     */
    public final ScaleDimens layout;
    /**
     * Chooses between the full currency section and the locked hint. It is also one of the keys
     * that rebuild the apply action.
     */
    public final boolean showAdvanced;
    public final RegionalFormat formatter;
    public final Function0 onSubmit;
    public final CoroutineScope settingsRepo;
    public final CateringApp app;
    public final Context context;
    /**
     * Holds the current AppLocaleChoice. It is compared by identity to mark the selected chip and
     * is handed to each chip action and to the apply action.
     */
    public final MutableState localeSelection;
    /**
     * Read as a Boolean: when true, the loading row is shown and the button row is disabled.
     */
    public final MutableState enabledState;
    /**
     * A nullable String drawn in the theme's error color under the loading row; null draws
     * nothing.
     */
    public final MutableState errorMessage;
    /**
     * Read as a Boolean and passed as the dropdown box's expanded flag.
     */
    public final MutableState expandedState;
    /**
     * Read as a Boolean. It picks the "saving" label through RegionalSettingsDialog.readFlag and
     * disables the button row when true.
     */
    public final MutableState sheetOpen;
    public final MutableState dialogOpen;
    public final MutableState state;
    /**
     * A nullable String shown in the error color above the buttons in both branches. It is also
     * handed to InitialLoadAction.
     */
    public final MutableState footerMessage;

    public SettingsScreen(ScaleDimens layout, boolean showAdvanced, RegionalFormat formatter, Function0 onSubmit, CoroutineScope settingsRepo, CateringApp app, Context context, MutableState localeSelection, MutableState enabledState, MutableState errorMessage, MutableState expandedState, MutableState sheetOpen, MutableState dialogOpen, MutableState state, MutableState footerMessage, int mode) {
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

    /**
     * obj is the Composer and obj2 carries the change flags whose low two bits decide skipping.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // Content is emitted unless the low two bits of obj2 equal 2 and composer.getSkipping() is
                // true; then composer.skipToGroupEnd() runs instead.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // 360 to 480 wide, then padding from layout.screenPadding.
                    Modifier sizedModifier = ComposeLayout.widthIn(Modifier.Companion, 360, 480);
                    ScaleDimens scaleDimens = this.layout;
                    Modifier paddedModifier = ComposeLayout.padding(sizedModifier, scaleDimens.screenPadding);
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    // Column children are start-aligned and separated by sectionSpacing.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeLayout.spacedBy(scaleDimens.sectionSpacing), Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    // This node constructor is reused for the language row; the progress row
                    // fetches its own.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // The column, the row and the progress row share one setup order: U, then l or
                    // d0 depending on composer.getInserting(), then policy, locals, key hash and modifier. Keep
                    // this order for any added layout.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // setPolicy, setLocals, setKeyHash and setModifier are fetched once and reused
                    // for the language row below.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeRuntime.set(composer, columnPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeRuntime.set(composer, columnLocals, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // bindStatement runs only when composer.getInserting() is set or the stored value differs
                    // from this key hash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        CateringUtils.bindStatement(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeRuntime.set(composer, columnModifier, setModifier);
                    // The title and the subtitle are the column's first two children, both styled
                    // from the same typography local.
                    String title = StringResources_androidKt.stringResource(R.string.regional_dialog_title, composer, 0);
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    ComposeMaterial3.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).getTitleLarge(), composer, 0, 0, 65534);
                    ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.regional_language_subtitle, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).getLabelLarge(), composer, 0, 0, 65534);
                    // The language row spaces chips by itemSpacing, aligns them to the top and
                    // adds no size or padding of its own.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeLayout.spacedBy(scaleDimens.itemSpacing), Alignment.Companion.getTop(), composer, 0);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.set(composer, rowPolicy, setPolicy);
                    ComposeRuntime.set(composer, rowLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        CateringUtils.bindStatement(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposeRuntime.set(composer, rowModifier, setModifier);
                    // Opens the group for the language list. The composer.endReplaceGroup() after the loop
                    // closes it, and the following composer.endNode() closes the row.
                    composer.startReplaceGroup(-2043815919);
                    // Chips appear in the declaration order of AppLocaleChoice entries, so adding
                    // a constant adds a chip where it is declared.
                    Iterator iterator = AppLocaleChoice.getEntries().iterator();
                    // Slots never written hold this sentinel, which is how a first composition is
                    // told apart from a kept value.
                    Object empty = Composer.Companion.getEmpty();
                    // One selectable entry per available app language.
                    while (iterator.hasNext()) {
                        AppLocaleChoice appLocaleChoice = (AppLocaleChoice) iterator.next();
                        // Enum constants are singletons, so == marks exactly one chip when
                        // localeSelection holds a value.
                        boolean selected = ((AppLocaleChoice) this.localeSelection.getValue()) == appLocaleChoice;
                        String label;
                        // Each branch opens its own startReplaceGroup key and closes it with composer.endReplaceGroup(). An
                        // AppLocaleChoice constant without a case reaches default, which closes
                        // its group and throws NoWhenBranchMatchedException.
                        switch (appLocaleChoice) {
                            case System:
                                composer.startReplaceGroup(1543044438);
                                label = StringResources_androidKt.stringResource(R.string.language_system, composer, 0);
                                composer.endReplaceGroup();
                                break;
                            case English:
                                composer.startReplaceGroup(1543047447);
                                label = StringResources_androidKt.stringResource(R.string.language_english, composer, 0);
                                composer.endReplaceGroup();
                                break;
                            case ChineseSimplified:
                                composer.startReplaceGroup(1543050807);
                                label = StringResources_androidKt.stringResource(R.string.language_chinese_simplified, composer, 0);
                                composer.endReplaceGroup();
                                break;
                            default:
                                composer.startReplaceGroup(1543042494);
                                composer.endReplaceGroup();
                                throw new NoWhenBranchMatchedException();
                        }
                        // This fixed group key gives the remembered select action a stable slot
                        // for each chip.
                        composer.startReplaceGroup(1543056874);
                        // The select action is rebuilt only when composer.changed reports a changed
                        // choice or the slot is still empty.
                        boolean choiceChanged = composer.changed(appLocaleChoice);
                        Object selectAction = composer.rememberedValue();
                        if (choiceChanged || selectAction == empty) {
                            // A new UiCallbackAction captures this chip's choice, the int 1 and
                            // localeSelection.
                            selectAction = new UiCallbackAction(appLocaleChoice, 1, this.localeSelection);
                            composer.updateRememberedValue(selectAction);
                        }
                        composer.endReplaceGroup();
                        // The chip's label is a remembered composable built from label. The
                        // remembered action becomes its click callback and selected sets its
                        // state.
                        widgets.Widgets.SelectableChip(selected, (Function0) selectAction, ComposableLambdaKt.rememberComposableLambda(2038996447, true, new TextLabelLambda(label, 0), composer, 54), null, false, null, composer, 384, 56);
                    }
                    composer.endReplaceGroup();
                    // Closes the language row; the sections below are children of the column
                    // again.
                    composer.endNode();
                    // When false, the else branch puts only the locked hint where the currency
                    // section would be.
                    if (this.showAdvanced) {
                        composer.startReplaceGroup(1073712272);
                        String sectionTitle = StringResources_androidKt.stringResource(R.string.regional_currency_title, composer, 0);
                        ProvidableCompositionLocal typographyLocal2 = TypographyKt.getLocalTypography();
                        ComposeMaterial3.Text(sectionTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal2)).getLabelLarge(), composer, 0, 0, 65534);
                        String hint = StringResources_androidKt.stringResource(R.string.regional_currency_hint, composer, 0);
                        TextStyle hintStyle = ((Typography) composer.consume(typographyLocal2)).getBodySmall();
                        // The same color is reused for the loading text and the sample amount
                        // line.
                        long hintColor = ColorPalette.blue;
                        ComposeMaterial3.Text(hint, null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 384, 0, 65530);
                        // Wrapping the optional loading row in its own group keeps later slots in
                        // place whether it is shown or not.
                        composer.startReplaceGroup(-1766467720);
                        if (((Boolean) this.enabledState.getValue()).booleanValue()) {
                            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                            Arrangement.Horizontal progressArrangement = Arrangement.INSTANCE.getStart();
                            // The spinner and its text are vertically centered and separated by
                            // smallSpacing.
                            MeasurePolicy progressRowPolicy = RowKt.rowMeasurePolicy(ComposeLayout.spacedBy(scaleDimens.smallSpacing), centerVertically, composer, 48);
                            int progressKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap progressLocals = composer.getCurrentCompositionLocalMap();
                            Modifier progressModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                            ComposeUiNode.Companion.getClass();
                            Function0 progressNodeFactory = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(progressNodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeRuntime.set(composer, progressRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeRuntime.set(composer, progressLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Function2 progressSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(progressKeyHash))) {
                                CateringUtils.bindStatement(progressKeyHash, composer, progressKeyHash, progressSetKeyHash);
                            }
                            ComposeRuntime.set(composer, progressModifier, ComposeUiNode.Companion.getSetModifier());
                            // The spinner has padding 4 on every side and comes before the loading
                            // text.
                            ComposeMaterial3.CircularProgressIndicator(ComposeLayout.padding(modifierCompanion, 4), 0L, 0.0f, 0L, 0, composer, 6, 30);
                            ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.regional_currency_loading, composer, 0), null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal2)).getBodySmall(), composer, 384, 0, 65530);
                            // Closes only the progress row. It sits inside the if so its start and
                            // end stay paired.
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        // Read once before its group; a null value leaves the group empty.
                        String errorText = (String) this.errorMessage.getValue();
                        composer.startReplaceGroup(-1766446525);
                        if (errorText != null) {
                            ComposeMaterial3.Text(errorText, null, ComposeMaterial3.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal2)).getBodySmall(), composer, 0, 0, 65530);
                        }
                        composer.endReplaceGroup();
                        boolean expanded = ((Boolean) this.expandedState.getValue()).booleanValue();
                        composer.startReplaceGroup(-1766437453);
                        // Remembered with no key, so it is created on the first composition and
                        // then kept. It therefore keeps the sheetOpen, enabledState and
                        // expandedState objects first seen.
                        Object toggleAction = composer.rememberedValue();
                        if (toggleAction == empty) {
                            toggleAction = new InputAppendHandler(this.sheetOpen, this.enabledState, this.expandedState, 0);
                            composer.updateRememberedValue(toggleAction);
                        }
                        composer.endReplaceGroup();
                        // toggleAction is the box's expanded-change callback. Its content is a
                        // remembered composable from CheckoutContentLambda over dialogOpen,
                        // enabledState, sheetOpen, expandedState and state.
                        ExposedDropdownMenu_androidKt.ExposedDropdownMenuBox(expanded, (Function1) toggleAction, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-924219313, true, new CheckoutContentLambda(this.dialogOpen, this.enabledState, this.sheetOpen, this.expandedState, this.state, 0), composer, 54), composer, 3120, 4);
                        // Formats the fixed sample "1234.5" through formatter, so the user sees
                        // the current currency format.
                        ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.regional_currency_sample, new Object[]{this.formatter.formatAmount("1234.5")}, composer, 0), null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal2)).getBodySmall(), composer, 384, 0, 65530);
                        // Closes the group opened with key 1073712272 for the advanced section.
                        composer.endReplaceGroup();
                    } else {
                        // A different group key from the advanced branch, so switching
                        // showAdvanced replaces the slots instead of reusing them.
                        composer.startReplaceGroup(1076832267);
                        String disabledHint = StringResources_androidKt.stringResource(R.string.regional_currency_locked_hint, composer, 0);
                        TextStyle disabledStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        long disabledColor = ColorPalette.blue;
                        ComposeMaterial3.Text(disabledHint, null, disabledColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, disabledStyle, composer, 384, 0, 65530);
                        composer.endReplaceGroup();
                    }
                    // Read after both branches, so the footer appears whether or not showAdvanced
                    // is set.
                    String footerText = (String) this.footerMessage.getValue();
                    composer.startReplaceGroup(-1766369637);
                    if (footerText != null) {
                        ComposeMaterial3.Text(footerText, null, ComposeMaterial3.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65530);
                    }
                    composer.endReplaceGroup();
                    // The cancel label is the first argument of DialogButtonRow and pairs with
                    // dismissCallback.
                    String dialogTitle = StringResources_androidKt.stringResource(R.string.action_cancel, composer, 0);
                    composer.startReplaceGroup(-1766360786);
                    Function0 callback = this.onSubmit;
                    // ConditionalAction captures onSubmit, so a new callback instance must rebuild
                    // it.
                    boolean callbackChanged = composer.changed(callback);
                    Object dismissAction = composer.rememberedValue();
                    if (callbackChanged || dismissAction == empty) {
                        dismissAction = new ConditionalAction(callback, this.sheetOpen, 1);
                        composer.updateRememberedValue(dismissAction);
                    }
                    Function0 dismissCallback = (Function0) dismissAction;
                    composer.endReplaceGroup();
                    String confirmLabel;
                    // While readFlag(sheetOpen) is true the apply button reads "saving" instead of
                    // "apply".
                    if (RegionalSettingsDialog.readFlag(this.sheetOpen)) {
                        composer.startReplaceGroup(1077468449);
                        confirmLabel = StringResources_androidKt.stringResource(R.string.saving, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1077552800);
                        confirmLabel = StringResources_androidKt.stringResource(R.string.action_apply, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.startReplaceGroup(-1766350005);
                    CoroutineScope settingsRepository = this.settingsRepo;
                    boolean repoChanged = composer.changedInstance(settingsRepository);
                    CateringApp cateringApp = this.app;
                    // settingsRepo, app, showAdvanced, onSubmit and context are the only keys. The
                    // MutableState arguments stay as first captured until one of these changes.
                    boolean inputsChanged = repoChanged | composer.changedInstance(cateringApp) | composer.changed(this.showAdvanced) | composer.changed(callback);
                    Context context = this.context;
                    boolean anyChanged = inputsChanged | composer.changedInstance(context);
                    Object confirmAction = composer.rememberedValue();
                    if (anyChanged || confirmAction == empty) {
                        // InitialLoadAction becomes the apply callback and gets the scope, app,
                        // onSubmit, context and the locale, footer, sheet and dialog states.
                        confirmAction = new InitialLoadAction(settingsRepository, this.sheetOpen, cateringApp, callback, context, this.footerMessage, this.localeSelection, this.showAdvanced, this.dialogOpen);
                        composer.updateRememberedValue(confirmAction);
                    }
                    Function0 confirmCallback = (Function0) confirmAction;
                    composer.endReplaceGroup();
                    // The row is enabled only when sheetOpen and enabledState are both false. For
                    // example, sheetOpen false and enabledState true gives false.
                    widgets.Widgets.DialogButtonRow(dialogTitle, dismissCallback, confirmLabel, confirmCallback, null, (((Boolean) this.sheetOpen.getValue()).booleanValue() || ((Boolean) this.enabledState.getValue()).booleanValue()) ? false : true, false, composer, 0, 80);
                    // Closes the outer column, whose node was started before the title.
                    composer.endNode();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The Surface uses the theme's large shape from LocalShapes with a
                    // ColorPalette.white background.
                    CornerBasedShape shape = ((Shapes) composer2.consume(ShapesKt.getLocalShapes())).getLarge();
                    long background = ColorPalette.white;
                    // Each call builds a fresh SettingsScreen with the same fields and mode 0, so
                    // the content branch runs without wrapping again. Key -1652653034 keeps one
                    // remembered lambda slot for it.
                    ComposeMaterial3.Surface(null, shape, background, 0L, 0, 8, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1652653034, true, new SettingsScreen(this.layout, this.showAdvanced, this.formatter, this.onSubmit, this.settingsRepo, this.app, this.context, this.localeSelection, this.enabledState, this.errorMessage, this.expandedState, this.sheetOpen, this.dialogOpen, this.state, this.footerMessage, 0), composer2, 54), composer2, 12804480, 73);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        // Every branch, including the skip paths, ends here and returns Unit.
        return unit;
    }
}
