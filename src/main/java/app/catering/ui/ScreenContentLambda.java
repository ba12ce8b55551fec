package app.catering.ui;

import android.content.res.Resources;

import app.catering.draft.OrderDraft;
import app.catering.summary.OrderSummary;
import app.catering.summary.ReferenceFormatter;
import app.catering.tasks.ActiveField;
import app.catering.tasks.CheckoutUiState;
import app.catering.tasks.CheckoutViewModel;
import app.catering.tasks.PrinterSettingsUiState;
import app.catering.ui2.AppHelpers;
import app.catering.ui2.CateringUiUtils;
import app.catering.ui2.CheckoutScreens;
import app.catering.ui2.PrintScreens;
import app.catering.widgets.ButtonKt;
import app.payment.display.SceneToggleContent;
import app.scale.ColorPalette;
import app.scale.ScaleDimens;

import com.jalvavex.catering.data.CateringTable;
import com.jalvavex.catering.data.CateringUtils;
import com.jalvavex.catering.data.MenuProduct;
import com.jalvavex.catering.data.OrderLine;
import com.jalvavex.catering.data.PaymentMethod;
import com.jalvavex.catering.data.TableZone;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import f3.Pair;
import f3.Unit;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

/**
 * Composable content body shared by several screens; {@link #variant} selects which content is drawn
 * and how the captured values are interpreted.
 */
public final class ScreenContentLambda implements s3.f {

    public final Object primary;

    public final Object secondary;

    public final Object tertiary;

    public final Object quaternary;

    public final int variant;

    /**
     * Parameters come in a different order from the fields (tertiary first), so positional callers
     * must follow this signature rather than the field order.
     */
    public ScreenContentLambda(Object tertiary, Object primary, Object secondary, Object quaternary, int variant) {
        this.variant = variant;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
        this.quaternary = quaternary;
    }

    /**
     * Called with the scope, the composer and the changed flags, and always returns Unit.a; each
     * branch casts the four captured fields to what its variant expects, so a field holding the
     * wrong type fails with a ClassCastException here.
     */
    @Override
    public final Object i(Object p0, Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                y.Y_2 rowScope = (y.Y_2) p0;
                R.p_2 composer = (R.p_2) p1;
                int changed = ((Number) p2).intValue();
                t3.k_2.f(rowScope, "$this$AppButton");
                // The body is skipped (composer.L()) only when the flags masked with 17 equal 16
                // and composer.x() returns true; in every other case the row is emitted again.
                if ((changed & 17) != 16 || !composer.x()) {
                    d0.n_2 companion = d0.n_2.a;
                    d0.q_2 rowModifier = SizeKt.e(companion, 1.0f);
                    d0.h_2 alignmentVertical = d0.b_2.p;
                    y.b_2 arrangement = y.j.a;
                    y.X_2 rowMeasurePolicy = y.W_2.b(y.j.g(((ScaleDimens) this.tertiary).itemSpacing), alignmentVertical, composer, 48);
                    int compositeKeyHash = composer.P;
                    R.j0_2 localMap = composer.m();
                    d0.q_2 materialized = d0.a_2.d(composer, rowModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory = B0.j.b;
                    composer.U();
                    // composer.O picks between creating the node with the factory and reusing the
                    // existing one (d0()).
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    R.d_2.T(composer, rowMeasurePolicy, B0.j.f);
                    R.d_2.T(composer, localMap, B0.j.e);
                    B0.h_2 setCompositeKeyHash = B0.j.g;
                    // The key hash is written when a node is being inserted or when the stored
                    // value no longer equals compositeKeyHash.
                    if (composer.O || !t3.k_2.a(composer.G(), Integer.valueOf(compositeKeyHash))) {
                        CateringUtils.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    R.d_2.T(composer, materialized, B0.j.d);
                    y.Z_2 rowScopeInstance = y.Z_2.a;
                    long hintColor = ColorPalette.hover;
                    O.g0_2.a((q0.e_2) this.primary, null, SizeKt.l(companion, 22), hintColor, composer, 3504, 0);
                    String str = (String) this.secondary;
                    // Without a value the placeholder is shown, in the hint colour.
                    String label = str.length() == 0 ? (String) this.quaternary : str;
                    d0.q_2 weighted = rowScopeInstance.a(1.0f, true);
                    // Uses the same empty test as the label, so the hint colour and the
                    // placeholder text always appear together.
                    long textColor = str.length() == 0 ? hintColor : ColorPalette.gray;
                    K0.J_2 textStyle = ((O.A1_2) composer.k(O.B1_2.a)).j;
                    O.v1_2.b(label, weighted, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                    // Closes the row node opened by U() above.
                    composer.p(true);
                } else {
                    composer.L();
                }
                return Unit.a;
            }
            case 1: {
                y.u_2 columnScope = (y.u_2) p0;
                R.p_2 composer = (R.p_2) p1;
                int changed = ((Number) p2).intValue();
                t3.k_2.f(columnScope, "$this$ExposedDropdownMenu");
                if ((changed & 17) != 16 || !composer.x()) {
                    // A fixed first item is always emitted before the zone items, even when the
                    // zone list is empty.
                    Z.c_2 firstItemContent = ItemLambdas.itemLambdaF;
                    composer.Q(773880199);
                    R.Y_2 tertiaryState = (R.Y_2) this.tertiary;
                    boolean tertiaryChanged = composer.f(tertiaryState);
                    R.Y_2 primaryState = (R.Y_2) this.primary;
                    // The cached action is rebuilt only when the tertiary or primary state
                    // changes; quaternaryState is captured but not part of this check.
                    boolean invalid = tertiaryChanged | composer.f(primaryState);
                    Object cached = composer.G();
                    R.Y_2 quaternaryState = (R.Y_2) this.quaternary;
                    if (invalid || cached == R.l_2.a) {
                        cached = new CredentialFormActions(tertiaryState, primaryState, quaternaryState, 0);
                        composer.a0(cached);
                    }
                    composer.p(false);
                    O.b_2.a(firstItemContent, (s3.a_2) cached, null, null, null, false, null, null, null, composer, 6);
                    Iterator zones = ((List) this.secondary).iterator();
                    while (zones.hasNext()) {
                        TableZone tableZone = (TableZone) zones.next();
                        Z.c_2 zoneContent = Z.h_2.b(-573428116, new ZoneTitleContent(tableZone, 0), composer);
                        composer.Q(1563120886);
                        // Each zone's action is keyed by its zone as well as the two states, so
                        // reordering the list yields per-zone actions.
                        boolean zoneInvalid = composer.f(tertiaryState) | composer.f(tableZone) | composer.f(primaryState);
                        Object zoneCached = composer.G();
                        if (zoneInvalid || zoneCached == R.l_2.a) {
                            zoneCached = new ActionHandler(tableZone, tertiaryState, primaryState, quaternaryState, 2);
                            composer.a0(zoneCached);
                        }
                        composer.p(false);
                        O.b_2.a(zoneContent, (s3.a_2) zoneCached, null, null, null, false, null, null, null, composer, 6);
                    }
                } else {
                    composer.L();
                }
                return Unit.a;
            }
            case 2: {
                O.W_2 menuBoxScope = (O.W_2) p0;
                R.p_2 composer = (R.p_2) p1;
                int changed = ((Number) p2).intValue();
                t3.k_2.f(menuBoxScope, "$this$ExposedDropdownMenuBox");
                // Fills in bits for the scope when the caller left them unset. Bit 8 chooses
                // between composer.h and composer.f for the comparison, and the result adds 4 when
                // the scope reports a change, 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.f(menuBoxScope) : composer.h(menuBoxScope)) ? 4 : 2;
                }
                // Uses mask 19 rather than 17 because this branch also tracks the scope's bits.
                if ((changed & 19) != 18 || !composer.x()) {
                    d0.q_2 anchorModifier = SizeKt.e(menuBoxScope.b(d0.n_2.a), 1.0f);
                    composer.Q(720645145);
                    Object cached = composer.G();
                    // With no keys checked, this value-change callback is created once and then
                    // reused.
                    if (cached == R.l_2.a) {
                        cached = new KeyExtractor(3);
                        composer.a0(cached);
                    }
                    composer.p(false);
                    s3.c_2 onValueChange = (s3.c_2) cached;
                    Z.c_2 labelContent = ItemLambdas.itemLambdaG;
                    R.Y_2 expandedState = (R.Y_2) this.tertiary;
                    Z.c_2 trailingIcon = Z.h_2.b(668786249, new SceneToggleContent(3, expandedState), composer);
                    // The text field is given a fixed onValueChange and the literal true in the
                    // fifth argument slot, so this anchor shows this.secondary and does not take
                    // typed text through this call.
                    O.D0.a((String) this.secondary, onValueChange, anchorModifier, false, true, null, labelContent, null, null, trailingIcon, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 806903856, 0, 0, 8388008);
                    boolean expanded = ((Boolean) expandedState.getValue()).booleanValue();
                    composer.Q(720661936);
                    Object dismissCached = composer.G();
                    // Created once and reused; it only captures expandedState.
                    if (dismissCached == R.l_2.a) {
                        dismissCached = new FormStateSetter(9, expandedState);
                        composer.a0(dismissCached);
                    }
                    composer.p(false);
                    s3.a_2 onDismiss = (s3.a_2) dismissCached;
                    Z.c_2 menuContent = Z.h_2.b(909235024, new OrderContentLambda((R.Y_2) this.primary, (ArrayList) this.quaternary, expandedState), composer);
                    // Moves the scope's changed bits into the 0x70 slot: changed 4 gives 4<<3 =
                    // 32, and 6|32 = 38.
                    menuBoxScope.a(expanded, onDismiss, null, null, false, null, 0L, 0.0f, 0.0f, null, menuContent, composer, 48, 6 | changed << 3 & 0x70);
                } else {
                    composer.L();
                }
                return Unit.a;
            }
            case 3: {
                y.u_2 columnScope = (y.u_2) p0;
                R.p_2 composer = (R.p_2) p1;
                int changed = ((Number) p2).intValue();
                t3.k_2.f(columnScope, "$this$ExposedDropdownMenu");
                if ((changed & 17) != 16 || !composer.x()) {
                    Iterator tables = ((List) this.tertiary).iterator();
                    while (tables.hasNext()) {
                        CateringTable cateringTable = (CateringTable) tables.next();
                        // The scan restarts for every table, so work grows as tables times zones;
                        // when ids repeat, the first matching zone is used.
                        Iterator zones = ((List) this.primary).iterator();
                        Object matchedZone;
                        // Finds the zone the table belongs to, or null.
                        while (true) {
                            if (!zones.hasNext()) {
                                matchedZone = null;
                                break;
                            }
                            matchedZone = zones.next();
                            if (((TableZone) matchedZone).getId() == cateringTable.getZone_id()) {
                                break;
                            }
                        }
                        TableZone tableZone = (TableZone) matchedZone;
                        // A table whose zone_id matches no zone gets a null zone name rather than
                        // being skipped.
                        String zoneName = tableZone != null ? tableZone.getName() : null;
                        Z.c_2 tableContent = Z.h_2.b(-99519960, new ScreenContentLambda3(zoneName, 2, cateringTable), composer);
                        composer.Q(1182184604);
                        R.Y_2 secondaryState = (R.Y_2) this.secondary;
                        // Rebuilt when the table or the secondary state changes; quaternaryState
                        // is captured but not checked.
                        boolean invalid = composer.f(secondaryState) | composer.f(cateringTable);
                        Object cached = composer.G();
                        if (invalid || cached == R.l_2.a) {
                            R.Y_2 quaternaryState = (R.Y_2) this.quaternary;
                            cached = new TableSelectAction(cateringTable, secondaryState, quaternaryState, 1);
                            composer.a0(cached);
                        }
                        composer.p(false);
                        O.b_2.a(tableContent, (s3.a_2) cached, null, null, null, false, null, null, null, composer, 6);
                    }
                } else {
                    composer.L();
                }
                return Unit.a;
            }
            case 4: {
                y.J_2 flowRowScope = (y.J_2) p0;
                R.p_2 composer = (R.p_2) p1;
                int changed = ((Number) p2).intValue();
                t3.k_2.f(flowRowScope, "$this$FlowRow");
                if ((changed & 17) != 16 || !composer.x()) {
                    Iterator fields = ((List) this.primary).iterator();
                    while (fields.hasNext()) {
                        Pair pair = (Pair) fields.next();
                        ActiveField activeField = (ActiveField) pair.f;
                        String fieldLabel = (String) pair.g;
                        // Compares by identity with the state's activeField, so exactly the field
                        // equal to it is drawn as selected.
                        boolean selected = ((CheckoutUiState) this.secondary).activeField == activeField;
                        E.d_2 shape = ((O.Y0_2) composer.k(O.Z0_2.a)).b;
                        K0.J_2 textStyle = ((O.A1_2) composer.k(O.B1_2.a)).m;
                        long textColor = selected ? ColorPalette.link : ColorPalette.blue;
                        d0.q_2 clipped = Y0.a_2.k(d0.n_2.a, shape);
                        // The selected chip gets a border width of 2 and the others 1, so
                        // selection stays visible beyond the colour change.
                        float borderWidth = selected ? 2 : 1;
                        d0.q_2 decorated = BackgroundKt.b(CateringUiUtils.applyBorder(clipped, borderWidth, selected ? ColorPalette.link : ColorPalette.error, shape), selected ? ColorPalette.overlay : ColorPalette.white, k0.M.a);
                        composer.Q(684311845);
                        CheckoutViewModel viewModel = (CheckoutViewModel) this.quaternary;
                        // composer.h is used for the view model and composer.f for the field; the
                        // click action is rebuilt when either reports a change.
                        boolean invalid = composer.h(viewModel) | composer.f(activeField);
                        Object cached = composer.G();
                        if (invalid || cached == R.l_2.a) {
                            cached = new UiCallbackAction(viewModel, 3, activeField);
                            composer.a0(cached);
                        }
                        composer.p(false);
                        d0.q_2 clickable = ButtonKt.clickableArea(decorated, false, (s3.a_2) cached, composer, 0, 3);
                        ScaleDimens dimens = (ScaleDimens) this.tertiary;
                        O.v1_2.b(fieldLabel, PaddingKt.i(clickable, dimens.itemSpacing, dimens.contentPadding), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                    }
                } else {
                    composer.L();
                }
                return Unit.a;
            }
            case 5: {
                y.u_2 columnScope = (y.u_2) p0;
                R.p_2 composer = (R.p_2) p1;
                int changed = ((Number) p2).intValue();
                t3.k_2.f(columnScope, "$this$PosPanel");
                if ((changed & 17) != 16 || !composer.x()) {
                    R.Q0_2 draftState = (R.Y_2) this.primary;
                    List draftLines = ((OrderDraft) draftState.getValue()).lines;
                    composer.Q(1393080926);
                    // The filtered list is recomputed only when the draft's lines list changes;
                    // other changes to the draft reuse the cached result.
                    boolean linesChanged = composer.f(draftLines);
                    Object cachedLines = composer.G();
                    if (linesChanged || cachedLines == R.l_2.a) {
                        Iterable lines = ((OrderDraft) draftState.getValue()).lines;
                        ArrayList activeLines = new ArrayList();
                        for (Object line : lines) {
                            // Voided lines are dropped here, so the summary, the list and its item
                            // content all see only non-voided lines.
                            if (!CateringUiUtils.isVoided((OrderLine) line)) {
                                activeLines.add(line);
                            }
                        }
                        cachedLines = activeLines;
                        composer.a0(activeLines);
                    }
                    List visibleLines = (List) cachedLines;
                    composer.p(false);
                    R.Q0_2 checkoutState = (R.Y_2) this.secondary;
                    List categories = ((CheckoutUiState) checkoutState.getValue()).categories;
                    composer.Q(1393086863);
                    // The summary depends on the filtered lines and the categories; a change to
                    // either rebuilds it.
                    boolean summaryInvalid = composer.f(visibleLines) | composer.f(categories);
                    Object cachedSummary = composer.G();
                    if (summaryInvalid || cachedSummary == R.l_2.a) {
                        cachedSummary = CateringUiUtils.buildOrderSummary(visibleLines, ((CheckoutUiState) checkoutState.getValue()).categories);
                        composer.a0(cachedSummary);
                    }
                    OrderSummary orderSummary = (OrderSummary) cachedSummary;
                    composer.p(false);
                    d0.n_2 companion = d0.n_2.a;
                    d0.q_2 columnModifier = SizeKt.c(companion, 1.0f);
                    y.t_2 columnMeasurePolicy = y.s_2.a(y.j.c, d0.b_2.r, composer, 0);
                    int compositeKeyHash = composer.P;
                    R.j0_2 localMap = composer.m();
                    d0.q_2 materialized = d0.a_2.d(composer, columnModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory = B0.j.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    // The setters are kept in locals because the nested box below reuses them and
                    // the same nodeFactory.
                    B0.h_2 setMeasurePolicy = B0.j.f;
                    R.d_2.T(composer, columnMeasurePolicy, setMeasurePolicy);
                    B0.h_2 setLocalMap = B0.j.e;
                    R.d_2.T(composer, localMap, setLocalMap);
                    B0.h_2 setCompositeKeyHash = B0.j.g;
                    if (composer.O || !t3.k_2.a(composer.G(), Integer.valueOf(compositeKeyHash))) {
                        CateringUtils.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    B0.h_2 setModifier = B0.j.d;
                    R.d_2.T(composer, materialized, setModifier);
                    y.u_2 columnScopeInstance = y.u_2.a;
                    ButtonKt.SectionTitle(Q2.a_2.O(2131689528, composer), null, composer, 0);
                    CheckoutScreens.PaymentSubtitle(orderSummary, composer, 0);
                    z.u_2 listState = z.v_2.a(composer);
                    // Gives the list box the remaining height of the column, so the total rows
                    // below stay in view.
                    d0.q_2 weighted = SizeKt.e(y.u_2.a(columnScopeInstance, companion), 1.0f);
                    ScaleDimens dimens = (ScaleDimens) this.tertiary;
                    d0.q_2 boxModifier = PaddingKt.k(weighted, 0.0f, dimens.sectionSpacing, 0.0f, 0.0f, 13);
                    z0.F_2 boxMeasurePolicy = y.o_2.e(d0.b_2.f, false);
                    int boxKeyHash = composer.P;
                    R.j0_2 boxLocalMap = composer.m();
                    d0.q_2 boxMaterialized = d0.a_2.d(composer, boxModifier);
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    R.d_2.T(composer, boxMeasurePolicy, setMeasurePolicy);
                    R.d_2.T(composer, boxLocalMap, setLocalMap);
                    if (composer.O || !t3.k_2.a(composer.G(), Integer.valueOf(boxKeyHash))) {
                        CateringUtils.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
                    }
                    R.d_2.T(composer, boxMaterialized, setModifier);
                    BoxScopeInstance boxScope = BoxScopeInstance.a;
                    d0.q_2 listModifier = PaddingKt.k(SizeKt.d(companion, 1.0f), 0.0f, 0.0f, dimens.contentPadding, 0.0f, 11);
                    composer.Q(1557263482);
                    // composer.h on the filtered list decides when the list content lambda is
                    // rebuilt.
                    boolean listInvalid = composer.h(visibleLines);
                    Object cachedContent = composer.G();
                    if (listInvalid || cachedContent == R.l_2.a) {
                        cachedContent = new app.auth.refresh.ActionHandler(2, visibleLines);
                        composer.a0(cachedContent);
                    }
                    composer.p(false);
                    Z0.e_2.j(listModifier, listState, null, false, null, null, null, false, (s3.c_2) cachedContent, composer, 0, 252);
                    // The scrollbar shares listState with the list, so both follow the same scroll
                    // position.
                    ButtonKt.ListScrollbar(listState, boxScope.a(companion, d0.b_2.k), 0L, 0L, composer, 0);
                    // Closes the box; the divider and amount rows below belong to the outer
                    // column, not the box.
                    composer.p(true);
                    O.Q0_2.b(PaddingKt.k(companion, 0.0f, dimens.sectionSpacing, 0.0f, dimens.contentPadding, 5), 0.0f, ColorPalette.divider, composer, 384, 2);
                    String subtotalLabel = Q2.a_2.O(2131689534, composer);
                    CheckoutViewModel viewModel = (CheckoutViewModel) this.quaternary;
                    // The double goes through String.valueOf before formatting, so 12.5 reaches
                    // ReferenceFormatter as "12.5".
                    CheckoutScreens.LabeledAmountRow(subtotalLabel, ReferenceFormatter.format(String.valueOf(viewModel.getSubtotal())), null, null, 0L, false, composer, 0, 60);
                    // Every Q(...) in this panel is matched by p(false) whether or not its row is
                    // shown, so the groups stay balanced on both paths.
                    composer.Q(360627174);
                    // Only a strictly positive discount adds a row; zero or negative leaves it out
                    // and it is shown with a leading minus.
                    if (viewModel.getManualDiscount() > 0.0d) {
                        CheckoutScreens.LabeledAmountRow(Q2.a_2.O(2131689529, composer), CateringUtils.concatStrings("-", ReferenceFormatter.format(String.valueOf(viewModel.getManualDiscount()))), null, null, ColorPalette.green, false, composer, 24576, 44);
                    }
                    composer.p(false);
                    composer.Q(360639926);
                    // When C3.l_2.U yields null the charge counts as 0 and its row is hidden; when
                    // shown, the row formats the original string, not the parsed double.
                    Double serviceCharge = C3.l_2.U(((CheckoutUiState) checkoutState.getValue()).serviceCharge);
                    double serviceChargeValue = serviceCharge != null ? serviceCharge.doubleValue() : 0.0d;
                    if (serviceChargeValue > 0.0d) {
                        CheckoutScreens.LabeledAmountRow(Q2.a_2.O(2131689568, composer), ReferenceFormatter.format(((CheckoutUiState) checkoutState.getValue()).serviceCharge), null, null, 0L, false, composer, 0, 60);
                    }
                    composer.p(false);
                    composer.Q(360651178);
                    Double taxAmount = C3.l_2.U(((CheckoutUiState) checkoutState.getValue()).taxAmount);
                    double taxAmountValue = taxAmount != null ? taxAmount.doubleValue() : 0.0d;
                    if (taxAmountValue > 0.0d) {
                        CheckoutScreens.LabeledAmountRow(Q2.a_2.O(2131689569, composer), ReferenceFormatter.format(((CheckoutUiState) checkoutState.getValue()).taxAmount), null, null, 0L, false, composer, 0, 60);
                    }
                    composer.p(false);
                    composer.Q(360662133);
                    // The marketing discount row needs both roundZero and a positive amount;
                    // either one alone shows nothing.
                    if (((CheckoutUiState) checkoutState.getValue()).roundZero && viewModel.getMarketingDiscount() > 0.0d) {
                        CheckoutScreens.LabeledAmountRow(Q2.a_2.O(2131690018, composer), CateringUtils.concatStrings("-", ReferenceFormatter.format(String.valueOf(viewModel.getMarketingDiscount()))), null, null, ColorPalette.red, false, composer, 24576, 44);
                    }
                    composer.p(false);
                    String totalLabel = Q2.a_2.O(2131689851, composer);
                    String formattedTotal = ReferenceFormatter.format(String.valueOf(viewModel.getTotal()));
                    R.R0_2 typographyLocal = O.B1_2.a;
                    K0.J_2 totalLabelStyle = ((O.A1_2) composer.k(typographyLocal)).i;
                    long totalColor = ColorPalette.green;
                    CheckoutScreens.LabeledAmountRow(totalLabel, formattedTotal, totalLabelStyle, ((O.A1_2) composer.k(typographyLocal)).h, totalColor, true, composer, 221184, 0);
                    // Closes the outer column opened above.
                    composer.p(true);
                } else {
                    composer.L();
                }
                return Unit.a;
            }
            case 6: {
                y.J_2 flowRowScope = (y.J_2) p0;
                R.p_2 composer = (R.p_2) p1;
                int changed = ((Number) p2).intValue();
                t3.k_2.f(flowRowScope, "$this$FlowRow");
                if ((changed & 17) != 16 || !composer.x()) {
                    for (PaymentMethod paymentMethod : (List<PaymentMethod>) this.tertiary) {
                        String lable = paymentMethod.getName();
                        // When the name fails the C3.f.n0 check, the label comes from the channel
                        // code via the captured Resources, with "" as the last argument.
                        if (C3.f.n0(lable)) {
                            lable = AppHelpers.getPayTypeLabel((Resources) this.quaternary, paymentMethod.getChannelCode(), "");
                        }
                        String channelCode = paymentMethod.getChannelCode();
                        String methodCode = paymentMethod.getMethodCode();
                        composer.Q(650223417);
                        s3.c_2 onSelect = (s3.c_2) this.secondary;
                        // Rebuilt when either the callback or the payment method changes; the
                        // action passes this method to onSelect.
                        boolean invalid = composer.f(onSelect) | composer.f(paymentMethod);
                        Object cached = composer.G();
                        if (invalid || cached == R.l_2.a) {
                            cached = new UiCallbackAction(onSelect, 5, paymentMethod);
                            composer.a0(cached);
                        }
                        composer.p(false);
                        CheckoutScreens.MemberRow(lable, channelCode, (CheckoutUiState) this.primary, methodCode, (s3.a_2) cached, composer, 0);
                    }
                } else {
                    composer.L();
                }
                return Unit.a;
            }
            case 7: {
                y.u_2 columnScope = (y.u_2) p0;
                R.p_2 composer = (R.p_2) p1;
                int changed = ((Number) p2).intValue();
                t3.k_2.f(columnScope, "$this$PosPanel");
                // Same skip rule as the other branches, written with the test inverted.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    ButtonKt.SectionTitle(Q2.a_2.O(2131689945, composer), null, composer, 0);
                    d0.q_2 listModifier = SizeKt.d(d0.n_2.a, 1.0f);
                    y.b_2 arrangement = y.j.a;
                    y.g_2 spacedBy = y.j.g(((ScaleDimens) this.tertiary).sectionSpacing);
                    composer.Q(-1729468440);
                    PrinterSettingsUiState settings = (PrinterSettingsUiState) this.primary;
                    // Only the settings object is checked, so a new secondary or quaternary state
                    // alone does not rebuild the list content.
                    boolean invalid = composer.h(settings);
                    Object cached = composer.G();
                    if (invalid || cached == R.l_2.a) {
                        cached = new ActionLambda(settings, (R.Y_2) this.secondary, (R.d0_2) this.quaternary, 5);
                        composer.a0(cached);
                    }
                    composer.p(false);
                    Z0.e_2.j(listModifier, null, null, false, spacedBy, null, null, false, (s3.c_2) cached, composer, 6, 238);
                }
                return Unit.a;
            }
            default: {
                y.u_2 columnScope = (y.u_2) p0;
                R.p_2 composer = (R.p_2) p1;
                int changed = ((Number) p2).intValue();
                t3.k_2.f(columnScope, "$this$PosPanel");
                if ((changed & 17) != 16 || !composer.x()) {
                    d0.q_2 rowModifier = SizeKt.e(d0.n_2.a, 1.0f);
                    y.X_2 rowMeasurePolicy = y.W_2.b(y.j.e, d0.b_2.p, composer, 54);
                    int compositeKeyHash = composer.P;
                    R.j0_2 localMap = composer.m();
                    d0.q_2 materialized = d0.a_2.d(composer, rowModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory = B0.j.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    R.d_2.T(composer, rowMeasurePolicy, B0.j.f);
                    R.d_2.T(composer, localMap, B0.j.e);
                    B0.h_2 setCompositeKeyHash = B0.j.g;
                    if (composer.O || !t3.k_2.a(composer.G(), Integer.valueOf(compositeKeyHash))) {
                        CateringUtils.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    R.d_2.T(composer, materialized, B0.j.d);
                    composer.Q(-568726583);
                    String title = (String) this.secondary;
                    // An empty or otherwise C3.f.n0-matching title falls back to a resource
                    // string.
                    if (C3.f.n0(title)) {
                        title = Q2.a_2.O(2131689954, composer);
                    }
                    composer.p(false);
                    ButtonKt.SectionTitle(title, null, composer, 0);
                    composer.Q(-568716482);
                    List products = (List) this.primary;
                    boolean empty = products.isEmpty();
                    R.Q0_2 selectedKeys = (R.Y_2) this.quaternary;
                    // The selected-count hint appears only when there are products.
                    if (!empty) {
                        int selectedCount;
                        if (products.isEmpty()) {
                            selectedCount = 0;
                        } else {
                            Iterator productIterator = products.iterator();
                            selectedCount = 0;
                            while (productIterator.hasNext()) {
                                MenuProduct menuProduct = (MenuProduct) productIterator.next();
                                // Counts products whose key is in the selected set; the
                                // pre-increment wraps negative only past Integer.MAX_VALUE, which
                                // throws instead of showing a wrong count. Five products with two
                                // selected show (2, 5).
                                if (((Set) selectedKeys.getValue()).contains(PrintScreens.productKey(menuProduct)) && ++selectedCount < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        ButtonKt.HintText(Q2.a_2.P(2131689944, new Object[]{selectedCount, products.size()}, composer), null, composer, 0, 2);
                    }
                    composer.p(false);
                    // Closes the title row before the empty box or the grid, so either sits under
                    // the row, not inside it.
                    composer.p(true);
                    // An empty list shows a hint in a full-size box in place of the grid; the two
                    // paths open different group keys.
                    if (products.isEmpty()) {
                        composer.Q(-2071184195);
                        d0.q_2 boxModifier = SizeKt.d(d0.n_2.a, 1.0f);
                        z0.F_2 boxMeasurePolicy = y.o_2.e(d0.b_2.j, false);
                        int boxKeyHash = composer.P;
                        R.j0_2 boxLocalMap = composer.m();
                        d0.q_2 boxMaterialized = d0.a_2.d(composer, boxModifier);
                        B0.k_2.a.getClass();
                        B0.i_2 boxNodeFactory = B0.j.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(boxNodeFactory);
                        } else {
                            composer.d0();
                        }
                        R.d_2.T(composer, boxMeasurePolicy, B0.j.f);
                        R.d_2.T(composer, boxLocalMap, B0.j.e);
                        B0.h_2 boxSetKeyHash = B0.j.g;
                        if (composer.O || !t3.k_2.a(composer.G(), Integer.valueOf(boxKeyHash))) {
                            CateringUtils.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, boxSetKeyHash);
                        }
                        R.d_2.T(composer, boxMaterialized, B0.j.d);
                        ButtonKt.HintText(Q2.a_2.O(2131689943, composer), null, composer, 0, 2);
                        // Closes the box node, then the group opened for the empty path.
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.Q(-2070810428);
                        ScaleDimens dimens = (ScaleDimens) this.tertiary;
                        A.b_2 cells = new A.b_2(dimens.gridMinCellSize);
                        d0.q_2 gridModifier = SizeKt.d(d0.n_2.a, 1.0f);
                        y.b_2 arrangement = y.j.a;
                        y.g_2 horizontalSpacing = y.j.g(dimens.gridSpacing);
                        y.g_2 verticalSpacing = y.j.g(dimens.gridSpacing);
                        float zero = 0;
                        y.S_2 gridPadding = new y.S_2(zero, dimens.sectionSpacing, zero, zero);
                        composer.Q(-1729352507);
                        // Only the product list is checked; selectedKeys is captured in the item
                        // content but does not itself trigger a rebuild.
                        boolean invalid = composer.h(products);
                        Object cached = composer.G();
                        if (invalid || cached == R.l_2.a) {
                            cached = new ValueCallback(products, 4, selectedKeys);
                            composer.a0(cached);
                        }
                        composer.p(false);
                        Q2.a_2.g(cells, gridModifier, null, gridPadding, false, verticalSpacing, horizontalSpacing, null, false, (s3.c_2) cached, composer, 48, 404);
                        composer.p(false);
                    }
                } else {
                    composer.L();
                }
                return Unit.a;
            }
        }
    }

    /**
     * Fixes variant 4, the field chips drawn in a FlowRow.
     */
    public ScreenContentLambda(List list, CheckoutUiState checkoutUiState, CheckoutViewModel checkoutViewModel, ScaleDimens scaleDimens) {
        this.variant = 4;
        this.primary = list;
        this.secondary = checkoutUiState;
        this.quaternary = checkoutViewModel;
        this.tertiary = scaleDimens;
    }

    /**
     * Fixes variant 8, which i() handles in its default branch.
     */
    public ScreenContentLambda(List products, ScaleDimens scaleDimens, String title, R.Y_2 selectedKeys) {
        this.variant = 8;
        this.primary = products;
        this.tertiary = scaleDimens;
        this.secondary = title;
        this.quaternary = selectedKeys;
    }

    /**
     * Fixes variant 2, the dropdown box with its text anchor and menu.
     */
    public ScreenContentLambda(String text, R.Y_2 expandedState, R.Y_2 selectionState, ArrayList options) {
        this.variant = 2;
        this.secondary = text;
        this.tertiary = expandedState;
        this.primary = selectionState;
        this.quaternary = options;
    }

    /**
     * Fixes variant 5, the order summary panel with its amount rows.
     */
    public ScreenContentLambda(R.Y_2 draftState, R.Y_2 checkoutState, ScaleDimens scaleDimens, CheckoutViewModel checkoutViewModel) {
        this.variant = 5;
        this.primary = draftState;
        this.secondary = checkoutState;
        this.tertiary = scaleDimens;
        this.quaternary = checkoutViewModel;
    }
}
