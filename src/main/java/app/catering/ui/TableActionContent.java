package app.catering.ui;

import app.catering.tasks.CartGroup;
import app.catering.tasks.CheckoutUiState;
import app.catering.tasks.DishCategoryState;
import app.catering.tasks.OrderUiState;
import app.catering.ui2.CheckoutScreens;
import app.catering.ui2.OrderScreensKt;
import app.catering.ui2.PrintScreens;
import app.ui.screen.ScreenUtilsKt;
import com.jalvavex.catering.data.CateringTable;
import com.jalvavex.catering.data.FloorTableBoard;
import com.jalvavex.catering.data.ReservationRow;
import com.jalvavex.catering.print.PrintConfig;

/**
 * One class serves four screens. classId 0 shows a table card, 1 a member row, 2 a cart group, and
 * any other value the dish category panel. The shared fields hold different types for each
 * classId.
 */
public final class TableActionContent implements s3.e_2 {
    public final int $r8$classId;
    public final Object $table;
    public final Object $selected;
    public final Object $r;
    public final s3.a_2 $onAction;
    public final Object $cfg;
    public final int $$changed;

    public TableActionContent(CateringTable catering, FloorTableBoard floorTableBoard2,
            ReservationRow reservationRow3, s3.a_2 callback4, d0.q_2 modifier5,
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
     * Unlike the third constructor, this one stores the callback in $onAction and the last string
     * in $cfg.
     */
    public TableActionContent(String string, String string2, CheckoutUiState checkoutUiState3,
            String string4, s3.a_2 callback5, int changed6) {
        this.$r8$classId = 1;
        this.$table = string;
        this.$selected = string2;
        this.$r = checkoutUiState3;
        this.$cfg = string4;
        this.$onAction = callback5;
        this.$$changed = changed6;
    }

    /**
     * This is used for classId 2 and above. The caller must pass values that match the casts in
     * invoke for that classId, or invoke throws ClassCastException.
     */
    public TableActionContent(Object first, Object second, s3.a_2 callback3, f3.c_2 callback4,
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
        // Each cast below must agree with the constructor that set classId. The third constructor
        // given classId 0 or 1 would meet casts meant for other types.
        switch (this.$r8$classId) {
            case 0:
                {
                    R.p_2 $composer = (R.p_2) composer;
                    ((Integer) changed).getClass();
                    // The incoming flags are ignored. Every branch forwards the captured $$changed
                    // with bit 0 set, passed through R.d_2.X.
                    int x = R.d_2.X(this.$$changed | 1);
                    CateringTable table = (CateringTable) this.$table;
                    s3.a_2 onAction = this.$onAction;
                    d0.q_2 modifier = (d0.q_2) this.$cfg;
                    ScreenUtilsKt.TableCard(table, (FloorTableBoard) $selected, (ReservationRow) $r, onAction, modifier,
                            $composer, x);
                    return f3.q_2.a;
                }
            case 1:
                {
                    R.p_2 $composer = (R.p_2) composer;
                    ((Integer) changed).getClass();
                    int x = R.d_2.X(this.$$changed | 1);
                    String first = (String) this.$table;
                    String last = (String) this.$cfg;
                    s3.a_2 onAction = this.$onAction;
                    CheckoutScreens.MemberRow(first, (String) $selected, (CheckoutUiState) $r, last, onAction,
                            $composer, x);
                    return f3.q_2.a;
                }
            case 2:
                {
                    R.p_2 $composer = (R.p_2) composer;
                    ((Integer) changed).intValue();
                    int x = R.d_2.X(this.$$changed | 1);
                    OrderScreensKt.renderCartGroup((OrderUiState) this.$table, (CartGroup) $selected, this.$onAction,
                            (s3.c_2) $r, (d0.q_2) this.$cfg, $composer, x);
                    return f3.q_2.a;
                }
            default:
                {
                    R.p_2 $composer = (R.p_2) composer;
                    ((Integer) changed).intValue();
                    int x = R.d_2.X(this.$$changed | 1);
                    PrintScreens.DishCategoryPanel((PrintConfig) this.$table, (DishCategoryState) $selected,
                            this.$onAction, (s3.a_2) $r, (s3.c_2) this.$cfg, $composer, x);
                    return f3.q_2.a;
                }
        }
    }
}
