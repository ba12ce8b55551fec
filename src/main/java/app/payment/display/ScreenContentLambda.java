/*
 * One Function2 class serves as the recomposition entry for many composables. lambdaId chooses the
 * target, and first and second supply its two captured arguments. invoke casts first and second to
 * the types the chosen function takes and calls it with updateChangedFlags(changed | 1). The flags
 * passed to invoke are unboxed and otherwise ignored. Ids 0 to 13 each map to one call, and any
 * other id goes to ModeScaleProvider.
 */
package app.payment.display;

import app.catering.tasks.MenuViewModel;
import app.catering.tasks.TablesUiState;
import app.catering.ui.WordmarkColorEnum;
import app.catering.ui2.AppHelpers;
import app.catering.ui2.CateringUiUtils;
import app.catering.ui2.OrderScreensKt;
import app.catering.ui2.PrintScreens;
import app.scale.ComponentSize;
import app.scale.ModeSelectorKt;
import app.scale.StyleDefaults;
import app.scale.WindowSize;
import app.session.ui.SessionUiKt;
import app.catering.ui.ScreenUtilsKt;

import com.jalvavex.catering.data.CompletedSessionDetail;
import com.jalvavex.catering.data.FloorTabStats;
import com.jalvavex.catering.data.FloorTableBoard;
import com.jalvavex.catering.data.KitchenStatistics;
import com.jalvavex.catering.data.CateringTable;
import com.jalvavex.catering.data.MemberSnapshot;
import com.jalvavex.catering.print.PrintConfig;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Dp;

public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the target in invoke. The captured objects must match the casts of that case, or
     * invoke throws ClassCastException.
     */
    public final int lambdaId;
    public final int changed;
    public final Object second;
    /**
     * first and second are untyped, and their meaning depends on lambdaId; for example, with id 7
     * first is a String and second is a MemberSnapshot.
     */
    public final Object first;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int id = this.lambdaId;
        Object second = this.second;
        Object first = this.first;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        switch (id) {
            case 0:
                // Unboxing still throws NullPointerException if the argument is null, even though
                // the value is not used.
                changedValue.intValue();
                // Id 0 calls paymentContent with first as the shop name string and second as the
                // banner list.
                PaymentDisplayKt.paymentContent((String) first, (List) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 1:
                changedValue.intValue();
                // The Modifier slot varies by id. Ids 1 and 2 take it from first; ids 6, 8, 10 and
                // 11 take it from second, with their data object in first.
                PaymentDisplayKt.orderSummary((List) second, (Modifier) first, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 2:
                changedValue.intValue();
                // Ids 2 and 13 take a ComposableLambda in second, while ids 5 and 12 take a
                // Function1 callback there.
                widgets.Widgets.Panel((Modifier) first, (ComposableLambda) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 3:
                changedValue.intValue();
                WordmarkColorEnum wordmarkColor = WordmarkColorEnum.WordmarkColor;
                ScreenUtilsKt.Wordmark((Modifier) first, (Dp) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 4:
                changedValue.intValue();
                ScreenUtilsKt.TableOccupancyCard((FloorTableBoard) first, (CateringTable) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 5:
                changedValue.intValue();
                AppHelpers.OrderHistoryScreen((Function0) first, (Function1) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 6:
                changedValue.intValue();
                OrderScreensKt.renderOrderContent((MenuViewModel) first, (Modifier) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 7:
                changedValue.intValue();
                OrderScreensKt.renderMemberCard((String) first, (MemberSnapshot) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 8:
                changedValue.intValue();
                PrintScreens.PrintTicketPreview((PrintConfig) first, (Modifier) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 9:
                changedValue.intValue();
                // Id 9 passes second before first, so first must be the String and second the
                // CompletedSessionDetail.
                SessionUiKt.SessionHeader((CompletedSessionDetail) second, (String) first, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 10:
                changedValue.intValue();
                CateringUiUtils.showKitchenProgress((KitchenStatistics) first, (Modifier) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 11:
                changedValue.intValue();
                CateringUiUtils.showFloorStats((FloorTabStats) first, (Modifier) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 12:
                changedValue.intValue();
                AppHelpers.ZoneSelectorBar((TablesUiState) first, (Function1) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 13:
                changedValue.intValue();
                StyleDefaults.applyBrandStyle((WindowSize) first, (ComposableLambda) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
        }
        // Any id other than 0 to 13 lands here, so first must be a ComponentSize and second a
        // Function2.
        changedValue.intValue();
        ModeSelectorKt.ModeScaleProvider((ComponentSize) first, (Function2) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return unit;
    }

    /**
     * Arguments come in the order flags, id, first, second.
     */
    public ScreenContentLambda(int changed, int lambdaId, Object first, Object second) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixed to id 3. The modifier becomes first and the Dp becomes second, matching the Wordmark
     * case.
     */
    public ScreenContentLambda(Modifier modifier, Dp painter, int changed) {
        this.lambdaId = 3;
        WordmarkColorEnum wordmarkColor = WordmarkColorEnum.WordmarkColor;
        this.first = modifier;
        this.second = painter;
        this.changed = changed;
    }

    // The boolean parameter only tells this overload apart; captured values come in reverse order.
    public ScreenContentLambda(Object second, Object first, int changed, int lambdaId, boolean marker) {
        this.lambdaId = lambdaId;
        this.second = second;
        this.first = first;
        this.changed = changed;
    }
}
