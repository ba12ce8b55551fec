package app.catering.ui2;

import app.catering.components.ButtonKt;
import app.catering.tasks.PrinterSettingsUiState;
import app.catering.ui.ButtonVariant;
import app.catering.ui.ScreenContentLambda;
import app.catering.ui.SelectionCallback;
import app.scale.ColorPalette;
import app.scale.ScaleDimens;
import com.jalvavex.catering.data.MenuCategory;
import com.jalvavex.catering.print.PrintConfig;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Builds an outer column holding a header row (title column plus button row) and then one of three
 * content areas chosen from state: loading, category panels, or empty.
 */
public final class PrintCategoryScreen implements s3.e_2 {
    public final ScaleDimens dimens;
    public final PrinterSettingsUiState state;
    public final PrintConfig printConfig;
    public final R.Y_2 selectedIds;
    public final s3.a_2 onConfirm;
    public final d0.q_2 modifier;
    public final s3.c_2 onSelect;
    public final s3.a_2 onRefresh;
    public final R.d0_2 selectedCategory;

    public PrintCategoryScreen(ScaleDimens dimens, PrinterSettingsUiState state, PrintConfig printConfig, R.Y_2 selectedIds, s3.a_2 onConfirm, d0.q_2 modifier, s3.c_2 onSelect, s3.a_2 onRefresh, R.d0_2 selectedCategory) {
        this.dimens = dimens;
        this.state = state;
        this.printConfig = printConfig;
        this.selectedIds = selectedIds;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.selectedCategory = selectedCategory;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        R.p_2 composer = (R.p_2) composerObject;
        // The whole body is skipped only when the low two bits of changed equal 2 and x() returns
        // true. For example, changed 3 gives 3, so the layout is rebuilt.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            d0.q_2 clippedModifier = Y0.a_2.k(androidx.compose.foundation.layout.c_2.d(d0.n_2.a, 0.92f), ((O.Y0_2) composer.k(O.Z0_2.a)).c);
            d0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(clippedModifier, ColorPalette.primary, k0.M.a), this.dimens.spacingLarge);
            y.d_2 verticalArrangement = y.j.c;
            d0.g_2 horizontalAlignment = d0.b_2.r;
            y.t_2 columnPolicy = y.s_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int compositeKey = composer.P;
            R.j0_2 localMap = composer.m();
            d0.q_2 materializedModifier = d0.a_2.d(composer, paddedModifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j.b;
            // Every node below repeats this sequence: U, then l(nodeFactory) if O is true or d0 if
            // not, then T for the policy, the local map, the key update and finally the
            // materialized modifier. Keep this order in each copy.
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            R.d_2.T(composer, columnPolicy, B0.j.f);
            R.d_2.T(composer, localMap, B0.j.e);
            B0.h_2 keyHashUpdate = B0.j.g;
            // bindStatement runs only when O is true or t3.k_2.a(G(), compositeKey) is false.
            // Otherwise the previous binding is left alone.
            if (composer.O || !t3.k_2.a(composer.G(), compositeKey)) {
                com.jalvavex.catering.data.CateringUtils.bindStatement(compositeKey, composer, compositeKey, keyHashUpdate);
            }
            R.d_2.T(composer, materializedModifier, B0.j.d);
            y.u_2 columnScope = y.u_2.a;
            d0.q_2 headerModifier = androidx.compose.foundation.layout.c_2.e(d0.n_2.a, 1.0f);
            y.e_2 horizontalArrangement = y.j.e;
            d0.h_2 verticalAlignment = d0.b_2.p;
            y.X_2 headerPolicy = y.W_2.b(horizontalArrangement, verticalAlignment, composer, 54);
            int compositeKey2 = composer.P;
            R.j0_2 localMap2 = composer.m();
            d0.q_2 materializedModifier2 = d0.a_2.d(composer, headerModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            R.d_2.T(composer, headerPolicy, B0.j.f);
            R.d_2.T(composer, localMap2, B0.j.e);
            if (composer.O || !t3.k_2.a(composer.G(), compositeKey2)) {
                com.jalvavex.catering.data.CateringUtils.bindStatement(compositeKey2, composer, compositeKey2, keyHashUpdate);
            }
            R.d_2.T(composer, materializedModifier2, B0.j.d);
            y.Z_2 rowScope = y.Z_2.a;
            d0.q_2 titleModifier = androidx.compose.foundation.layout.a_2.k(rowScope.a(1.0f, true), 0.0f, 0.0f, this.dimens.spacingLarge, 0.0f, 11);
            y.t_2 titlePolicy = y.s_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int compositeKey3 = composer.P;
            R.j0_2 localMap3 = composer.m();
            d0.q_2 materializedModifier3 = d0.a_2.d(composer, titleModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            R.d_2.T(composer, titlePolicy, B0.j.f);
            R.d_2.T(composer, localMap3, B0.j.e);
            if (composer.O || !t3.k_2.a(composer.G(), compositeKey3)) {
                com.jalvavex.catering.data.CateringUtils.bindStatement(compositeKey3, composer, compositeKey3, keyHashUpdate);
            }
            R.d_2.T(composer, materializedModifier3, B0.j.d);
            // The title formats resource 2131689941 with printConfig.getName() as its only
            // argument.
            O.v1_2.b(Q2.a_2.P(2131689941, new Object[]{this.printConfig.getName()}, composer), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 2, false, 1, 0, null, ((O.A1_2) composer.k(O.B1_2.a)).g, composer, 0, 3120, 55294);
            String subtitle;
            // An empty selection shows resource 2131689939. Otherwise 2131689940 is formatted with
            // the set size, so three selected ids pass 3. Each branch opens its own Q key and
            // closes it with p(false).
            if (((Set) this.selectedIds.getValue()).isEmpty()) {
                composer.Q(-2077102622);
                subtitle = Q2.a_2.O(2131689939, composer);
                composer.p(false);
            } else {
                composer.Q(-2076987984);
                subtitle = Q2.a_2.P(2131689940, new Object[]{((Set) this.selectedIds.getValue()).size()}, composer);
                composer.p(false);
            }
            // Half of dimens.spacingSmall goes in the second position; a spacing of 8 gives 4.
            ButtonKt.SecondaryText(subtitle, androidx.compose.foundation.layout.a_2.k(d0.n_2.a, 0.0f, this.dimens.spacingSmall / 2, 0.0f, 0.0f, 13), composer, 0, 0);
            // This closes the title column. The two p(true) after the buttons close the button
            // row, then the header row. The final p(true) closes the outer column. Each U-opened
            // node needs exactly one p(true) on every path.
            composer.p(true);
            y.X_2 buttonRowPolicy = y.W_2.b(y.j.g(this.dimens.spacingMedium), verticalAlignment, composer, 48);
            int compositeKey4 = composer.P;
            R.j0_2 localMap4 = composer.m();
            d0.q_2 materializedModifier4 = d0.a_2.d(composer, d0.n_2.a);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            R.d_2.T(composer, buttonRowPolicy, B0.j.f);
            R.d_2.T(composer, localMap4, B0.j.e);
            if (composer.O || !t3.k_2.a(composer.G(), compositeKey4)) {
                com.jalvavex.catering.data.CateringUtils.bindStatement(compositeKey4, composer, compositeKey4, keyHashUpdate);
            }
            R.d_2.T(composer, materializedModifier4, B0.j.d);
            ButtonVariant buttonVariant = ButtonVariant.Secondary;
            Z.c_2 buttonContent = ButtonSpecs.toggleButton;
            s3.a_2 callback = this.onConfirm;
            d0.q_2 modifier = this.modifier;
            // All four buttons share this.modifier and the Secondary variant; only the callback,
            // the content spec and the flag value differ. The second button's flag is 12585984 +
            // 6.
            ButtonKt.ToolbarButton(callback, modifier, false, buttonVariant, null, null, null, buttonContent, composer, 12585984, 116);
            composer.Q(-1729542193);
            // The reset action is built only when G() returns R.l_2.a, with no key check. The
            // first selectedIds captured is therefore kept for later passes.
            Object rememberedReset = composer.G();
            if (rememberedReset == R.l_2.a) {
                rememberedReset = new StateResetAction(3, this.selectedIds);
                composer.a0(rememberedReset);
            }
            s3.a_2 callback2 = (s3.a_2) rememberedReset;
            composer.p(false);
            ButtonKt.ToolbarButton(callback2, modifier, false, buttonVariant, null, null, null, ButtonSpecs.badgeButton, composer, 12585990, 116);
            composer.Q(-1729533133);
            // Unlike the reset action, the select callback is rebuilt whenever f(this.onSelect) is
            // true, so a new onSelect is picked up.
            boolean onSelectChanged = composer.f(this.onSelect);
            Object rememberedSelect = composer.G();
            if (onSelectChanged || rememberedSelect == R.l_2.a) {
                rememberedSelect = new SelectionCallback(this.onSelect, this.selectedIds, 1);
                composer.a0(rememberedSelect);
            }
            s3.a_2 callback3 = (s3.a_2) rememberedSelect;
            composer.p(false);
            ButtonKt.ConfirmButton(callback3, modifier, false, buttonVariant, null, null, null, ButtonSpecs.listButton, composer, 12585984, 116);
            ButtonKt.ToolbarButton(this.onRefresh, modifier, false, buttonVariant, null, null, null, ButtonSpecs.iconOnlyButton, composer, 12585984, 116);
            composer.p(true);
            composer.p(true);
            PrinterSettingsUiState uiState = this.state;
            List categories = uiState.categories;
            // Spinner during the first load, category and product panels once loaded, otherwise an empty message.
            if (uiState.loading && categories.isEmpty()) {
                composer.Q(1105795152);
                d0.q_2 boxModifier = y.u_2.a(columnScope, androidx.compose.foundation.layout.c_2.e(d0.n_2.a, 1.0f));
                z0.F_2 boxPolicy = y.o_2.e(d0.b_2.j, false);
                int compositeKey5 = composer.P;
                R.j0_2 localMap5 = composer.m();
                d0.q_2 materializedModifier5 = d0.a_2.d(composer, boxModifier);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                R.d_2.T(composer, boxPolicy, B0.j.f);
                R.d_2.T(composer, localMap5, B0.j.e);
                if (composer.O || !t3.k_2.a(composer.G(), compositeKey5)) {
                    com.jalvavex.catering.data.CateringUtils.bindStatement(compositeKey5, composer, compositeKey5, keyHashUpdate);
                }
                R.d_2.T(composer, materializedModifier5, B0.j.d);
                O.O0_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                composer.p(true);
                composer.p(false);
            } else if (!categories.isEmpty()) {
                composer.Q(1106590302);
                d0.q_2 contentModifier = androidx.compose.foundation.layout.a_2.k(y.u_2.a(columnScope, androidx.compose.foundation.layout.c_2.e(d0.n_2.a, 1.0f)), 0.0f, this.dimens.spacingMedium, 0.0f, 0.0f, 13);
                y.X_2 contentPolicy = y.W_2.b(y.j.g(this.dimens.spacingLarge), d0.b_2.o, composer, 0);
                int compositeKey6 = composer.P;
                R.j0_2 localMap6 = composer.m();
                d0.q_2 materializedModifier6 = d0.a_2.d(composer, contentModifier);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                R.d_2.T(composer, contentPolicy, B0.j.f);
                R.d_2.T(composer, localMap6, B0.j.e);
                if (composer.O || !t3.k_2.a(composer.G(), compositeKey6)) {
                    com.jalvavex.catering.data.CateringUtils.bindStatement(compositeKey6, composer, compositeKey6, keyHashUpdate);
                }
                R.d_2.T(composer, materializedModifier6, B0.j.d);
                // The two panel factors, 0.28 here and 0.72 below, add up to 1.0.
                ButtonKt.Panel(androidx.compose.foundation.layout.c_2.c(rowScope.a(0.28f, true), 1.0f), Z.h_2.b(-1635511530, new ScreenContentLambda(this.dimens, uiState, this.selectedIds, this.selectedCategory, 7), composer), composer, 48);
                Long selectedId = this.selectedCategory.f();
                // A selectedId with no entry in productsByCategory falls back to g3.t_2.f, so the
                // product panel is never handed null.
                List products = (List) uiState.productsByCategory.get(selectedId);
                if (products == null) {
                    products = g3.t_2.f;
                }
                // This is a linear search: the first category whose id equals selectedCategory.f()
                // wins. If nothing matches, found stays null.
                Iterator iterator = categories.iterator();
                Object found;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    if (((MenuCategory) found).getId() == this.selectedCategory.f()) {
                        break;
                    }
                }
                MenuCategory menuCategory = (MenuCategory) found;
                String name = menuCategory != null ? menuCategory.getName() : null;
                // A missing category or a null name is passed to the product panel as "".
                ButtonKt.Panel(androidx.compose.foundation.layout.c_2.c(rowScope.a(0.72f, true), 1.0f), Z.h_2.b(916096767, new ScreenContentLambda(products, this.dimens, name == null ? "" : name, this.selectedIds), composer), composer, 48);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Q(1106116498);
                d0.q_2 emptyModifier = y.u_2.a(columnScope, androidx.compose.foundation.layout.c_2.e(d0.n_2.a, 1.0f));
                z0.F_2 emptyPolicy = y.o_2.e(d0.b_2.j, false);
                int compositeKey7 = composer.P;
                R.j0_2 localMap7 = composer.m();
                d0.q_2 materializedModifier7 = d0.a_2.d(composer, emptyModifier);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                R.d_2.T(composer, emptyPolicy, B0.j.f);
                R.d_2.T(composer, localMap7, B0.j.e);
                if (composer.O || !t3.k_2.a(composer.G(), compositeKey7)) {
                    com.jalvavex.catering.data.CateringUtils.bindStatement(compositeKey7, composer, compositeKey7, keyHashUpdate);
                }
                R.d_2.T(composer, materializedModifier7, B0.j.d);
                ButtonKt.SecondaryText(Q2.a_2.O(2131689966, composer), null, composer, 0, 2);
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
        }
        return f3.q_2.a;
    }
}
