package app.catering.ui;

import androidx.compose.foundation.layout.VerticalAlignElement;

import app.catering.tasks.AppliedOffer;
import app.catering.tasks.BillsUiState;
import app.catering.tasks.CheckoutUiState;
import app.catering.tasks.CheckoutViewModel;
import app.catering.tasks.DiscountPreset;
import app.catering.tasks.InventoryUiState;
import app.catering.tasks.MenuViewModel;
import app.catering.tasks.OrderMenuPaneState;
import app.catering.tasks.ProductStatisticsViewModel;
import app.catering.tasks.StatusFilter;
import app.catering.ui2.BillComposables;
import app.catering.ui2.CheckoutScreens;
import app.catering.ui2.ComposableLambdas;
import app.catering.ui2.GridScrollEffect;
import app.catering.ui2.InventoryAction;
import app.catering.ui2.InventoryFilterLabels;
import app.catering.ui2.InventoryListContent;
import app.catering.ui2.OrderActionLambda;
import app.catering.ui2.PaymentCalculatorLambda;
import app.catering.ui2.PaymentKeyHandler;
import app.catering.widgets.PosWidgets;
import app.main.ScreenContent;
import app.scale.ColorPalette;
import app.scale.ScaleDimens;

import com.jalvavex.catering.CateringApp;
import com.jalvavex.catering.data.AppLocaleRepositoryKt;
import com.jalvavex.catering.data.CateringTable;
import com.jalvavex.catering.data.CheckoutMarketing;
import com.jalvavex.catering.data.CheckoutPreview;
import com.jalvavex.catering.data.CurrencyOption;
import com.jalvavex.catering.data.MarketingOffer;
import com.jalvavex.catering.data.MemberCouponOffer;
import com.jalvavex.catering.data.MemberSnapshot;
import com.jalvavex.catering.data.RemarkLabel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One class serves eight different content blocks, and kind picks the branch in i. The three
 * fields change meaning with kind. 0: state holds the CurrencyOption list, source and dimens go to
 * CurrencySelectAction. 1: state is the RemarkLabel list, dimens the selected names, source the
 * toggle callback. 2: state and dimens are holders, source is the CateringTable list. 3: state
 * holds BillsUiState, dimens is ScaleDimens, source goes to BillList. 4: state holds
 * CheckoutUiState, dimens is the CheckoutViewModel, source is ScaleDimens. 5: state is the
 * CheckoutViewModel, source a CheckoutUiState, dimens ScaleDimens. 6: see renderScreenShell. Any
 * other kind, including negative ones, runs the menu pane. Passing values of the wrong type for a
 * kind fails with a ClassCastException once i runs.
 */
public final class OrderContentLambda implements s3.f {
    public final Object state;
    public final Object dimens;
    public final Object source;
    public final int kind;

    /**
     * This constructor always sets kind 2. Its ArrayList is iterated as CateringTable entries.
     */
    public OrderContentLambda(R.Y_2 state, ArrayList source, R.Y_2 dimens) {
        kind = 2;
        this.state = state;
        this.source = source;
        this.dimens = dimens;
    }

    public OrderContentLambda(ScaleDimens dimens, R.Y_2 state, androidx.lifecycle.a_2 source, int kind) {
        this.kind = kind;
        this.dimens = dimens;
        this.state = state;
        this.source = source;
    }

    public OrderContentLambda(Object dimens, Object source, R.Y_2 state, int kind) {
        this.kind = kind;
        this.dimens = dimens;
        this.source = source;
        this.state = state;
    }

    public OrderContentLambda(Object state, Object dimens, Object source, int kind) {
        this.kind = kind;
        this.state = state;
        this.dimens = dimens;
        this.source = source;
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        String blank = "";
        g3.t_2 emptyList = g3.t_2.f;
        d0.n_2 modifierCompanion = d0.n_2.a;
        R.S_2 emptyMarker = R.l_2.a;
        f3.q_2 unit = f3.q_2.a;
        Object stateValue = state;
        Object sourceValue = source;
        Object dimensValue = dimens;
        switch (kind) {
            case 0:
                {
                    y.u_2 columnScope = (y.u_2) scope;
                    R.p_2 composer = (R.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    // The receiver must not be null. The label string names the expected receiver.
                    t3.k_2.f(columnScope, "$this$ExposedDropdownMenu");
                    // (intValue & 0x11) == 16 holds only when bit 0x10 is set and bit 0x01 is
                    // clear. Only then, and only when composer.x() is also true, does composer.L()
                    // run in place of the items.
                    if ((intValue & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        for (CurrencyOption option : (List<CurrencyOption>) ((R.Y_2) stateValue).getValue()) {
                            Z.c_2 itemContent = Z.h_2.b(-1291201636, new ScreenContent(3, option), composer);
                            composer.Q(1554895032);
                            boolean changed = composer.f(option);
                            Object rememberedValue = composer.G();
                            // A new callback is built and handed to a0 only when the option
                            // changed or nothing was stored yet. Otherwise the value returned by G
                            // is reused.
                            if (changed || rememberedValue == emptyMarker) {
                                R.Y_2 sourceState = (R.Y_2) sourceValue;
                                R.Y_2 dimensState = (R.Y_2) dimensValue;
                                rememberedValue = new CurrencySelectAction(option, dimensState, sourceState, 0);
                                composer.a0(rememberedValue);
                            }
                            s3.a_2 onSelect = (s3.a_2) rememberedValue;
                            composer.p(false);
                            O.b_2.a(itemContent, onSelect, null, null, null, false, null, null, null, composer, 6);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    y.J_2 flowRowScope = (y.J_2) scope;
                    R.p_2 composer = (R.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    t3.k_2.f(flowRowScope, "$this$FlowRow");
                    if ((intValue & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // Each label is shown as selected when its name is in the list held in
                        // dimens. Matching is by name, not by label object.
                        for (RemarkLabel label : (List<RemarkLabel>) stateValue) {
                            String name = label.getName();
                            List list = (List) dimensValue;
                            boolean contains = list.contains(name);
                            composer.Q(-1715109828);
                            s3.c_2 onToggle = (s3.c_2) sourceValue;
                            // contains is part of the change check and is captured by
                            // RemarkLabelText. When a label is selected or cleared, the click
                            // callback is rebuilt with the new flag.
                            boolean changed = composer.f(onToggle) | composer.g(contains) | composer.h(list) | composer.f(label);
                            Object rememberedValue = composer.G();
                            if (changed || rememberedValue == emptyMarker) {
                                rememberedValue = new RemarkLabelText(onToggle, contains, list, label);
                                composer.a0(rememberedValue);
                            }
                            s3.a_2 onClick = (s3.a_2) rememberedValue;
                            composer.p(false);
                            PosWidgets.SelectableChip(contains, onClick, Z.h_2.b(1870155507, new RemarkLabelContent(label, 1), composer), null, false, null, composer, 384, 56);
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    y.u_2 columnScope = (y.u_2) scope;
                    R.p_2 composer = (R.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    t3.k_2.f(columnScope, "$this$ExposedDropdownMenu");
                    if ((intValue & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // The "all" entry is always emitted first, ahead of the table entries,
                        // even when the table list is empty.
                        Z.c_2 allLabel = ItemLambdas.itemLambdaH;
                        composer.Q(773944818);
                        R.Y_2 stateHolder = (R.Y_2) stateValue;
                        boolean changed = composer.f(stateHolder);
                        Object rememberedValue = composer.G();
                        R.Y_2 dimensState = (R.Y_2) dimensValue;
                        if (changed || rememberedValue == emptyMarker) {
                            rememberedValue = new ToggleResetActions(stateHolder, dimensState, 0);
                            composer.a0(rememberedValue);
                        }
                        s3.a_2 onAll = (s3.a_2) rememberedValue;
                        composer.p(false);
                        O.b_2.a(allLabel, onAll, null, null, null, false, null, null, null, composer, 6);
                        // Each table entry's callback is keyed on both the state holder and that
                        // table, so it is rebuilt for a new table at that position.
                        for (CateringTable table : (ArrayList<CateringTable>) sourceValue) {
                            Z.c_2 tableLabel = Z.h_2.b(625408280, new ScreenContent(4, table), composer);
                            composer.Q(1563198557);
                            boolean changed1 = composer.f(stateHolder) | composer.f(table);
                            Object rememberedValue1 = composer.G();
                            if (changed1 || rememberedValue1 == emptyMarker) {
                                rememberedValue1 = new TableSelectAction(table, stateHolder, dimensState, 0);
                                composer.a0(rememberedValue1);
                            }
                            s3.a_2 onTable = (s3.a_2) rememberedValue1;
                            composer.p(false);
                            O.b_2.a(tableLabel, onTable, null, null, null, false, null, null, null, composer, 6);
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    y.u_2 columnScope = (y.u_2) scope;
                    R.p_2 composer = (R.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    t3.k_2.f(columnScope, "$this$ScreenShell");
                    // If neither of bits 0x2 and 0x4 is set, 4 is added when
                    // composer.f(columnScope) is true and 2 otherwise. The result must then equal
                    // 18 under mask 0x13: bits 0x10 and 0x2 set, 0x1 clear. With changedArg 0 and
                    // f true the value becomes 4, and 4 & 0x13 = 0, so the content is emitted.
                    if ((((intValue & 6) == 0 ? intValue | (composer.f(columnScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.x()) {
                        composer.L();
                    } else {
                        R.Q0_2 billsState = (R.Y_2) stateValue;
                        boolean loading = ((BillsUiState) billsState.getValue()).isLoading;
                        d0.n_2 modifierCompanion1 = d0.n_2.a;
                        ScaleDimens scaleDimens = (ScaleDimens) dimensValue;
                        // The checks must stay in this order. The indicator shows only while
                        // loading with no bills. Bills already present are listed even during a
                        // reload. The empty message appears only when not loading and the list is
                        // empty.
                        if (loading && ((BillsUiState) billsState.getValue()).bills.isEmpty()) {
                            composer.Q(-498956898);
                            O.O0_2.a(androidx.compose.foundation.layout.a_2.h(modifierCompanion1, scaleDimens.statePadding), 0L, 0.0F, 0L, 0, composer, 0, 30);
                            composer.p(false);
                        } else if (((BillsUiState) billsState.getValue()).bills.isEmpty()) {
                            composer.Q(-498838633);
                            PosWidgets.EmptyMessage(Q2.a_2.O(2131689621, composer), androidx.compose.foundation.layout.a_2.k(modifierCompanion1, 0.0F, scaleDimens.statePadding, 0.0F, 0.0F, 13), composer, 0, 0);
                            composer.p(false);
                        } else {
                            composer.Q(-498705674);
                            List billItems = ((BillsUiState) billsState.getValue()).bills;
                            d0.q_2 billModifier = y.u_2.a(columnScope, androidx.compose.foundation.layout.a_2.k(modifierCompanion1, 0.0F, scaleDimens.contentPadding, 0.0F, 0.0F, 13));
                            // The bill list is given the column-scoped modifier, with top padding
                            // of contentPadding.
                            BillComposables.BillList(billItems, (s3.c_2) sourceValue, billModifier, composer, 0);
                            composer.p(false);
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    y.u_2 columnScope = (y.u_2) scope;
                    R.p_2 composer = (R.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    t3.k_2.f(columnScope, "$this$PosPanel");
                    if ((intValue & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        d0.q_2 fillModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                        y.t_2 columnPolicy = y.s_2.a(y.j.c, d0.b_2.r, composer, 0);
                        int compositeKeyHash = composer.P;
                        R.j0_2 composerScope = composer.m();
                        d0.q_2 columnModifier = d0.a_2.d(composer, fillModifier);
                        B0.k_2.a.getClass();
                        B0.i_2 setter = B0.j.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(setter);
                        } else {
                            composer.d0();
                        }
                        B0.h_2 setPolicy = B0.j.f;
                        R.d_2.T(composer, columnPolicy, setPolicy);
                        B0.h_2 setDensity = B0.j.e;
                        R.d_2.T(composer, composerScope, setDensity);
                        B0.h_2 setCompositeKey = B0.j.g;
                        // The composite key is written only on first insertion or when the stored
                        // value differs from the current compositeKeyHash.
                        if (composer.O || !t3.k_2.a(composer.G(), compositeKeyHash)) {
                            com.jalvavex.catering.data.a_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKey);
                        }
                        B0.h_2 setModifier = B0.j.d;
                        R.d_2.T(composer, columnModifier, setModifier);
                        y.u_2 columnScopeInstance = y.u_2.a;
                        // The split summary is given the CheckoutUiState held in state. The amount
                        // below reads amountHidden from the view model's own uiState instead.
                        CheckoutUiState value = (CheckoutUiState) ((R.Y_2) stateValue).getValue();
                        CheckoutViewModel checkoutViewModel = (CheckoutViewModel) dimensValue;
                        CheckoutScreens.SplitTypeSummary(checkoutViewModel, value, composer, 0);
                        d0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
                        ScaleDimens scaleDimens = (ScaleDimens) sourceValue;
                        // The card spans the full width and is at least panelMinWidth wide, with
                        // top padding of spacing.
                        d0.q_2 paddedModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.a_2.k(fillWidth, 0.0F, scaleDimens.spacing, 0.0F, 0.0F, 13), scaleDimens.panelMinWidth, 0.0F, 2);
                        R.R0_2 themeKey = O.Z0_2.a;
                        d0.q_2 cardModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(Z2.b_2.n(Y0.a_2.k(paddedModifier, ((O.Y0_2) composer.k(themeKey)).c), 1, ColorPalette.border, ((O.Y0_2) composer.k(themeKey)).c), ColorPalette.panelBackground, k0.M.a), scaleDimens.contentPadding, scaleDimens.spacing);
                        z0.F_2 boxPolicy = y.o_2.e(d0.b_2.j, false);
                        int boxKey = composer.P;
                        R.j0_2 boxScope = composer.m();
                        d0.q_2 boxModifier = d0.a_2.d(composer, cardModifier);
                        composer.U();
                        if (composer.O) {
                            composer.l(setter);
                        } else {
                            composer.d0();
                        }
                        R.d_2.T(composer, boxPolicy, setPolicy);
                        R.d_2.T(composer, boxScope, setDensity);
                        if (composer.O || !t3.k_2.a(composer.G(), boxKey)) {
                            com.jalvavex.catering.data.a_2.o(boxKey, composer, boxKey, setCompositeKey);
                        }
                        R.d_2.T(composer, boxModifier, setModifier);
                        // When amountHidden is set, blank keeps its initial value, and the check
                        // on the next assignment turns that into "0".
                        if (!((CheckoutUiState) checkoutViewModel.uiState.getValue()).amountHidden) {
                            blank = checkoutViewModel.amountText();
                            if (C3.f.n0(blank)) {
                                blank = "0";
                            }
                        }
                        // The text is checked a second time, so either path ends with "0" instead
                        // of a value that n0 flags.
                        String amountText = C3.f.n0(blank) ? "0" : blank;
                        K0.J_2 amountStyle = ((O.A1_2) composer.k(O.B1_2.a)).d;
                        O.v1_2.b(amountText, null, 0L, 0L, null, null, null, 0L, null, new V0.i_2(3), 0L, 0, false, 0, 0, null, amountStyle, composer, 0, 0, 65022);
                        composer.p(true);
                        composer.Q(1393278288);
                        // The three keypad callbacks are keyed only on the view model, so they
                        // survive changes in checkout state.
                        boolean changed = composer.h(checkoutViewModel);
                        Object rememberedValue = composer.G();
                        if (changed || rememberedValue == emptyMarker) {
                            rememberedValue = new PaymentCalculatorLambda(checkoutViewModel, 3);
                            composer.a0(rememberedValue);
                        }
                        s3.c_2 onAmount = (s3.c_2) rememberedValue;
                        composer.p(false);
                        composer.Q(1393280589);
                        boolean changed1 = composer.h(checkoutViewModel);
                        Object rememberedValue1 = composer.G();
                        if (changed1 || rememberedValue1 == emptyMarker) {
                            rememberedValue1 = new PaymentKeyHandler(checkoutViewModel, 8);
                            composer.a0(rememberedValue1);
                        }
                        s3.a_2 onBackspace = (s3.a_2) rememberedValue1;
                        composer.p(false);
                        composer.Q(1393282929);
                        boolean changed2 = composer.h(checkoutViewModel);
                        Object rememberedValue2 = composer.G();
                        if (changed2 || rememberedValue2 == emptyMarker) {
                            rememberedValue2 = new PaymentKeyHandler(checkoutViewModel, 9);
                            composer.a0(rememberedValue2);
                        }
                        s3.a_2 onClear = (s3.a_2) rememberedValue2;
                        composer.p(false);
                        t0.c_2.e(onAmount, onBackspace, onClear, androidx.compose.foundation.layout.a_2.k(y.u_2.a(columnScopeInstance, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F)), 0.0F, scaleDimens.spacing, 0.0F, 0.0F, 13), false, null, composer, 0, 48);
                        composer.p(true);
                    }
                    return unit;
                }
            case 5:
                {
                    // emptyCollection stays the shared empty list unless both a preview and its
                    // marketing are present. In that case the "offers" header and lines are not
                    // emitted at all.
                    Collection emptyCollection = emptyList;
                    String blankText = null;
                    y.J_2 flowRowScope = (y.J_2) scope;
                    R.p_2 composer = (R.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    t3.k_2.f(flowRowScope, "$this$FlowRow");
                    if ((((intValue & 6) == 0 ? intValue | (composer.f(flowRowScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.x()) {
                        composer.L();
                    } else {
                        // This group wraps the whole preset loop and is closed right after it,
                        // before the offers section.
                        composer.Q(-708132031);
                        CheckoutViewModel checkoutViewModel = (CheckoutViewModel) stateValue;
                        for (DiscountPreset preset : (List<DiscountPreset>) checkoutViewModel.discountPresets) {
                            // Chip selection reads selectedPresetId from the CheckoutUiState
                            // passed in as source. The preset list and the preview come from the
                            // view model.
                            boolean selected = t3.k_2.a(((CheckoutUiState) sourceValue).selectedPresetId, preset.id);
                            VerticalAlignElement element = new VerticalAlignElement();
                            composer.Q(-1343563231);
                            boolean changed = composer.h(checkoutViewModel) | composer.f(preset);
                            Object rememberedValue = composer.G();
                            if (changed || rememberedValue == emptyMarker) {
                                rememberedValue = new UiCallbackAction(checkoutViewModel, 4, preset);
                                composer.a0(rememberedValue);
                            }
                            s3.a_2 onPreset = (s3.a_2) rememberedValue;
                            composer.p(false);
                            PosWidgets.SelectableChip(selected, onPreset, Z.h_2.b(1601428236, new ScreenContent(5, preset), composer), element, false, null, composer, 384, 48);
                        }
                        composer.p(false);
                        CheckoutPreview preview = ((CheckoutUiState) checkoutViewModel.uiState.getValue()).preview;
                        if (preview != null) {
                            CheckoutMarketing marketing = preview.getMarketing();
                            if (marketing != null) {
                                ArrayList list = new ArrayList<>();
                                // A null result from U counts as 0.0, which fails the > 0.0 test,
                                // so that discount adds no entry.
                                Double levelDiscount = C3.l_2.U(marketing.getLevel_discount_amount());
                                double levelAmount;
                                if (levelDiscount != null) {
                                    levelAmount = levelDiscount;
                                } else {
                                    levelAmount = 0.0;
                                }
                                CateringApp app = checkoutViewModel.app;
                                // The level entry needs a positive amount and a level name that is
                                // non-null and not flagged by n0. It always goes first, with id 0
                                // and type "level".
                                if (levelAmount > 0.0) {
                                    MemberSnapshot member = marketing.getMember();
                                    String levelName;
                                    if (member != null) {
                                        levelName = member.getLevel_name();
                                    } else {
                                        levelName = null;
                                    }
                                    if (levelName != null && !C3.f.n0(levelName)) {
                                        MemberSnapshot member1 = marketing.getMember();
                                        if (member1 != null) {
                                            // member is read again here. If it is null at this
                                            // point, blankText stays null and the label falls back
                                            // to blank.
                                            blankText = member1.getLevel_name();
                                        }
                                        String levelLabel = AppLocaleRepositoryKt.localizedString(app, 2131689783, blankText != null ? blankText : blank);
                                        list.add(new AppliedOffer(0L, "level", levelLabel, levelAmount));
                                    }
                                }
                                Iterable promotions = marketing.getPromotions();
                                // A null promotions list is treated as empty. Only promotions with
                                // a positive amount are listed, in the order given, after the
                                // level entry.
                                for (MarketingOffer offer : (Iterable<MarketingOffer>) (promotions == null ? emptyCollection : promotions)) {
                                    Double promoDiscount = C3.l_2.U(offer.getDiscount_amount());
                                    double promoAmount;
                                    if (promoDiscount != null) {
                                        promoAmount = promoDiscount;
                                    } else {
                                        promoAmount = 0.0;
                                    }
                                    if (promoAmount > 0.0) {
                                        long id = offer.getId();
                                        String name = offer.getName();
                                        list.add(new AppliedOffer(id, "promo", name, promoAmount));
                                    }
                                }
                                Iterable coupons = marketing.getCoupons();
                                // A null coupons list is treated as empty. A coupon is listed only
                                // when getApplicable() is true and its amount is positive. Coupons
                                // come last.
                                for (MemberCouponOffer offer : (Iterable<MemberCouponOffer>) (coupons == null ? emptyCollection : coupons)) {
                                    Double couponDiscount = C3.l_2.U(offer.getDiscount_amount());
                                    double couponAmount;
                                    if (couponDiscount != null) {
                                        couponAmount = couponDiscount;
                                    } else {
                                        couponAmount = 0.0;
                                    }
                                    if (offer.getApplicable() && couponAmount > 0.0) {
                                        long id = offer.getId();
                                        String couponLabel = AppLocaleRepositoryKt.localizedString(app, 2131689782, offer.getName());
                                        list.add(new AppliedOffer(id, "coupon", couponLabel, couponAmount));
                                    }
                                }
                                emptyCollection = list;
                            }
                        }
                        if (!emptyCollection.isEmpty()) {
                            String offersTitle = Q2.a_2.O(2131689802, composer);
                            K0.J_2 offersStyle = ((O.A1_2) composer.k(O.B1_2.a)).m;
                            long offersColor = ColorPalette.titleText;
                            VerticalAlignElement element = new VerticalAlignElement();
                            ScaleDimens scaleDimens = (ScaleDimens) dimensValue;
                            O.v1_2.b(offersTitle, androidx.compose.foundation.layout.a_2.k(element, scaleDimens.smallSpacing, 0.0F, 0.0F, 0.0F, 14), offersColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, offersStyle, composer, 384, 0, 65528);
                            for (AppliedOffer offer : (Collection<AppliedOffer>) emptyCollection) {
                                // Each line is the label, " -", then the formatted amount. For an
                                // amount of 5.0, String.valueOf passes "5.0" to the formatter.
                                String offerLine = offer.label + " -" + c3.c_2.a(String.valueOf(offer.amount));
                                K0.J_2 lineStyle = ((O.A1_2) composer.k(O.B1_2.a)).n;
                                long lineColor = ColorPalette.discountText;
                                d0.q_2 lineModifier = androidx.compose.foundation.a_2.b(Y0.a_2.k(new VerticalAlignElement(), ((O.Y0_2) composer.k(O.Z0_2.a)).a), ColorPalette.discountBackground, k0.M.a);
                                // Vertical padding is half the small spacing, e.g. 4 for a
                                // smallSpacing of 8.
                                float halfPadding = scaleDimens.smallSpacing / 2;
                                O.v1_2.b(offerLine, androidx.compose.foundation.layout.a_2.i(lineModifier, scaleDimens.spacing, halfPadding), lineColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, lineStyle, composer, 384, 0, 65528);
                            }
                        }
                    }
                    return unit;
                }
            case 6:
                return renderScreenShell(scope, composerArg, changedArg);
            default:
                {
                    y.u_2 columnScope = (y.u_2) scope;
                    R.p_2 composer = (R.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    t3.k_2.f(columnScope, "$this$PosPanel");
                    if ((((intValue & 6) == 0 ? intValue | (composer.f(columnScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.x()) {
                        composer.L();
                    } else {
                        d0.q_2 fillModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
                        ScaleDimens scaleDimens = (ScaleDimens) dimensValue;
                        d0.q_2 topModifier = androidx.compose.foundation.layout.a_2.k(fillModifier, 0.0F, 0.0F, 0.0F, scaleDimens.spacing, 7);
                        y.b_2 horizontalArrangement = y.j.a;
                        float spacing = scaleDimens.spacing;
                        y.g_2 spacingA = y.j.g(spacing);
                        y.g_2 spacingB = y.j.g(scaleDimens.smallSpacing);
                        MenuViewModel menuViewModel = (MenuViewModel) sourceValue;
                        R.Y_2 paneState = (R.Y_2) stateValue;
                        y.C_2.a(topModifier, spacingA, spacingB, 0, 0, null, Z.h_2.b(-1989686883, new PosScreenLambda(paneState, 3, menuViewModel), composer), composer, 1572864, 56);
                        d0.q_2 fillColumn = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, scaleDimens.spacing, 7);
                        y.b_2 rowArrangement = y.j.b;
                        d0.h_2 centerHorizontal = d0.b_2.p;
                        y.X_2 rowPolicy = y.W_2.b(rowArrangement, centerHorizontal, composer, 54);
                        int compositeKeyHash = composer.P;
                        R.j0_2 composerScope = composer.m();
                        d0.q_2 columnModifier = d0.a_2.d(composer, fillColumn);
                        B0.k_2.a.getClass();
                        B0.i_2 setter = B0.j.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(setter);
                        } else {
                            composer.d0();
                        }
                        B0.h_2 setPolicy = B0.j.f;
                        R.d_2.T(composer, rowPolicy, setPolicy);
                        B0.h_2 setDensity = B0.j.e;
                        R.d_2.T(composer, composerScope, setDensity);
                        B0.h_2 setCompositeKey = B0.j.g;
                        if (composer.O || !t3.k_2.a(composer.G(), compositeKeyHash)) {
                            com.jalvavex.catering.data.a_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKey);
                        }
                        B0.h_2 setModifier = B0.j.d;
                        R.d_2.T(composer, columnModifier, setModifier);
                        String titleText = Q2.a_2.O(2131689656, composer);
                        R.R0_2 typographyKey = O.B1_2.a;
                        K0.J_2 titleStyle = ((O.A1_2) composer.k(typographyKey)).n;
                        long color;
                        long titleColor = color = ColorPalette.titleText;
                        O.v1_2.b(titleText, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0, 65530);
                        boolean showImages = ((OrderMenuPaneState) paneState.getValue()).showImages;
                        composer.Q(205309424);
                        boolean changed = composer.h(menuViewModel);
                        Object rememberedValue = composer.G();
                        if (changed || rememberedValue == emptyMarker) {
                            // The name and descriptor strings describe
                            // MenuViewModel.setMenuShowImages taking a boolean and returning
                            // nothing. They must change together with that method's signature.
                            rememberedValue = new C0.q_2(1, menuViewModel, MenuViewModel.class, "setMenuShowImages", "setMenuShowImages(Z)V", 0, 7);
                            composer.a0(rememberedValue);
                        }
                        t3.i_2 showImagesFn = (t3.i_2) rememberedValue;
                        composer.p(false);
                        androidx.compose.material3.a_2.a(showImages, (s3.c_2) showImagesFn, null, null, false, O.Q0_2.h(k0.t_2.b(0.35F, ColorPalette.accent), composer), null, composer, 0, 92);
                        composer.p(true);
                        boolean loading = ((OrderMenuPaneState) paneState.getValue()).isLoading;
                        d0.i_2 centerAlignment = d0.b_2.j;
                        // The order matters. The first indicator shows only while loading with no
                        // categories yet, and the second while items are loading. The empty
                        // message appears only after both, so a categories reload with categories
                        // already present falls through to the items checks.
                        if (loading && ((OrderMenuPaneState) paneState.getValue()).categories.isEmpty()) {
                            composer.Q(1336732518);
                            d0.q_2 loadingModifier = androidx.compose.foundation.layout.c_2.e(y.u_2.a(columnScope, modifierCompanion), 1.0F);
                            z0.F_2 loadingPolicy = y.o_2.e(centerAlignment, false);
                            int loadingKey = composer.P;
                            R.j0_2 loadingScope = composer.m();
                            d0.q_2 loadingMod = d0.a_2.d(composer, loadingModifier);
                            composer.U();
                            if (composer.O) {
                                composer.l(setter);
                            } else {
                                composer.d0();
                            }
                            R.d_2.T(composer, loadingPolicy, setPolicy);
                            R.d_2.T(composer, loadingScope, setDensity);
                            if (composer.O || !t3.k_2.a(composer.G(), loadingKey)) {
                                com.jalvavex.catering.data.a_2.o(loadingKey, composer, loadingKey, setCompositeKey);
                            }
                            R.d_2.T(composer, loadingMod, setModifier);
                            O.O0_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                            composer.p(true);
                            composer.p(false);
                        } else if (((OrderMenuPaneState) paneState.getValue()).itemsLoading) {
                            composer.Q(1336923974);
                            d0.q_2 loadingModifier = androidx.compose.foundation.layout.c_2.e(y.u_2.a(columnScope, modifierCompanion), 1.0F);
                            z0.F_2 loadingPolicy = y.o_2.e(centerAlignment, false);
                            int loadingKey = composer.P;
                            R.j0_2 loadingScope = composer.m();
                            d0.q_2 loadingMod = d0.a_2.d(composer, loadingModifier);
                            composer.U();
                            if (composer.O) {
                                composer.l(setter);
                            } else {
                                composer.d0();
                            }
                            R.d_2.T(composer, loadingPolicy, setPolicy);
                            R.d_2.T(composer, loadingScope, setDensity);
                            if (composer.O || !t3.k_2.a(composer.G(), loadingKey)) {
                                com.jalvavex.catering.data.a_2.o(loadingKey, composer, loadingKey, setCompositeKey);
                            }
                            R.d_2.T(composer, loadingMod, setModifier);
                            O.O0_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                            composer.p(true);
                            composer.p(false);
                        } else if (((OrderMenuPaneState) paneState.getValue()).items.isEmpty()) {
                            composer.Q(1337118995);
                            d0.q_2 emptyModifier = androidx.compose.foundation.layout.c_2.e(y.u_2.a(columnScope, modifierCompanion), 1.0F);
                            z0.F_2 emptyPolicy = y.o_2.e(centerAlignment, false);
                            int emptyKey = composer.P;
                            R.j0_2 emptyScope = composer.m();
                            d0.q_2 emptyMod = d0.a_2.d(composer, emptyModifier);
                            composer.U();
                            if (composer.O) {
                                composer.l(setter);
                            } else {
                                composer.d0();
                            }
                            R.d_2.T(composer, emptyPolicy, setPolicy);
                            R.d_2.T(composer, emptyScope, setDensity);
                            if (composer.O || !t3.k_2.a(composer.G(), emptyKey)) {
                                com.jalvavex.catering.data.a_2.o(emptyKey, composer, emptyKey, setCompositeKey);
                            }
                            R.d_2.T(composer, emptyMod, setModifier);
                            PosWidgets.EmptyMessage(Q2.a_2.O(2131689624, composer), null, composer, 0, 2);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.Q(1337364050);
                            // pageSource and pageIndex are read here only as change keys for the
                            // stored page slice below.
                            List pageSource = ((OrderMenuPaneState) paneState.getValue()).items;
                            int pageIndex = ((OrderMenuPaneState) paneState.getValue()).page;
                            composer.Q(320234395);
                            boolean changed1 = composer.f(pageSource) | composer.d(pageIndex);
                            Object rememberedValue1 = composer.G();
                            if (changed1 || rememberedValue1 == emptyMarker) {
                                OrderMenuPaneState paneValue = (OrderMenuPaneState) paneState.getValue();
                                List allItems = paneValue.items;
                                List list;
                                if (allItems.isEmpty()) {
                                    list = emptyList;
                                } else {
                                    // Pages are 1-based and hold 12 items each
                                    list = g3.l_2.y0(12, g3.l_2.h0((paneValue.page - 1) * 12, allItems));
                                }
                                composer.a0(list);
                                rememberedValue1 = list;
                            }
                            List list = (List) rememberedValue1;
                            composer.p(false);
                            List allItems = ((OrderMenuPaneState) paneState.getValue()).items;
                            composer.Q(320237320);
                            boolean changed2 = composer.f(allItems);
                            Object rememberedValue2 = composer.G();
                            if (changed2 || rememberedValue2 == emptyMarker) {
                                // Page count rounds up by adding 11 before dividing by 12: 25
                                // items give 36 / 12 = 3 pages, 24 give 35 / 12 = 2, and 12 give
                                // 23 / 12 = 1. An empty list still counts as 1 page, so the page
                                // label never shows zero pages.
                                int size = ((OrderMenuPaneState) paneState.getValue()).items.size();
                                int pageCount;
                                if (size == 0) {
                                    pageCount = 1;
                                } else {
                                    size += 11;
                                    pageCount = size / 12;
                                }
                                // This value is rebuilt only when the items list changes. A change
                                // of page alone reuses the stored count.
                                rememberedValue2 = pageCount;
                                composer.a0(rememberedValue2);
                            }
                            int pageCountValue = ((Number) rememberedValue2).intValue();
                            composer.p(false);
                            float gridGap = scaleDimens.menuCellSize;
                            A.b_2 gridPadding = new A.b_2(gridGap);
                            d0.q_2 gridModifier = androidx.compose.foundation.layout.c_2.e(y.u_2.a(columnScope, modifierCompanion), 1.0F);
                            // Both grid gaps use the same spacing, so their order in the call
                            // below has no effect.
                            y.g_2 gridSpacingA = y.j.g(spacing);
                            y.g_2 gridSpacingB = y.j.g(spacing);
                            composer.Q(320251288);
                            // The grid content is rebuilt when the page slice, the pane holder or
                            // the view model changes.
                            boolean changed3 = composer.h(list) | composer.f(paneState) | composer.h(menuViewModel);
                            Object rememberedValue3 = composer.G();
                            if (changed3 || rememberedValue3 == emptyMarker) {
                                rememberedValue3 = new MenuGridContent(list, menuViewModel, paneState, 2);
                                composer.a0(rememberedValue3);
                            }
                            s3.c_2 onGrid = (s3.c_2) rememberedValue3;
                            composer.p(false);
                            Q2.a_2.g(gridPadding, gridModifier, null, null, false, gridSpacingB, gridSpacingA, null, false, onGrid, composer, 0, 412);
                            // The pager row is emitted only when there is more than one page.
                            // Previous is enabled while page > 1 and Next while page <
                            // pageCountValue, so with 3 pages both are enabled only on page 2.
                            if (pageCountValue > 1) {
                                d0.q_2 pagerModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F), 0.0F, scaleDimens.smallSpacing, 0.0F, 0.0F, 13);
                                y.X_2 pagerPolicy = y.W_2.b(y.j.e, centerHorizontal, composer, 54);
                                int pagerKey = composer.P;
                                R.j0_2 pagerScope = composer.m();
                                d0.q_2 pagerMod = d0.a_2.d(composer, pagerModifier);
                                composer.U();
                                if (composer.O) {
                                    composer.l(setter);
                                } else {
                                    composer.d0();
                                }
                                R.d_2.T(composer, pagerPolicy, setPolicy);
                                R.d_2.T(composer, pagerScope, setDensity);
                                if (composer.O || !t3.k_2.a(composer.G(), pagerKey)) {
                                    com.jalvavex.catering.data.a_2.o(pagerKey, composer, pagerKey, setCompositeKey);
                                }
                                R.d_2.T(composer, pagerMod, setModifier);
                                composer.Q(205375376);
                                boolean changed4 = composer.h(menuViewModel);
                                Object rememberedValue4 = composer.G();
                                if (changed4 || rememberedValue4 == emptyMarker) {
                                    rememberedValue4 = new OrderActionLambda(menuViewModel, 3);
                                    composer.a0(rememberedValue4);
                                }
                                s3.a_2 onPrev = (s3.a_2) rememberedValue4;
                                composer.p(false);
                                boolean prevEnabled = ((OrderMenuPaneState) paneState.getValue()).page > 1;
                                ReservationState secondaryStyle = ReservationState.Secondary;
                                PosWidgets.PosButton(onPrev, null, prevEnabled, secondaryStyle, null, null, null, ComposableLambdas.previousPageLabel, composer, 12585984, 114);
                                // The label is formatted from the current page and the page count
                                // computed above, e.g. page 2 of 3.
                                O.v1_2.b(Q2.a_2.P(2131689810, new Object[]{((OrderMenuPaneState) paneState.getValue()).page, pageCountValue}, composer), null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((O.A1_2) composer.k(typographyKey)).m, composer, 384, 0, 65530);
                                composer.Q(205393904);
                                boolean changed5 = composer.h(menuViewModel);
                                Object rememberedValue5 = composer.G();
                                if (changed5 || rememberedValue5 == emptyMarker) {
                                    rememberedValue5 = new OrderActionLambda(menuViewModel, 4);
                                    composer.a0(rememberedValue5);
                                }
                                s3.a_2 onNext = (s3.a_2) rememberedValue5;
                                composer.p(false);
                                PosWidgets.PosButton(onNext, null, ((OrderMenuPaneState) paneState.getValue()).page < pageCountValue, secondaryStyle, null, null, null, ComposableLambdas.nextPageLabel, composer, 12585984, 114);
                                composer.p(true);
                            }
                            composer.p(false);
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * Inventory screen body used for kind 6. dimens is ScaleDimens, state holds InventoryUiState,
     * and source is the ProductStatisticsViewModel. From top to bottom it emits a header row with
     * the title, search content and three status chips, then a loading, empty or grid body, then
     * the pager.
     */
    private final Object renderScreenShell(Object scope, Object composer, Object changed) {
        y.u_2 columnScope = (y.u_2) scope;
        R.p_2 composer1 = (R.p_2) composer;
        int intValue = ((Number) changed).intValue();
        t3.k_2.f(columnScope, "$this$ScreenShell");
        if ((((intValue & 6) == 0 ? intValue | (composer1.f(columnScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer1.x()) {
            composer1.L();
        } else {
            d0.n_2 modifierCompanion = d0.n_2.a;
            d0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
            ScaleDimens scaleDimens = (ScaleDimens) dimens;
            d0.q_2 topPadded = androidx.compose.foundation.layout.a_2.k(fillWidth, 0.0F, scaleDimens.spacing, 0.0F, 0.0F, 13);
            y.e_2 headerArrangement = y.j.e;
            d0.h_2 centerVertical = d0.b_2.p;
            y.X_2 rowPolicy = y.W_2.b(headerArrangement, centerVertical, composer1, 54);
            int compositeKeyHash = composer1.P;
            R.j0_2 composerScope = composer1.m();
            d0.q_2 headerModifier = d0.a_2.d(composer1, topPadded);
            B0.k_2.a.getClass();
            B0.i_2 setter = B0.j.b;
            composer1.U();
            if (composer1.O) {
                composer1.l(setter);
            } else {
                composer1.d0();
            }
            B0.h_2 setPolicy = B0.j.f;
            R.d_2.T(composer1, rowPolicy, setPolicy);
            B0.h_2 setDensity = B0.j.e;
            R.d_2.T(composer1, composerScope, setDensity);
            B0.h_2 setCompositeKey = B0.j.g;
            if (composer1.O || !t3.k_2.a(composer1.G(), compositeKeyHash)) {
                com.jalvavex.catering.data.a_2.o(compositeKeyHash, composer1, compositeKeyHash, setCompositeKey);
            }
            B0.h_2 setModifier = B0.j.d;
            R.d_2.T(composer1, headerModifier, setModifier);
            y.Z_2 columnHelper = y.Z_2.a;
            d0.q_2 weighted = columnHelper.a(1.0F, true);
            y.X_2 rowPolicy1 = y.W_2.b(y.j.a, centerVertical, composer1, 48);
            int compositeKeyHash1 = composer1.P;
            R.j0_2 composerScope1 = composer1.m();
            d0.q_2 weightedModifier = d0.a_2.d(composer1, weighted);
            composer1.U();
            if (composer1.O) {
                composer1.l(setter);
            } else {
                composer1.d0();
            }
            R.d_2.T(composer1, rowPolicy1, setPolicy);
            R.d_2.T(composer1, composerScope1, setDensity);
            if (composer1.O || !t3.k_2.a(composer1.G(), compositeKeyHash1)) {
                com.jalvavex.catering.data.a_2.o(compositeKeyHash1, composer1, compositeKeyHash1, setCompositeKey);
            }
            R.d_2.T(composer1, weightedModifier, setModifier);
            String title = Q2.a_2.O(2131689555, composer1);
            R.R0_2 typographyKey = O.B1_2.a;
            K0.J_2 titleStyle = ((O.A1_2) composer1.k(typographyKey)).m;
            long titleColor = ColorPalette.titleText;
            O.v1_2.b(title, androidx.compose.foundation.layout.a_2.k(modifierCompanion, 0.0F, 0.0F, scaleDimens.spacing, 0.0F, 11), titleColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer1, 384, 0, 65528);
            d0.q_2 weighted1 = columnHelper.a(1.0F, true);
            float spacing = scaleDimens.spacing;
            y.g_2 spacing1 = y.j.g(spacing);
            composer1.Q(-2107029668);
            R.Y_2 stateHolder = (R.Y_2) state;
            // The search content is keyed on both the state holder and the view model, so
            // replacing either builds a new one.
            boolean changed1 = composer1.f(stateHolder);
            ProductStatisticsViewModel viewModel = (ProductStatisticsViewModel) source;
            boolean changed2 = changed1 | composer1.h(viewModel);
            Object rememberedValue = composer1.G();
            R.S_2 emptyMarker = R.l_2.a;
            if (changed2 || rememberedValue == emptyMarker) {
                rememberedValue = new InventoryListContent(viewModel, stateHolder);
                composer1.a0(rememberedValue);
            }
            s3.c_2 onSearch = (s3.c_2) rememberedValue;
            composer1.p(false);
            Z0.e_2.k(weighted1, null, null, false, spacing1, null, null, false, onSearch, composer1, 0);
            composer1.p(true);
            y.g_2 spacing2 = y.j.g(spacing);
            d0.q_2 secondModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, scaleDimens.contentPadding, 0.0F, 0.0F, 0.0F, 14);
            y.X_2 rowPolicy2 = y.W_2.b(spacing2, centerVertical, composer1, 48);
            int compositeKeyHash2 = composer1.P;
            R.j0_2 composerScope2 = composer1.m();
            d0.q_2 secondWeighted = d0.a_2.d(composer1, secondModifier);
            composer1.U();
            if (composer1.O) {
                composer1.l(setter);
            } else {
                composer1.d0();
            }
            R.d_2.T(composer1, rowPolicy2, setPolicy);
            R.d_2.T(composer1, composerScope2, setDensity);
            if (composer1.O || !t3.k_2.a(composer1.G(), compositeKeyHash2)) {
                com.jalvavex.catering.data.a_2.o(compositeKeyHash2, composer1, compositeKeyHash2, setCompositeKey);
            }
            R.d_2.T(composer1, secondWeighted, setModifier);
            O.v1_2.b(Q2.a_2.O(2131690097, composer1), null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((O.A1_2) composer1.k(typographyKey)).m, composer1, 384, 0, 65530);
            // Each chip is selected only when statusFilter equals its own value. Any other filter
            // value leaves all three unselected.
            boolean allSelected = ((InventoryUiState) stateHolder.getValue()).statusFilter == StatusFilter.ALL;
            composer1.Q(-2106976498);
            boolean changed3 = composer1.h(viewModel);
            Object rememberedValue1 = composer1.G();
            if (changed3 || rememberedValue1 == emptyMarker) {
                rememberedValue1 = new InventoryAction(viewModel, 1);
                composer1.a0(rememberedValue1);
            }
            s3.a_2 onAll = (s3.a_2) rememberedValue1;
            composer1.p(false);
            PosWidgets.SelectableChip(allSelected, onAll, InventoryFilterLabels.allLabel, null, false, null, composer1, 384, 56);
            boolean normalSelected = ((InventoryUiState) stateHolder.getValue()).statusFilter == StatusFilter.NORMAL;
            composer1.Q(-2106965839);
            boolean changed4 = composer1.h(viewModel);
            Object rememberedValue2 = composer1.G();
            if (changed4 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new InventoryAction(viewModel, 2);
                composer1.a0(rememberedValue2);
            }
            s3.a_2 onNormal = (s3.a_2) rememberedValue2;
            composer1.p(false);
            PosWidgets.SelectableChip(normalSelected, onNormal, InventoryFilterLabels.normalLabel, null, false, null, composer1, 384, 56);
            boolean soldOutSelected = ((InventoryUiState) stateHolder.getValue()).statusFilter == StatusFilter.SOLD_OUT;
            composer1.Q(-2106954925);
            boolean changed5 = composer1.h(viewModel);
            Object rememberedValue3 = composer1.G();
            if (changed5 || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new InventoryAction(viewModel, 3);
                composer1.a0(rememberedValue3);
            }
            s3.a_2 onSoldOut = (s3.a_2) rememberedValue3;
            composer1.p(false);
            PosWidgets.SelectableChip(soldOutSelected, onSoldOut, InventoryFilterLabels.soldOutLabel, null, false, null, composer1, 384, 56);
            // These two closes end the chip row and then the header row, in that order.
            composer1.p(true);
            composer1.p(true);
            boolean loading = ((InventoryUiState) stateHolder.getValue()).isLoading;
            d0.i_2 centerAlignment = d0.b_2.j;
            // The indicator shows only while loading with no items yet. Items already present stay
            // visible during a reload, and the empty message appears only when not loading.
            if (loading && ((InventoryUiState) stateHolder.getValue()).items.isEmpty()) {
                composer1.Q(-1405363677);
                d0.q_2 loadingModifier = androidx.compose.foundation.layout.c_2.e(y.u_2.a(columnScope, modifierCompanion), 1.0F);
                z0.F_2 loadingPolicy = y.o_2.e(centerAlignment, false);
                int loadingKey = composer1.P;
                R.j0_2 loadingScope = composer1.m();
                d0.q_2 loadingMod = d0.a_2.d(composer1, loadingModifier);
                composer1.U();
                if (composer1.O) {
                    composer1.l(setter);
                } else {
                    composer1.d0();
                }
                R.d_2.T(composer1, loadingPolicy, setPolicy);
                R.d_2.T(composer1, loadingScope, setDensity);
                if (composer1.O || !t3.k_2.a(composer1.G(), loadingKey)) {
                    com.jalvavex.catering.data.a_2.o(loadingKey, composer1, loadingKey, setCompositeKey);
                }
                R.d_2.T(composer1, loadingMod, setModifier);
                O.O0_2.a(null, 0L, 0.0F, 0L, 0, composer1, 0, 31);
                composer1.p(true);
                composer1.p(false);
            } else if (((InventoryUiState) stateHolder.getValue()).items.isEmpty()) {
                composer1.Q(-1405171477);
                d0.q_2 emptyModifier = androidx.compose.foundation.layout.c_2.e(y.u_2.a(columnScope, modifierCompanion), 1.0F);
                z0.F_2 emptyPolicy = y.o_2.e(centerAlignment, false);
                int emptyKey = composer1.P;
                R.j0_2 emptyScope = composer1.m();
                d0.q_2 emptyMod = d0.a_2.d(composer1, emptyModifier);
                composer1.U();
                if (composer1.O) {
                    composer1.l(setter);
                } else {
                    composer1.d0();
                }
                R.d_2.T(composer1, emptyPolicy, setPolicy);
                R.d_2.T(composer1, emptyScope, setDensity);
                if (composer1.O || !t3.k_2.a(composer1.G(), emptyKey)) {
                    com.jalvavex.catering.data.a_2.o(emptyKey, composer1, emptyKey, setCompositeKey);
                }
                R.d_2.T(composer1, emptyMod, setModifier);
                PosWidgets.EmptyMessage(Q2.a_2.O(2131689623, composer1), null, composer1, 0, 2);
                composer1.p(true);
                composer1.p(false);
            } else {
                composer1.Q(-1404949207);
                A.L gridState = A.O_2.a(composer1);
                // scrollIndex is passed as the key together with GridScrollEffect. The effect
                // itself is rebuilt only when the grid state object changes.
                Integer page = ((InventoryUiState) stateHolder.getValue()).scrollIndex;
                composer1.Q(-876603176);
                boolean changed6 = composer1.f(gridState);
                Object rememberedValue4 = composer1.G();
                if (changed6 || rememberedValue4 == emptyMarker) {
                    rememberedValue4 = new GridScrollEffect(gridState, null);
                    composer1.a0(rememberedValue4);
                }
                s3.e_2 pageContent = (s3.e_2) rememberedValue4;
                composer1.p(false);
                R.d_2.e(composer1, page, pageContent);
                float pagePadding;
                // largeCells switches the grid cell size between largeCellSize and cellSize. Both
                // gaps use gridSpacing.
                if (((InventoryUiState) stateHolder.getValue()).largeCells) {
                    pagePadding = scaleDimens.largeCellSize;
                } else {
                    pagePadding = scaleDimens.cellSize;
                }
                A.b_2 paddingDp = new A.b_2(pagePadding);
                float gap = scaleDimens.gridSpacing;
                y.g_2 gapSpacing = y.j.g(gap);
                y.g_2 gapSpacing1 = y.j.g(gap);
                d0.q_2 listModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(y.u_2.a(columnScope,
                        modifierCompanion), 1.0F), 0.0F, scaleDimens.contentPadding, 0.0F, 0.0F, 13);
                composer1.Q(-876582718);
                boolean changed7 = composer1.f(stateHolder) | composer1.h(viewModel);
                Object rememberedValue5 = composer1.G();
                if (changed7 || rememberedValue5 == emptyMarker) {
                    rememberedValue5 = new InventoryListContent(stateHolder, viewModel);
                    composer1.a0(rememberedValue5);
                }
                s3.c_2 onQuery = (s3.c_2) rememberedValue5;
                composer1.p(false);
                Q2.a_2.g(paddingDp, listModifier, gridState, null, false, gapSpacing, gapSpacing1, null, false, onQuery, composer1, 0, 408);
                composer1.p(false);
            }
            // The pager row is emitted after whichever body branch ran, so it also appears while
            // loading and when the list is empty.
            InventoryUiState inventoryValue = (InventoryUiState) stateHolder.getValue();
            composer1.Q(-876562800);
            boolean changed8 = composer1.h(viewModel);
            Object rememberedValue6 = composer1.G();
            if (changed8 || rememberedValue6 == emptyMarker) {
                rememberedValue6 = new InventoryAction(viewModel, 4);
                composer1.a0(rememberedValue6);
            }
            s3.a_2 onPrevious = (s3.a_2) rememberedValue6;
            composer1.p(false);
            composer1.Q(-876561520);
            boolean changed9 = composer1.h(viewModel);
            Object rememberedValue7 = composer1.G();
            if (changed9 || rememberedValue7 == emptyMarker) {
                rememberedValue7 = new InventoryAction(viewModel, 5);
                composer1.a0(rememberedValue7);
            }
            s3.a_2 onNext = (s3.a_2) rememberedValue7;
            composer1.p(false);
            Y0.a_2.b(inventoryValue, onPrevious, onNext, composer1, 0);
        }
        return f3.q_2.a;
    }
}
