/*
 * Re-invokes one of four composables with arguments captured at construction, and $r8$classId
 * picks which: 0 calls TableCard, 1 PaymentChannelTile, 2 renderCartGroup, and any other value
 * DishCategoryPanel. The six fields are generic slots whose meaning depends on the mode. The
 * constructors fill them in different orders, so each branch casts them back to the types its
 * constructor stored. The first constructor always sets mode 0 and the second mode 1; the third
 * takes the mode from its caller, and only it can produce mode 2 or the default.
 */
package app.catering.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.catering.tasks.CartGroup;
import app.catering.tasks.CheckoutUiState;
import app.catering.tasks.PrinterSettingsUiState;
import app.catering.tasks.OrderUiState;
import app.catering.ui2.CheckoutScreens;
import app.catering.ui2.OrderScreensKt;
import app.catering.ui2.PrintScreens;
import app.catering.ui.ScreenUtilsKt;
import com.jalvavex.catering.data.CateringTable;
import com.jalvavex.catering.data.FloorTableBoard;
import com.jalvavex.catering.data.ReservationRow;
import com.jalvavex.catering.print.PrintConfig;

public final class TableActionContent implements Function2 {
    public final int $r8$classId;
    /**
     * The first argument in every mode: the table, a string, the order state or the print config.
     */
    public final Object $table;
    public final Object $selected;
    /**
     * Holds the reservation row in mode 0 and the checkout state in mode 1; the third constructor
     * puts its second callback here, a Function1 for mode 2 and a Function0 for the default.
     */
    public final Object $r;
    public final Function0 $onAction;
    /**
     * Holds a Modifier in modes 0 and 2, a string in mode 1 and a Function1 in the default mode.
     */
    public final Object $cfg;
    public final int $$changed;

    /**
     * The Modifier goes into $cfg and the callback into $onAction, which is where branch 0 reads
     * them back.
     */
    public TableActionContent(CateringTable catering, FloorTableBoard floorTableBoard2,
            ReservationRow reservationRow3, Function0 callback4, Modifier modifier5,
            int i6) {
        this.$r8$classId = 0;
        this.$table = catering;
        this.$selected = floorTableBoard2;
        this.$r = reservationRow3;
        this.$onAction = callback4;
        this.$cfg = modifier5;
        this.$$changed = i6;
    }

    /**
     * The fourth string goes into $cfg and the callback into $onAction, matching the casts in
     * branch 1.
     */
    public TableActionContent(String string, String string2, CheckoutUiState checkoutUiState3,
            String string4, Function0 callback5, int changed6) {
        this.$r8$classId = 1;
        this.$table = string;
        this.$selected = string2;
        this.$r = checkoutUiState3;
        this.$cfg = string4;
        this.$onAction = callback5;
        this.$$changed = changed6;
    }

    /**
     * The caller must pass a mode whose branch casts these slots to the types supplied here;
     * otherwise invoke throws ClassCastException.
     */
    public TableActionContent(Object first, Object second, Function0 callback3, Function callback4,
            Object last, int changed, int classId) {
        this.$r8$classId = classId;
        this.$table = first;
        this.$selected = second;
        this.$onAction = callback3;
        this.$r = callback4;
        this.$cfg = last;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.$r8$classId) {
            case 0:
                {
                    Composer $composer = (Composer) composer;
                    ((Integer) changed).getClass();
                    // The incoming flags are ignored. Every branch forwards the captured $$changed
                    // with bit 0 set, passed through RecomposeScopeImplKt.updateChangedFlags.
                    int x = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    CateringTable table = (CateringTable) this.$table;
                    Function0 onAction = this.$onAction;
                    Modifier modifier = (Modifier) this.$cfg;
                    ScreenUtilsKt.TableCard(table, (FloorTableBoard) $selected, (ReservationRow) $r, onAction, modifier,
                            $composer, x);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer $composer = (Composer) composer;
                    ((Integer) changed).getClass();
                    int x = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    String first = (String) this.$table;
                    String last = (String) this.$cfg;
                    Function0 onAction = this.$onAction;
                    // The argument order differs from the field order: $cfg, which holds the
                    // fourth string, is passed after the checkout state.
                    CheckoutScreens.PaymentChannelTile(first, (String) $selected, (CheckoutUiState) $r, last, onAction,
                            $composer, x);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer $composer = (Composer) composer;
                    ((Integer) changed).intValue();
                    int x = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    // renderCartGroup gets the action callback before the Function1 held in $r,
                    // and the Modifier last.
                    OrderScreensKt.renderCartGroup((OrderUiState) this.$table, (CartGroup) $selected, this.$onAction,
                            (Function1) $r, (Modifier) this.$cfg, $composer, x);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer $composer = (Composer) composer;
                    ((Integer) changed).intValue();
                    int x = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    // Here $r is passed as the second Function0 and $cfg as the Function1, after
                    // the settings state and the action callback.
                    PrintScreens.DishCategoryPanel((PrintConfig) this.$table, (PrinterSettingsUiState) $selected,
                            this.$onAction, (Function0) $r, (Function1) this.$cfg, $composer, x);
                    return Unit.INSTANCE;
                }
        }
    }
}
