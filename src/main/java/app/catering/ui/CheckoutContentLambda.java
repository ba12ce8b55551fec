package app.catering.ui;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.catering.tasks.OrderPaneUiState;
import app.catering.tasks.OrderPaneViewModel;
import app.catering.ui2.AppHelpers;
import app.catering.ui2.LazyListContent;
import app.payment.display.SceneToggleContent;
import app.scale.ColorPalette;
import app.scale.PayBrandStyle;
import app.scale.ScaleDimens;
import app.session.ui.SessionUi;

import com.jalvavex.catering.data.CateringUtils;
import com.jalvavex.catering.data.CompletedSessionDetail;
import com.jalvavex.catering.data.CurrencyOption;
import com.jalvavex.catering.data.SessionPaymentInfo;

import common.StringResources;

import formatting.ReferenceFormatter;

import java.util.List;

/**
 * One lambda type serves four composable bodies, chosen by branch. The meaning and type of each
 * captured field depends on the branch, so every case casts obj4..obj8 differently.
 */
public final class CheckoutContentLambda implements s3.f {

    /**
     * 0 and 1 build dropdown boxes, 2 builds the screen shell column, and any other value builds
     * the amount-due panel.
     */
    public final int branch;
    public final Object primary;
    public final Object selectionState;
    public final Object options;
    public final Object busyState;
    public final Object checkState;

    /**
     * Fixes branch 2. primary holds the dimens, selectionState the ui state holder, options the
     * view model, and busyState and checkState the two flags handed on to the list content.
     */
    public CheckoutContentLambda(ScaleDimens dimens, R.Y_2 uiState, OrderPaneViewModel viewModel, R.Y_2 busyState, R.Y_2 checkState) {
        this.branch = 2;
        this.primary = dimens;
        this.selectionState = uiState;
        this.options = viewModel;
        this.busyState = busyState;
        this.checkState = checkState;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        d0.n_2 modifierCompanion = d0.n_2.a;
        R.S_2 emptyStateMarker = R.l_2.a;
        f3.q_2 unit = f3.q_2.a;
        Object obj4 = this.primary;
        Object obj5 = this.checkState;
        Object obj6 = this.options;
        Object obj7 = this.busyState;
        Object obj8 = this.selectionState;
        switch (this.branch) {
            case 0: {
                O.W_2 exposedDropdownMenuBoxScope = (O.W_2) obj;
                R.p_2 composer = (R.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                t3.k_2.f(exposedDropdownMenuBoxScope, "$this$ExposedDropdownMenuBox");
                // If neither scope bit (mask 6) is set yet, 4 or 2 is added from the f or h result
                // on the scope. Bit 8 selects which of the two is called.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.f(exposedDropdownMenuBoxScope) : composer.h(exposedDropdownMenuBoxScope)) ? 4 : 2;
                }
                // The body is not emitted only when the masked flags equal 18 and composer.x() is
                // true. Otherwise the whole dropdown is built.
                if (!((intValue & 19) != 18 || !composer.x())) {
                    composer.L();
                    break;
                } else {
                    R.Q0_2 mutableStateHolder = (R.Y_2) obj8;
                    CurrencyOption currencyOption = (CurrencyOption) mutableStateHolder.getValue();
                    // A null currency option or a null label shows as an empty field instead of
                    // failing.
                    String currencyLabel = currencyOption != null ? RegionalSettingsDialog.currencyLabel(currencyOption) : null;
                    if (currencyLabel == null) {
                        currencyLabel = "";
                    }
                    // The field is enabled only while the busy flag is false and readFlag on
                    // checkState is also false.
                    boolean z = !((Boolean) ((R.Y_2) obj7).getValue()) && !RegionalSettingsDialog.readFlag((R.Y_2) obj5);
                    d0.q_2 b = exposedDropdownMenuBoxScope.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f));
                    // Each Q call must be closed by p(false). The callback is built only when G()
                    // still returns emptyStateMarker. Later passes reuse the stored instance, so
                    // the field does not get a new lambda on every recomposition.
                    composer.Q(-2043738637);
                    Object G = composer.G();
                    if (G == emptyStateMarker) {
                        G = new KeyExtractor(1);
                        composer.a0(G);
                    }
                    s3.c_2 stringCallback = (s3.c_2) G;
                    composer.p(false);
                    R.Y_2 mutableStateHolder2 = (R.Y_2) obj4;
                    O.D0.a(currencyLabel, stringCallback, b, z, true, null, null, null, null, Z.h_2.b(-184889544, new SceneToggleContent(1, mutableStateHolder2), composer), null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 805330992, 0, 0, 8388064);
                    boolean booleanValue = (Boolean) mutableStateHolder2.getValue();
                    composer.Q(-2043719283);
                    Object G2 = composer.G();
                    if (G2 == emptyStateMarker) {
                        G2 = new FormStateSetter(2, mutableStateHolder2);
                        composer.a0(G2);
                    }
                    s3.a_2 callback = (s3.a_2) G2;
                    composer.p(false);
                    // The last argument moves the scope bits into the next parameter slot. For
                    // intValue 4, (4 << 3) & 112 is 32, so 6 | 32 gives 38.
                    exposedDropdownMenuBoxScope.a(booleanValue, callback, null, null, false, null, 0L, 0.0f, 0.0f, null, Z.h_2.b(-325256623, new OrderContentLambda((R.Y_2) obj6, mutableStateHolder2, mutableStateHolder, 0), composer), composer, 48, 6 | ((intValue << 3) & 112));
                    break;
                }
            }
            // Branch 1 shows the string in primary, passes false where branch 0 passes its enabled
            // flag, and takes its menu items from the List in options.
            case 1: {
                O.W_2 exposedDropdownMenuBoxScope2 = (O.W_2) obj;
                R.p_2 composer2 = (R.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                t3.k_2.f(exposedDropdownMenuBoxScope2, "$this$ExposedDropdownMenuBox");
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((intValue2 & 8) == 0 ? composer2.f(exposedDropdownMenuBoxScope2) : composer2.h(exposedDropdownMenuBoxScope2)) ? 4 : 2;
                }
                if (!((intValue2 & 19) != 18 || !composer2.x())) {
                    composer2.L();
                    break;
                } else {
                    d0.q_2 b3 = androidx.compose.foundation.layout.c_2.e(exposedDropdownMenuBoxScope2.b(modifierCompanion), 1.0f);
                    composer2.Q(720580697);
                    Object G3 = composer2.G();
                    if (G3 == emptyStateMarker) {
                        G3 = new KeyExtractor(2);
                        composer2.a0(G3);
                    }
                    s3.c_2 stringCallback2 = (s3.c_2) G3;
                    composer2.p(false);
                    Z.c_2 e = SettingsComposables.fieldLabel;
                    R.Y_2 mutableStateHolder4 = (R.Y_2) obj8;
                    Z.c_2 trailingIcon = Z.h_2.b(681542354, new SceneToggleContent(2, mutableStateHolder4), composer2);
                    // Unlike branch 0, a fixed label from SettingsComposables.fieldLabel is
                    // passed, and the fourth argument is always false.
                    O.D0.a((String) obj4, stringCallback2, b3, false, true, null, e, null, null, trailingIcon, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer2, 806903856, 0, 0, 8388008);
                    boolean booleanValue2 = (Boolean) mutableStateHolder4.getValue();
                    composer2.Q(720597391);
                    Object G4 = composer2.G();
                    if (G4 == emptyStateMarker) {
                        G4 = new FormStateSetter(8, mutableStateHolder4);
                        composer2.a0(G4);
                    }
                    s3.a_2 callback2 = (s3.a_2) G4;
                    composer2.p(false);
                    exposedDropdownMenuBoxScope2.a(booleanValue2, callback2, null, null, false, null, 0L, 0.0f, 0.0f, null, Z.h_2.b(-672395879, new DropdownItemsContent((R.Y_2) obj7, (R.Y_2) obj5, (List) obj6, mutableStateHolder4, 1), composer2), composer2, 48, 6 | ((intValue2 << 3) & 112));
                    break;
                }
            }
            // Branch 2 shows an optional message, then exactly one of a progress indicator, an
            // empty-list text or the item list.
            case 2: {
                y.u_2 columnScope = (y.u_2) obj;
                R.p_2 composer3 = (R.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                t3.k_2.f(columnScope, "$this$ScreenShell");
                // The scope bits are merged only for this comparison and are not kept, because the
                // scope is not passed on.
                if ((((intValue3 & 6) == 0 ? intValue3 | (composer3.f(columnScope) ? 4 : 2) : intValue3) & 19) == 18 && composer3.x()) {
                    composer3.L();
                    break;
                } else {
                    R.Q0_2 mutableStateHolder5 = (R.Y_2) obj8;
                    String str = ((OrderPaneUiState) mutableStateHolder5.getValue()).message;
                    // This group is opened and closed whether or not a message exists, so the
                    // groups that follow keep the same position.
                    composer3.Q(-1379105153);
                    d0.n_2 modifierCompanion2 = d0.n_2.a;
                    ScaleDimens scaleDimens = (ScaleDimens) obj4;
                    if (str != null) {
                        long j = ((O.A_2) composer3.k(O.C_2.a)).a;
                        K0.J_2 messageStyle = ((O.A1_2) composer3.k(O.B1_2.a)).l;
                        O.v1_2.b(str, androidx.compose.foundation.layout.a_2.k(modifierCompanion2, 0.0f, scaleDimens.contentPadding, 0.0f, 0.0f, 13), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer3, 0, 0, 65528);
                    }
                    composer3.p(false);
                    // The order matters. Loading with no items shows the indicator, and an empty
                    // list that is not loading shows the text. Any non-empty list is shown even
                    // while loading, so a refresh keeps the rows visible.
                    if (((OrderPaneUiState) mutableStateHolder5.getValue()).loading && ((OrderPaneUiState) mutableStateHolder5.getValue()).items.isEmpty()) {
                        composer3.Q(197716461);
                        O.O0_2.a(androidx.compose.foundation.layout.a_2.h(modifierCompanion2, scaleDimens.statusPadding), 0L, 0.0f, 0L, 0, composer3, 0, 30);
                        composer3.p(false);
                    } else if (((OrderPaneUiState) mutableStateHolder5.getValue()).items.isEmpty()) {
                        composer3.Q(197836772);
                        W3.l_2.m(StringResources.stringResource(2131689957, composer3), androidx.compose.foundation.layout.a_2.k(modifierCompanion2, 0.0f, scaleDimens.statusPadding, 0.0f, 0.0f, 13), composer3, 0, 0);
                        composer3.p(false);
                    } else {
                        composer3.Q(197985045);
                        y.b_2 defaultArrangement = y.j.a;
                        y.g_2 itemArrangement = y.j.g(scaleDimens.itemSpacing);
                        d0.q_2 b4 = y.u_2.a(columnScope, androidx.compose.foundation.layout.a_2.k(modifierCompanion2, 0.0f, scaleDimens.listTopPadding, 0.0f, 0.0f, 13));
                        composer3.Q(-1379080641);
                        // The list content is rebuilt when f or h reports a change in the state
                        // holder or the view model, or on first use. Otherwise the cached instance
                        // is passed again.
                        boolean stateChanged = composer3.f(mutableStateHolder5);
                        OrderPaneViewModel viewModel = (OrderPaneViewModel) obj6;
                        boolean f = stateChanged | composer3.h(viewModel);
                        Object G5 = composer3.G();
                        if (f || G5 == emptyStateMarker) {
                            G5 = new LazyListContent(mutableStateHolder5, viewModel, (R.Y_2) obj7, (R.Y_2) obj5, 3);
                            composer3.a0(G5);
                        }
                        s3.c_2 listContent = (s3.c_2) G5;
                        composer3.p(false);
                        SessionUi.listColumn(b4, null, null, false, itemArrangement, null, null, false, listContent, composer3, 0, 238);
                        composer3.p(false);
                    }
                    break;
                }
            }
            // Default branch: the amount-due panel. selectionState holds the dimens, busyState the
            // payment info, options the brand style, checkState the completed session detail, and
            // primary a string passed on to completedSessionSection.
            default: {
                y.u_2 columnScope2 = (y.u_2) obj;
                R.p_2 composer4 = (R.p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                t3.k_2.f(columnScope2, "$this$PosPanel");
                // The scope is not read here, so only masks 17 and 16 are checked.
                if (!((intValue4 & 17) != 16 || !composer4.x())) {
                    composer4.L();
                    break;
                } else {
                    String amountDueTitle = StringResources.stringResource(2131690058, composer4);
                    R.R0_2 localTypography = O.B1_2.a;
                    K0.J_2 titleStyle = K0.J_2.a(((O.A1_2) composer4.k(localTypography)).i, 0L, 0L, P0.k_2.j, null, 0L, 0L, null, null, 16777211);
                    O.v1_2.b(amountDueTitle, null, ColorPalette.panelTitle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer4, 384, 0, 65530);
                    d0.n_2 modifierCompanion3 = d0.n_2.a;
                    d0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion3, 1.0f);
                    ScaleDimens scaleDimens2 = (ScaleDimens) obj8;
                    d0.q_2 k = androidx.compose.foundation.layout.a_2.k(fillWidth, 0.0f, scaleDimens2.contentPadding, 0.0f, 0.0f, 13);
                    R.R0_2 localShapes = O.Z0_2.a;
                    d0.q_2 clipped = Y0.a_2.k(k, ((O.Y0_2) composer4.k(localShapes)).b);
                    long panelColor = k0.t_2.b(0.55f, ColorPalette.panelTint);
                    androidx.lifecycle.I_2 rectangleShape = k0.M.a;
                    d0.q_2 tinted = androidx.compose.foundation.a_2.b(clipped, panelColor, rectangleShape);
                    float panelPadding = scaleDimens2.contentPadding;
                    d0.q_2 i = androidx.compose.foundation.layout.a_2.i(tinted, panelPadding, panelPadding);
                    z0.F_2 x = y.o_2.e(d0.b_2.f, false);
                    int i2 = composer4.P;
                    R.j0_2 self = composer4.m();
                    d0.q_2 modifierD$default = d0.a_2.d(composer4, i);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory = B0.j.b;
                    composer4.U();
                    if (composer4.O) {
                        composer4.l(nodeFactory);
                    } else {
                        composer4.d0();
                    }
                    B0.h_2 composeNodeUpdate = B0.j.f;
                    R.d_2.T(composer4, x, composeNodeUpdate);
                    B0.h_2 composeNodeUpdate2 = B0.j.e;
                    R.d_2.T(composer4, self, composeNodeUpdate2);
                    B0.h_2 composeNodeUpdate3 = B0.j.g;
                    // The key hash is written only for a new node or when the stored value differs
                    // from i2.
                    if (composer4.O || !t3.k_2.a(composer4.G(), i2)) {
                        CateringUtils.updateCompositeKeyHash(i2, composer4, i2, composeNodeUpdate3);
                    }
                    B0.h_2 composeNodeUpdate4 = B0.j.d;
                    R.d_2.T(composer4, modifierD$default, composeNodeUpdate4);
                    d0.q_2 modifierE = androidx.compose.foundation.layout.c_2.e(modifierCompanion3, 1.0f);
                    y.X_2 rowPolicy = y.W_2.b(y.j.e, d0.b_2.q, composer4, 54);
                    int i3 = composer4.P;
                    R.j0_2 self2 = composer4.m();
                    d0.q_2 modifierD$default2 = d0.a_2.d(composer4, modifierE);
                    composer4.U();
                    if (composer4.O) {
                        composer4.l(nodeFactory);
                    } else {
                        composer4.d0();
                    }
                    R.d_2.T(composer4, rowPolicy, composeNodeUpdate);
                    R.d_2.T(composer4, self2, composeNodeUpdate2);
                    if (composer4.O || !t3.k_2.a(composer4.G(), i3)) {
                        CateringUtils.updateCompositeKeyHash(i3, composer4, i3, composeNodeUpdate3);
                    }
                    R.d_2.T(composer4, modifierD$default2, composeNodeUpdate4);
                    y.t_2 columnPolicy = y.s_2.a(y.j.c, d0.b_2.r, composer4, 0);
                    int i4 = composer4.P;
                    R.j0_2 self3 = composer4.m();
                    d0.q_2 modifierD = d0.a_2.d(composer4, modifierCompanion3);
                    composer4.U();
                    if (composer4.O) {
                        composer4.l(nodeFactory);
                    } else {
                        composer4.d0();
                    }
                    R.d_2.T(composer4, columnPolicy, composeNodeUpdate);
                    R.d_2.T(composer4, self3, composeNodeUpdate2);
                    if (composer4.O || !t3.k_2.a(composer4.G(), i4)) {
                        CateringUtils.updateCompositeKeyHash(i4, composer4, i4, composeNodeUpdate3);
                    }
                    R.d_2.T(composer4, modifierD, composeNodeUpdate4);
                    String totalLabel = StringResources.stringResource(2131689811, composer4);
                    K0.J_2 labelStyle = ((O.A1_2) composer4.k(localTypography)).n;
                    O.v1_2.b(totalLabel, null, ColorPalette.sectionLabel, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer4, 384, 0, 65530);
                    SessionPaymentInfo sessionPaymentInfo = (SessionPaymentInfo) obj7;
                    String payAmount = ReferenceFormatter.format(sessionPaymentInfo.getPay_amount());
                    K0.J_2 amountStyle = K0.J_2.a(((O.A1_2) composer4.k(localTypography)).f, 0L, 0L, P0.k_2.k, null, 0L, 0L, null, null, 16777211);
                    long highlightColor = ColorPalette.amountHighlight;
                    // The amount sits sectionGap / 4 below the label. For example, a sectionGap of
                    // 16 gives 4. The same 4 is the badge's second padding value, next to 8.
                    float smallGap = 4;
                    O.v1_2.b(payAmount, androidx.compose.foundation.layout.a_2.k(modifierCompanion3, 0.0f, scaleDimens2.sectionGap / smallGap, 0.0f, 0.0f, 13), highlightColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle, composer4, 384, 0, 65528);
                    composer4.p(true);
                    Context context = (Context) composer4.k(AndroidCompositionLocals_androidKt.b);
                    Resources resources = context.getResources();
                    t3.k_2.e(resources, "getResources(...)");
                    String strU = AppHelpers.payTypeLabel(resources, sessionPaymentInfo.getPay_type(), sessionPaymentInfo.getPay_type_name());
                    // This group surrounds the optional badge, so the row's contents keep the same
                    // group layout whether n0 hides the label or not.
                    composer4.Q(1558005758);
                    if (!C3.f.n0(strU)) {
                        K0.J_2 badgeStyle = ((O.A1_2) composer4.k(localTypography)).o;
                        PayBrandStyle payBrandStyle = (PayBrandStyle) obj6;
                        O.v1_2.b(strU, androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(Y0.a_2.k(modifierCompanion3, ((O.Y0_2) composer4.k(localShapes)).b), payBrandStyle.background, rectangleShape), 8, smallGap), payBrandStyle.contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer4, 0, 0, 65528);
                    }
                    composer4.p(false);
                    composer4.p(true);
                    composer4.p(true);
                    O.Q0_2.b(androidx.compose.foundation.layout.a_2.j(modifierCompanion3, 0.0f, panelPadding, 1), 0.0f, ColorPalette.divider, composer4, 384, 2);
                    CompletedSessionDetail completedSessionDetail = (CompletedSessionDetail) obj5;
                    // The subtotal row is always shown. The rows after it appear only when their
                    // parsed amount is above zero.
                    SessionUi.summaryRow(StringResources.stringResource(2131689534, composer4), ReferenceFormatter.format(sessionPaymentInfo.getSub_total()), 0L, composer4, 0, 4);
                    composer4.Q(-1402831660);
                    // A null from C3.l_2.U counts as 0.0, so the row is hidden. Zero and negative
                    // amounts are hidden too. The discount is prefixed with "-" and drawn in the
                    // highlight color.
                    Double dParseDouble = C3.l_2.U(sessionPaymentInfo.getDiscount_amount());
                    if ((dParseDouble != null ? dParseDouble.doubleValue() : 0.0d) > 0.0d) {
                        SessionUi.summaryRow(StringResources.stringResource(2131690057, composer4), CateringUtils.concat("-", ReferenceFormatter.format(sessionPaymentInfo.getDiscount_amount())), highlightColor, composer4, 384, 0);
                    }
                    composer4.p(false);
                    composer4.Q(-1402822666);
                    Double dParseDouble2 = C3.l_2.U(sessionPaymentInfo.getService_charge());
                    if ((dParseDouble2 != null ? dParseDouble2.doubleValue() : 0.0d) > 0.0d) {
                        SessionUi.summaryRow(StringResources.stringResource(2131689568, composer4), ReferenceFormatter.format(sessionPaymentInfo.getService_charge()), 0L, composer4, 0, 4);
                    }
                    composer4.p(false);
                    composer4.Q(-1402816598);
                    Double dParseDouble3 = C3.l_2.U(sessionPaymentInfo.getTax_amount());
                    if ((dParseDouble3 != null ? dParseDouble3.doubleValue() : 0.0d) > 0.0d) {
                        SessionUi.summaryRow(StringResources.stringResource(2131689569, composer4), ReferenceFormatter.format(sessionPaymentInfo.getTax_amount()), 0L, composer4, 0, 4);
                    }
                    composer4.p(false);
                    composer4.Q(-1402810916);
                    Double dParseDouble4 = C3.l_2.U(sessionPaymentInfo.getTip());
                    if ((dParseDouble4 != null ? dParseDouble4.doubleValue() : 0.0d) > 0.0d) {
                        SessionUi.summaryRow(StringResources.stringResource(2131689570, composer4), ReferenceFormatter.format(sessionPaymentInfo.getTip()), 0L, composer4, 0, 4);
                    }
                    composer4.p(false);
                    composer4.Q(-1402805656);
                    Double dParseDouble5 = C3.l_2.U(sessionPaymentInfo.getReceived_money());
                    if ((dParseDouble5 != null ? dParseDouble5.doubleValue() : 0.0d) > 0.0d) {
                        SessionUi.summaryRow(StringResources.stringResource(2131689994, composer4), ReferenceFormatter.format(sessionPaymentInfo.getReceived_money()), 0L, composer4, 0, 4);
                    }
                    composer4.p(false);
                    composer4.Q(-1402800030);
                    Double dParseDouble6 = C3.l_2.U(sessionPaymentInfo.getChange_money());
                    if ((dParseDouble6 != null ? dParseDouble6.doubleValue() : 0.0d) > 0.0d) {
                        SessionUi.summaryRow(StringResources.stringResource(2131689562, composer4), ReferenceFormatter.format(sessionPaymentInfo.getChange_money()), 0L, composer4, 0, 4);
                    }
                    composer4.p(false);
                    // The completed session section always comes after all summary rows.
                    SessionUi.completedSessionSection(completedSessionDetail, sessionPaymentInfo, (String) obj4, composer4, 0);
                    break;
                }
            }
        }
        return unit;
    }

    /**
     * The argument order differs from the field order: obj goes to selectionState, obj2 to
     * busyState, obj3 to checkState, obj4 to primary and obj5 to options. i selects the branch.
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
     * Fixes branch 1. str is the field text, and list supplies the dropdown items.
     */
    public CheckoutContentLambda(String str, R.Y_2 mutableStateHolder, R.Y_2 mutableStateHolder2, R.Y_2 mutableStateHolder3, List list) {
        this.branch = 1;
        this.primary = str;
        this.selectionState = mutableStateHolder;
        this.busyState = mutableStateHolder2;
        this.checkState = mutableStateHolder3;
        this.options = list;
    }
}
