package app.catering.ui2;

import app.catering.components.PosComponents;
import app.catering.model.OrderInfo;
import app.catering.model.OrderTimings;
import app.scale.ScaleDimens;
import app.catering.viewmodel.MenuUiState;
import app.catering.tasks.MenuViewModel;
import app.catering.widgets.ButtonVariant;
import app.catering.widgets.StateLabel;
import com.jalvavex.catering.data.ComposeUtils;
import com.jalvavex.catering.data.KitchenTimingConfig;

import java.util.List;

/**
 * Three-argument callable that draws a panel body. It shows a header row with a title naming the
 * order and up to two action buttons, then the timing section built from $entries, then a timing
 * summary for $items.
 */
public final class KitchenTimingPanel implements s3.f {
    public final ScaleDimens $spacing;
    public final List $entries;
    public final OrderInfo $items;
    public final int $count;
    public final MenuViewModel $viewModel;
    public final R.Y_2 $uiState;
    public final z.u_2 $listState;
    public final s3.c_2 $onSelect;
    public final s3.c_2 $onDismiss;

    public KitchenTimingPanel(ScaleDimens spacing, List entries, OrderInfo items, int count, MenuViewModel viewModel,
            R.Y_2 uiState, z.u_2 listState, s3.c_2 onSelect, s3.c_2 onDismiss) {
        this.$spacing = spacing;
        this.$entries = entries;
        this.$items = items;
        this.$count = count;
        this.$viewModel = viewModel;
        this.$uiState = uiState;
        this.$listState = listState;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object i(Object o, Object o1, Object o2) {
        y.u_2 columnScope = (y.u_2) o;
        R.p_2 composer = (R.p_2) o1;
        int changed = ((Number) o2).intValue();
        t3.k_2.f(columnScope, "$this$PosPanel");
        // If neither the 2 bit nor the 4 bit of changed is set, 4 or 2 is ORed in depending on
        // composer.f(columnScope). The draw is skipped only when the masked result equals 18 and
        // composer.x() is true. For example, changed 16 with f false gives 18 & 0x13 = 18, while
        // changed 20 stays 20 and gives 16.
        if ((((changed & 6) == 0 ? changed | (composer.f(columnScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            d0.n_2 modifier = d0.n_2.a;
            d0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            ScaleDimens spacing = $spacing;
            d0.q_2 headerModifier = androidx.compose.foundation.layout.a_2.k(fillWidth, 0.0F, 0.0F, 0.0F,
                    spacing.spacingLarge, 7);
            y.X_2 headerPolicy = y.W_2.b(y.j.e, d0.b_2.p, composer, 54);
            int headerKeyHash = composer.P;
            R.j0_2 headerLocals = composer.m();
            d0.q_2 headerMaterialized = d0.a_2.d(composer, headerModifier);
            B0.k_2.a.getClass();
            B0.i_2 constructor = B0.j.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            B0.h_2 setMeasurePolicy = B0.j.f;
            R.d_2.T(composer, headerPolicy, setMeasurePolicy);
            B0.h_2 setLocals = B0.j.e;
            R.d_2.T(composer, headerLocals, setLocals);
            B0.h_2 setKeyHash = B0.j.g;
            if (composer.O || !t3.k_2.a(composer.G(), headerKeyHash)) {
                ComposeUtils.updateCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            B0.h_2 setModifier = B0.j.d;
            R.d_2.T(composer, headerMaterialized, setModifier);
            Object[] titleArgs = new Object[1];
            OrderInfo items = $items;
            // $items must not be null; its name is the only argument to the title string.
            titleArgs[0] = items.name;
            PosComponents.SectionTitle(Q2.a_2.P(2131689808, titleArgs, composer), null, composer, 0);
            float medium = spacing.spacingMedium;
            y.X_2 buttonsPolicy = y.W_2.b(y.j.g(medium), d0.b_2.o, composer, 0);
            int buttonsKeyHash = composer.P;
            R.j0_2 buttonsLocals = composer.m();
            d0.q_2 buttonsMaterialized = d0.a_2.d(composer, modifier);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            R.d_2.T(composer, buttonsPolicy, setMeasurePolicy);
            R.d_2.T(composer, buttonsLocals, setLocals);
            if (composer.O || !t3.k_2.a(composer.G(), buttonsKeyHash)) {
                ComposeUtils.updateCompositeKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
            }
            R.d_2.T(composer, buttonsMaterialized, setModifier);
            composer.Q(-2138630335);
            R.S_2 emptyMarker = R.l_2.a;
            R.Y_2 uiState = this.$uiState;
            MenuViewModel viewModel = this.$viewModel;
            int count = $count;
            // The reset button appears only when count is positive and the state's showResetButton
            // is set. With count 0 the header holds only the title.
            if (count > 0 && ((MenuUiState) uiState.getValue()).showResetButton) {
                composer.Q(-2138627313);
                boolean viewModelChanged = composer.h(viewModel);
                Object remembered = composer.G();
                // The action is rebuilt only when composer.h(viewModel) reports a change. Count is
                // not part of the check, since ViewModelAction holds only the view model and a
                // selector value.
                if (viewModelChanged || remembered == emptyMarker) {
                    remembered = new ViewModelAction(viewModel, 5);
                    composer.a0(remembered);
                }
                s3.a_2 onClick = (s3.a_2) remembered;
                composer.p(false);
                // Enabled while the state's isResetting is false.
                PosComponents.ActionButton(onClick, null, !((MenuUiState) uiState.getValue()).isResetting,
                        ButtonVariant.Secondary, null, null, null,
                        Z.h_2.b(1869790898, new StateLabel(2, uiState), composer), composer, 12585984, 114);
            }
            composer.p(false);
            composer.Q(-2138609052);
            if (count > 0) {
                composer.Q(-2138606644);
                boolean viewModelChanged = composer.h(viewModel);
                Object remembered = composer.G();
                if (viewModelChanged || remembered == emptyMarker) {
                    remembered = new ViewModelAction(viewModel, 6);
                    composer.a0(remembered);
                }
                s3.a_2 onClick = (s3.a_2) remembered;
                composer.p(false);
                // Enabled while isSubmitting is false. The label receives count and uiState
                // directly and is not kept in a remembered slot.
                PosComponents.CountActionButton(onClick, null, !((MenuUiState) uiState.getValue()).isSubmitting,
                        ButtonVariant.Secondary, null, null, null,
                        Z.h_2.b(-267346517, new CountButtonLabel(count, uiState), composer), composer, 12585984, 114);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
            // Reads the current state value. The same $entries list goes to both the section and
            // its content callable.
            KitchenTimingConfig timingConfig = ((MenuUiState) uiState.getValue()).timingConfig;
            s3.c_2 onSelect = this.$onSelect;
            s3.c_2 onDismiss = $onDismiss;
            ScaleDimens panelSpacing = $spacing;
            z.u_2 listState = this.$listState;
            List entries = this.$entries;
            Z.c_2 entriesContent = Z.h_2.b(-1576690415,
                    new TimingEntriesContent(columnScope, panelSpacing, listState, entries, uiState, viewModel, onSelect,
                            onDismiss),
                    composer);
            OrderScreensKt.TimingConfigSection(this.$entries, timingConfig, entriesContent, composer, 384);
            O.Q0_2.b(androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, medium, 1), 0.0F, 0L, composer, 0, 6);
            OrderScreensKt.TimingSummary(OrderTimings.from(((MenuUiState) uiState.getValue()).timings), items, composer, 0);
        }
        return f3.q_2.a;
    }
}
