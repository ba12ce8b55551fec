/*
 * Builds four Compose UI bodies from one Function3, picking the body by the branch value fixed at
 * construction and reading the same five captured objects with a different meaning in each.
 * Branches 0 and 1 fill an ExposedDropdownMenuBox with a read-only text field and its menu. Branch
 * 2 fills a screen column with an optional error line and a printer configuration list or its
 * loading and empty states. The default branch draws a payment summary panel with conditional
 * amount rows. Each branch first settles the changed flags and skips its body when the composer
 * reports nothing to redraw, and remembered callbacks are created once per replace group and
 * reused on later recompositions.
 */
package app.catering.ui;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.OutlinedTextFieldKt;
import adapters.ComposeFoundation;
import adapters.ComposeLayout;
import androidx.compose.foundation.lazy.LazyDslKt;
import adapters.ComposeMaterial3;
import adapters.ComposeRuntime;
import adapters.ComposeUi;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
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
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.catering.tasks.PrinterSettingsUiState;
import app.catering.tasks.OrderPaneViewModel;
import app.catering.ui2.AppHelpers;
import app.catering.ui2.LazyListContent;
import app.payment.display.SceneToggleContent;
import app.scale.ColorPalette;
import app.scale.PayBrandStyle;
import app.scale.ScaleDimens;
import app.session.ui.SessionUiKt;

import com.jalvavex.catering.data.CateringUtils;
import com.jalvavex.catering.data.CompletedSessionDetail;
import com.jalvavex.catering.data.CurrencyOption;
import com.jalvavex.catering.data.SessionPaymentInfo;


import format.ReferenceFormatter;

import java.util.List;
import com.jalvavex.catering.R;

/**
 * Compose content lambda whose invoke receives a receiver scope, the Composer and the changed
 * flags, and always returns Unit.
 */
public final class CheckoutContentLambda implements Function3 {

    /**
     * Selects the body in invoke: 0 and 1 for the dropdown contents, 2 for the printer list, any
     * other value for the payment panel. The dedicated constructors set 2 or 1; the general one
     * takes any value.
     */
    public final int branch;
    /**
     * Meaning depends on branch: the expanded-state MutableState in branch 0, the field text in
     * branch 1, ScaleDimens in branch 2 and the string passed to SessionInfoSection in the default
     * branch.
     */
    public final Object primary;
    /**
     * MutableState of the selected CurrencyOption in branch 0, the expanded flag in branch 1, the
     * PrinterSettingsUiState holder in branch 2 and ScaleDimens in the default branch.
     */
    public final Object selectionState;
    /**
     * MutableState handed to the menu content in branch 0, a List in branch 1, the
     * OrderPaneViewModel in branch 2 and the PayBrandStyle for the pay type badge in the default
     * branch.
     */
    public final Object options;
    /**
     * Boolean MutableState that disables the field in branch 0 when true, a MutableState forwarded
     * to menu or list content in branches 1 and 2, and the SessionPaymentInfo in the default
     * branch.
     */
    public final Object busyState;
    /**
     * State passed to RegionalSettingsDialog.readFlag in branch 0, forwarded to menu or list
     * content in branches 1 and 2, and the CompletedSessionDetail in the default branch.
     */
    public final Object checkState;

    /**
     * Builds the branch 2 printer list body; each parameter lands in the field listed for branch 2
     * above.
     */
    public CheckoutContentLambda(ScaleDimens dimens, MutableState uiState, OrderPaneViewModel viewModel, MutableState busyState, MutableState checkState) {
        this.branch = 2;
        this.primary = dimens;
        this.selectionState = uiState;
        this.options = viewModel;
        this.busyState = busyState;
        this.checkState = checkState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Object emptyStateMarker = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.primary;
        Object obj5 = this.checkState;
        Object obj6 = this.options;
        Object obj7 = this.busyState;
        Object obj8 = this.selectionState;
        switch (this.branch) {
            case 0: {
                ExposedDropdownMenuBoxScope exposedDropdownMenuBoxScope = (ExposedDropdownMenuBoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(exposedDropdownMenuBoxScope, "$this$ExposedDropdownMenuBox");
                // When bits 2 and 4 are both clear, the scope's change state is worked out here: 4
                // if it changed, else 2. For example, flags 16 with an unchanged scope become 18,
                // which allows skipping; a changed scope gives 20, and 20 & 19 is 16, so the body
                // is emitted.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(exposedDropdownMenuBoxScope) : composer.changedInstance(exposedDropdownMenuBoxScope)) ? 4 : 2;
                }
                // The body is not emitted only when the masked flags equal 18 and composer.getSkipping() is
                // true. Otherwise the whole dropdown is built.
                if (!((intValue & 19) != 18 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    State mutableStateHolder = (MutableState) obj8;
                    CurrencyOption currencyOption = (CurrencyOption) mutableStateHolder.getValue();
                    // A missing selection shows an empty field instead of null text.
                    String currencyLabel = currencyOption != null ? RegionalSettingsDialog.currencyLabel(currencyOption) : null;
                    if (currencyLabel == null) {
                        currencyLabel = "";
                    }
                    // The field is enabled only when the busy flag is false and readFlag on the
                    // check state returns false; either one being true disables it.
                    boolean z = !((Boolean) ((MutableState) obj7).getValue()) && !RegionalSettingsDialog.readFlag((MutableState) obj5);
                    // The anchor modifier wraps the full-width modifier here; branch 1 applies
                    // them in the opposite order.
                    Modifier b = exposedDropdownMenuBoxScope.menuAnchor(SizeKt.fillMaxWidth(modifierCompanion, 1.0f));
                    // Each startReplaceGroup call must be closed by endReplaceGroup(). The callback is built only when rememberedValue()
                    // still returns emptyStateMarker. Later passes reuse the stored instance, so
                    // the field does not get a new lambda on every recomposition.
                    composer.startReplaceGroup(-2043738637);
                    Object G = composer.rememberedValue();
                    if (G == emptyStateMarker) {
                        G = new KeyExtractor(1);
                        composer.updateRememberedValue(G);
                    }
                    Function1 stringCallback = (Function1) G;
                    composer.endReplaceGroup();
                    MutableState mutableStateHolder2 = (MutableState) obj4;
                    // The read-only text field gets the remembered KeyExtractor as its
                    // value-change callback and, in the trailing icon slot, a composable built
                    // from SceneToggleContent bound to the expanded state.
                    OutlinedTextFieldKt.OutlinedTextField(currencyLabel, stringCallback, b, z, true, null, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-184889544, true, new SceneToggleContent(1, mutableStateHolder2), composer, 54), null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 805330992, 0, 0, 8388064);
                    // The menu opens from the same expanded state the icon is bound to, so
                    // changing it redraws both.
                    boolean booleanValue = (Boolean) mutableStateHolder2.getValue();
                    composer.startReplaceGroup(-2043719283);
                    Object G2 = composer.rememberedValue();
                    if (G2 == emptyStateMarker) {
                        // The dismiss callback is remembered once in its own replace group, so
                        // later passes reuse the same FormStateSetter.
                        G2 = new FormStateSetter(2, mutableStateHolder2);
                        composer.updateRememberedValue(G2);
                    }
                    Function0 callback = (Function0) G2;
                    composer.endReplaceGroup();
                    // The last flags word keeps 6 and moves the scope bits up three places: with
                    // intValue 20, (20 << 3) & 112 is 32, giving 38.
                    ComposeMaterial3.ExposedDropdownMenu(booleanValue, callback, null, null, false, null, 0L, 0.0f, 0.0f, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-325256623, true, new OrderContentLambda((MutableState) obj6, mutableStateHolder2, mutableStateHolder, 0), composer, 54), exposedDropdownMenuBoxScope, composer, 48, 6 | ((intValue << 3) & 112), 1020);
                    break;
                }
            }
            case 1: {
                ExposedDropdownMenuBoxScope exposedDropdownMenuBoxScope2 = (ExposedDropdownMenuBoxScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(exposedDropdownMenuBoxScope2, "$this$ExposedDropdownMenuBox");
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((intValue2 & 8) == 0 ? composer2.changed(exposedDropdownMenuBoxScope2) : composer2.changedInstance(exposedDropdownMenuBoxScope2)) ? 4 : 2;
                }
                if (!((intValue2 & 19) != 18 || !composer2.getSkipping())) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // Here the anchor is applied before fillMaxWidth, the reverse of branch 0.
                    Modifier b3 = SizeKt.fillMaxWidth(exposedDropdownMenuBoxScope2.menuAnchor(modifierCompanion), 1.0f);
                    composer2.startReplaceGroup(720580697);
                    Object G3 = composer2.rememberedValue();
                    if (G3 == emptyStateMarker) {
                        G3 = new KeyExtractor(2);
                        composer2.updateRememberedValue(G3);
                    }
                    Function1 stringCallback2 = (Function1) G3;
                    composer2.endReplaceGroup();
                    ComposableLambda e = ItemLambdas.itemLambdaG;
                    // In this branch the selection field holds the expanded flag that drives the
                    // icon, the menu and the dismiss callback.
                    MutableState mutableStateHolder4 = (MutableState) obj8;
                    ComposableLambda trailingIcon = ComposableLambdaKt.rememberComposableLambda(681542354, true, new SceneToggleContent(2, mutableStateHolder4), composer2, 54);
                    // Unlike branch 0, a fixed label from ItemLambdas.itemLambdaG is
                    // passed, and the fourth argument is always false.
                    OutlinedTextFieldKt.OutlinedTextField((String) obj4, stringCallback2, b3, false, true, null, (Function2) e, null, null, (Function2) trailingIcon, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer2, 806903856, 0, 0, 8388008);
                    boolean booleanValue2 = (Boolean) mutableStateHolder4.getValue();
                    composer2.startReplaceGroup(720597391);
                    Object G4 = composer2.rememberedValue();
                    if (G4 == emptyStateMarker) {
                        // Remembered the same way as in branch 0, under its own group key.
                        G4 = new FormStateSetter(8, mutableStateHolder4);
                        composer2.updateRememberedValue(G4);
                    }
                    Function0 callback2 = (Function0) G4;
                    composer2.endReplaceGroup();
                    // The menu content receives the busy and check states, the option list and the
                    // expanded state.
                    ComposeMaterial3.ExposedDropdownMenu(booleanValue2, callback2, null, null, false, null, 0L, 0.0f, 0.0f, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-672395879, true, new ScreenContentLambda((MutableState) obj7, (MutableState) obj5, (List) obj6, mutableStateHolder4, 1), composer2, 54), exposedDropdownMenuBoxScope2, composer2, 48, 6 | ((intValue2 << 3) & 112), 1020);
                    break;
                }
            }
            case 2: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$ScreenShell");
                // Only composer3.changed is consulted for the scope here, with no changedInstance
                // path; the skip test is the same as in the dropdown branches.
                if ((((intValue3 & 6) == 0 ? intValue3 | (composer3.changed(columnScope) ? 4 : 2) : intValue3) & 19) == 18 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    State mutableStateHolder5 = (MutableState) obj8;
                    // The error text is drawn first and stays visible in every list state below
                    // it.
                    String str = ((PrinterSettingsUiState) mutableStateHolder5.getValue()).error;
                    // Wrapping the optional error text in a replace group keeps its presence or
                    // absence from disturbing the groups that follow.
                    composer3.startReplaceGroup(-1379105153);
                    Modifier.Companion modifierCompanion2 = Modifier.Companion;
                    ScaleDimens scaleDimens = (ScaleDimens) obj4;
                    if (str != null) {
                        long j = ComposeMaterial3.primary((ColorScheme) composer3.consume(ColorSchemeKt.getLocalColorScheme()));
                        TextStyle messageStyle = ((Typography) composer3.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        ComposeMaterial3.Text(str, ComposeLayout.padding(modifierCompanion2, 0.0f, scaleDimens.contentPadding, 0.0f, 0.0f), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer3, 0, 0, 65528);
                    }
                    composer3.endReplaceGroup();
                    // Three exclusive states: loading with no configs shows a spinner, no configs
                    // shows a hint, and any configs show the list even while loading is still
                    // true.
                    if (((PrinterSettingsUiState) mutableStateHolder5.getValue()).loading && ((PrinterSettingsUiState) mutableStateHolder5.getValue()).configs.isEmpty()) {
                        composer3.startReplaceGroup(197716461);
                        ComposeMaterial3.CircularProgressIndicator(ComposeLayout.padding(modifierCompanion2, scaleDimens.statusPadding), 0L, 0.0f, 0L, 0, composer3, 0, 30);
                        composer3.endReplaceGroup();
                    } else if (((PrinterSettingsUiState) mutableStateHolder5.getValue()).configs.isEmpty()) {
                        composer3.startReplaceGroup(197836772);
                        widgets.Widgets.HintText(StringResources_androidKt.stringResource(R.string.print_items_empty, composer3, 0), ComposeLayout.padding(modifierCompanion2, 0.0f, scaleDimens.statusPadding, 0.0f, 0.0f), composer3, 0, 0);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(197985045);
                        Arrangement.Horizontal defaultArrangement = Arrangement.INSTANCE.getStart();
                        Arrangement.HorizontalOrVertical itemArrangement = ComposeLayout.spacedBy(scaleDimens.itemSpacing);
                        // Weight 1 with fill true makes the list take the column's remaining
                        // height below the error text.
                        Modifier b4 = columnScope.weight(ComposeLayout.padding(modifierCompanion2, 0.0f, scaleDimens.listTopPadding, 0.0f, 0.0f), 1.0F, true);
                        composer3.startReplaceGroup(-1379080641);
                        boolean stateChanged = composer3.changed(mutableStateHolder5);
                        OrderPaneViewModel viewModel = (OrderPaneViewModel) obj6;
                        // The single bar makes both changed calls run on every pass, so the
                        // composer compares the same sequence of values each time.
                        boolean f = stateChanged | composer3.changedInstance(viewModel);
                        Object G5 = composer3.rememberedValue();
                        // The list content is rebuilt on first composition or when the state
                        // holder or the view model changed; otherwise the stored LazyListContent
                        // is reused.
                        if (f || G5 == emptyStateMarker) {
                            G5 = new LazyListContent(mutableStateHolder5, viewModel, (MutableState) obj7, (MutableState) obj5, 3);
                            composer3.updateRememberedValue(G5);
                        }
                        Function1 listContent = (Function1) G5;
                        composer3.endReplaceGroup();
                        LazyDslKt.LazyColumn(b4, null, null, false, itemArrangement, null, null, false, listContent, composer3, 0, 238);
                        // Closes the outer group of the list case; the inner group for the list
                        // content was already closed.
                        composer3.endReplaceGroup();
                    }
                    break;
                }
            }
            default: {
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$PosPanel");
                // This scope is never compared, so only bits 16 and 1 decide skipping: flags 16
                // skip while the composer is skipping, flags 17 or 0 always emit.
                if (!((intValue4 & 17) != 16 || !composer4.getSkipping())) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    String amountDueTitle = StringResources_androidKt.stringResource(R.string.settle_amount_due, composer4, 0);
                    ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
                    // The title uses titleSmall with its weight replaced by semi-bold.
                    TextStyle titleStyle = ComposeUi.copy(((Typography) composer4.consume(localTypography)).getTitleSmall(), FontWeight.Companion.getSemiBold());
                    ComposeMaterial3.Text(amountDueTitle, null, ColorPalette.panelTitle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer4, 384, 0, 65530);
                    Modifier.Companion modifierCompanion3 = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion3, 1.0f);
                    ScaleDimens scaleDimens2 = (ScaleDimens) obj8;
                    Modifier k = ComposeLayout.padding(fillWidth, 0.0f, scaleDimens2.contentPadding, 0.0f, 0.0f);
                    ProvidableCompositionLocal localShapes = ShapesKt.getLocalShapes();
                    Modifier clipped = ClipKt.clip(k, ((Shapes) composer4.consume(localShapes)).getSmall());
                    // panelTint passed through ComposeUi.copy with 0.55 gives the panel
                    // background.
                    long panelColor = ComposeUi.copy(ColorPalette.panelTint, 0.55f);
                    Shape rectangleShape = RectangleShapeKt.getRectangleShape();
                    Modifier tinted = ComposeFoundation.background(clipped, panelColor, rectangleShape);
                    float panelPadding = scaleDimens2.contentPadding;
                    // The same contentPadding value serves as both padding arguments here and
                    // later as the divider padding.
                    Modifier i = ComposeLayout.padding(tinted, panelPadding, panelPadding);
                    // Starts the tinted box node that holds the amount row; everything emitted
                    // until the matching endNode becomes its content.
                    MeasurePolicy x = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int i2 = composer4.getCompoundKeyHash();
                    CompositionLocalMap self = composer4.getCurrentCompositionLocalMap();
                    Modifier modifierD$default = ComposedModifierKt.materializeModifier(composer4, i);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // An existing node is reused on recomposition and a new one is created only
                    // while inserting; the setters that follow must run in this order for each
                    // node.
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    Function2 composeNodeUpdate = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeRuntime.set(composer4, x, composeNodeUpdate);
                    Function2 composeNodeUpdate2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeRuntime.set(composer4, self, composeNodeUpdate2);
                    Function2 composeNodeUpdate3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key hash is pushed only when inserting or when it differs from
                    // the remembered value.
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), i2)) {
                        CateringUtils.bindStatement(i2, composer4, i2, composeNodeUpdate3);
                    }
                    Function2 composeNodeUpdate4 = ComposeUiNode.Companion.getSetModifier();
                    ComposeRuntime.set(composer4, modifierD$default, composeNodeUpdate4);
                    Modifier modifierE = SizeKt.fillMaxWidth(modifierCompanion3, 1.0f);
                    // The row pushes the amount column and the pay type badge to opposite ends and
                    // aligns them at the bottom.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getBottom(), composer4, 54);
                    int i3 = composer4.getCompoundKeyHash();
                    CompositionLocalMap self2 = composer4.getCurrentCompositionLocalMap();
                    Modifier modifierD$default2 = ComposedModifierKt.materializeModifier(composer4, modifierE);
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    ComposeRuntime.set(composer4, rowPolicy, composeNodeUpdate);
                    ComposeRuntime.set(composer4, self2, composeNodeUpdate2);
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), i3)) {
                        CateringUtils.bindStatement(i3, composer4, i3, composeNodeUpdate3);
                    }
                    ComposeRuntime.set(composer4, modifierD$default2, composeNodeUpdate4);
                    // Column holding the total label above the formatted pay amount.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer4, 0);
                    int i4 = composer4.getCompoundKeyHash();
                    CompositionLocalMap self3 = composer4.getCurrentCompositionLocalMap();
                    Modifier modifierD = ComposedModifierKt.materializeModifier(composer4, modifierCompanion3);
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    ComposeRuntime.set(composer4, columnPolicy, composeNodeUpdate);
                    ComposeRuntime.set(composer4, self3, composeNodeUpdate2);
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), i4)) {
                        CateringUtils.bindStatement(i4, composer4, i4, composeNodeUpdate3);
                    }
                    ComposeRuntime.set(composer4, modifierD, composeNodeUpdate4);
                    String totalLabel = StringResources_androidKt.stringResource(R.string.payment_total, composer4, 0);
                    TextStyle labelStyle = ((Typography) composer4.consume(localTypography)).getLabelMedium();
                    ComposeMaterial3.Text(totalLabel, null, ColorPalette.sectionLabel, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer4, 384, 0, 65530);
                    SessionPaymentInfo sessionPaymentInfo = (SessionPaymentInfo) obj7;
                    String payAmount = ReferenceFormatter.format(sessionPaymentInfo.getPay_amount());
                    TextStyle amountStyle = ComposeUi.copy(((Typography) composer4.consume(localTypography)).getHeadlineSmall(), FontWeight.Companion.getBold());
                    long highlightColor = ColorPalette.amountHighlight;
                    float smallGap = 4;
                    // The amount sits sectionGap / 4 below the label; with a sectionGap of 16 that
                    // is 4.
                    ComposeMaterial3.Text(payAmount, ComposeLayout.padding(modifierCompanion3, 0.0f, scaleDimens2.sectionGap / smallGap, 0.0f, 0.0f), highlightColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle, composer4, 384, 0, 65528);
                    // Closes the column; the two endNode calls after the badge close the row and
                    // then the box.
                    composer4.endNode();
                    Context context = (Context) composer4.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    Resources resources = context.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    // The badge label is derived from the pay type code and name through the
                    // resources; a blank result hides the badge.
                    String strU = AppHelpers.getPayTypeLabel(resources, sessionPaymentInfo.getPay_type(), sessionPaymentInfo.getPay_type_name());
                    composer4.startReplaceGroup(1558005758);
                    if (!StringsKt.isBlank(strU)) {
                        TextStyle badgeStyle = ((Typography) composer4.consume(localTypography)).getLabelSmall();
                        PayBrandStyle payBrandStyle = (PayBrandStyle) obj6;
                        // The badge is clipped to the small shape, filled with the brand container
                        // color, padded by 8 and 4, and its text drawn in onContainer.
                        ComposeMaterial3.Text(strU, ComposeLayout.padding(ComposeFoundation.background(ClipKt.clip(modifierCompanion3, ((Shapes) composer4.consume(localShapes)).getSmall()), payBrandStyle.container, rectangleShape), 8, smallGap), payBrandStyle.onContainer, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer4, 0, 0, 65528);
                    }
                    composer4.endReplaceGroup();
                    composer4.endNode();
                    // Closing the box here makes the divider, the amount rows and the session
                    // section siblings of the box in the panel column.
                    composer4.endNode();
                    ComposeMaterial3.HorizontalDivider(ComposeLayout.padding(modifierCompanion3, 0.0f, panelPadding), 0.0f, ColorPalette.divider, composer4, 384, 2);
                    CompletedSessionDetail completedSessionDetail = (CompletedSessionDetail) obj5;
                    // Subtotal is always shown, unlike the rows after it.
                    SessionUiKt.TitledValueRow(StringResources_androidKt.stringResource(R.string.checkout_subtotal, composer4, 0), ReferenceFormatter.format(sessionPaymentInfo.getSub_total()), 0L, composer4, 0, 4);
                    composer4.startReplaceGroup(-1402831660);
                    // A null from StringsKt.toDoubleOrNull counts as 0.0, so the row is hidden. Zero and negative
                    // amounts are hidden too. The discount is prefixed with "-" and drawn in the
                    // highlight color.
                    Double dParseDouble = StringsKt.toDoubleOrNull(sessionPaymentInfo.getDiscount_amount());
                    if ((dParseDouble != null ? dParseDouble.doubleValue() : 0.0d) > 0.0d) {
                        SessionUiKt.TitledValueRow(StringResources_androidKt.stringResource(R.string.settle_discount, composer4, 0), CateringUtils.concatStrings("-", ReferenceFormatter.format(sessionPaymentInfo.getDiscount_amount())), highlightColor, composer4, 384, 0);
                    }
                    composer4.endReplaceGroup();
                    // Service charge, tax, tip, received and change follow the discount rule, but
                    // in the default color and with no sign: each row shows only when its value
                    // parses above zero, so "2.50" shows while "0", "" or "abc" hide it. Each has
                    // its own replace group so one row appearing does not shift its neighbours'
                    // slots.
                    composer4.startReplaceGroup(-1402822666);
                    Double dParseDouble2 = StringsKt.toDoubleOrNull(sessionPaymentInfo.getService_charge());
                    if ((dParseDouble2 != null ? dParseDouble2.doubleValue() : 0.0d) > 0.0d) {
                        SessionUiKt.TitledValueRow(StringResources_androidKt.stringResource(R.string.checkout_service_charge, composer4, 0), ReferenceFormatter.format(sessionPaymentInfo.getService_charge()), 0L, composer4, 0, 4);
                    }
                    composer4.endReplaceGroup();
                    composer4.startReplaceGroup(-1402816598);
                    Double dParseDouble3 = StringsKt.toDoubleOrNull(sessionPaymentInfo.getTax_amount());
                    if ((dParseDouble3 != null ? dParseDouble3.doubleValue() : 0.0d) > 0.0d) {
                        SessionUiKt.TitledValueRow(StringResources_androidKt.stringResource(R.string.checkout_tax, composer4, 0), ReferenceFormatter.format(sessionPaymentInfo.getTax_amount()), 0L, composer4, 0, 4);
                    }
                    composer4.endReplaceGroup();
                    composer4.startReplaceGroup(-1402810916);
                    Double dParseDouble4 = StringsKt.toDoubleOrNull(sessionPaymentInfo.getTip());
                    if ((dParseDouble4 != null ? dParseDouble4.doubleValue() : 0.0d) > 0.0d) {
                        SessionUiKt.TitledValueRow(StringResources_androidKt.stringResource(R.string.checkout_tip, composer4, 0), ReferenceFormatter.format(sessionPaymentInfo.getTip()), 0L, composer4, 0, 4);
                    }
                    composer4.endReplaceGroup();
                    composer4.startReplaceGroup(-1402805656);
                    Double dParseDouble5 = StringsKt.toDoubleOrNull(sessionPaymentInfo.getReceived_money());
                    if ((dParseDouble5 != null ? dParseDouble5.doubleValue() : 0.0d) > 0.0d) {
                        SessionUiKt.TitledValueRow(StringResources_androidKt.stringResource(R.string.received, composer4, 0), ReferenceFormatter.format(sessionPaymentInfo.getReceived_money()), 0L, composer4, 0, 4);
                    }
                    composer4.endReplaceGroup();
                    composer4.startReplaceGroup(-1402800030);
                    Double dParseDouble6 = StringsKt.toDoubleOrNull(sessionPaymentInfo.getChange_money());
                    if ((dParseDouble6 != null ? dParseDouble6.doubleValue() : 0.0d) > 0.0d) {
                        SessionUiKt.TitledValueRow(StringResources_androidKt.stringResource(R.string.checkout_change, composer4, 0), ReferenceFormatter.format(sessionPaymentInfo.getChange_money()), 0L, composer4, 0, 4);
                    }
                    composer4.endReplaceGroup();
                    // The session section ends the panel and receives the detail, the payment info
                    // and the primary string.
                    SessionUiKt.SessionInfoSection(completedSessionDetail, sessionPaymentInfo, (String) obj4, composer4, 0);
                    break;
                }
            }
        }
        // Every branch returns Unit, skipped ones included.
        return unit;
    }

    /**
     * General constructor whose argument order differs from the field order: obj4 becomes primary
     * and obj5 becomes options. Branch 0 and the default branch can only be built through it.
     */
    public CheckoutContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.branch = i;
        this.selectionState = obj;
        this.busyState = obj2;
        this.checkState = obj3;
        this.primary = obj4;
        this.options = obj5;
    }

    /**
     * Builds branch 1: the string fills primary and the list fills options.
     */
    public CheckoutContentLambda(String str, MutableState mutableStateHolder, MutableState mutableStateHolder2, MutableState mutableStateHolder3, List list) {
        this.branch = 1;
        this.primary = str;
        this.selectionState = mutableStateHolder;
        this.busyState = mutableStateHolder2;
        this.checkState = mutableStateHolder3;
        this.options = list;
    }
}
