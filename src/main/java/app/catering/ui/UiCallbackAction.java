package app.catering.ui;

import com.jalvavex.catering.data.AppLocaleChoice;
import com.jalvavex.catering.data.MenuCategory;
import com.jalvavex.catering.data.OrderLine;
import com.jalvavex.catering.data.PaymentMethod;
import com.jalvavex.catering.data.ShopBrief;
import com.jalvavex.catering.data.TableZone;
import com.jalvavex.catering.print.PrintTicketType;

import app.catering.tasks.ActiveField;
import app.catering.tasks.CheckoutUiState;
import app.catering.tasks.CheckoutViewModel;
import app.catering.tasks.DiscountPreset;
import app.catering.tasks.InventoryUiState;
import app.catering.tasks.LogoutAction;
import app.catering.tasks.MenuViewModel;
import app.catering.tasks.OrderCartPaneState;
import app.catering.tasks.ProductStatisticsViewModel;
import app.catering.tasks.StatusTab;
import app.catering.tasks.TableViewModel;
import app.catering.ui2.AppHelpers;

import java.util.List;

public final class UiCallbackAction implements s3.a_2 {
    public final int variant;
    public final Object $callback;
    public final Object $value;

    /**
     * The casts depend on the variant. In variants 1, 6, 8, 11 and 12, $value holds the R-typed
     * object, so argument order at construction matters.
     */
    public UiCallbackAction(Object obj, int i, Object obj2) {
        this.variant = i;
        this.$callback = obj;
        this.$value = obj2;
    }

    /**
     * Takes the string first and the state second, the reverse of the general constructor.
     */
    public UiCallbackAction(String string, R.Y_2 mutableState) {
        this.variant = 2;
        this.$value = string;
        this.$callback = mutableState;
    }

    @Override
    public final Object b() {
        f3.q_2 unit = f3.q_2.a;
        int i = this.variant;
        Object obj = this.$value;
        Object obj2 = this.$callback;
        switch (i) {
            case 0: {
                ((s3.c_2) obj2).k((String) obj);
                return unit;
            }
            case 1: {
                ((R.Y_2) obj).setValue((AppLocaleChoice) obj2);
                return unit;
            }
            case 2: {
                ((R.Y_2) obj2).setValue((String) obj);
                return unit;
            }
            case 3: {
                ((CheckoutViewModel) obj2).selectField((ActiveField) obj);
                return unit;
            }
            case 4: {
                // Apply the discount, then recompute service charge and tax on the discounted base
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) obj2;
                DiscountPreset preset = (DiscountPreset) obj;
                double subtotal = checkoutViewModel.getSubtotal();
                // A percent preset rounds to cents: 15 % of 80.00 is rint(1200)/100 = 12.00. A
                // fixed amount is capped at the subtotal, so 50 off 30.00 gives 30.00.
                double discount = preset.type.equals("percent") ? Math.rint(preset.value / 100.0 * subtotal * (double) 100) / (double) 100 : (preset.value > subtotal ? subtotal : preset.value);
                H3.W_2 stateFlow = checkoutViewModel.uiState;
                Object current;
                // Repeats the read and copy until stateFlow.i returns true.
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.i(current, CheckoutUiState.copy((CheckoutUiState) current, false, false, false, false, null, null, null, null, null, null, null, null, discount, 0.0, preset.key, null, null, null, null, false, 0.0, 0.0, false, null, null, null, false, null, false, 1073721343)));
                CheckoutUiState updated = (CheckoutUiState) stateFlow.getValue();
                double serviceRate = updated.serviceChargeRate;
                double taxRate = updated.taxRate;
                // Runs when either rate is above zero. When both are zero or below, service charge
                // and tax are left as they were.
                if (!(serviceRate <= 0.0) || !(taxRate <= 0.0)) {
                    // With subtotal 100, discount 12, service 10 % and tax 5 %, the base is 88,
                    // service 8.8 and tax 4.4 before roundAmount.
                    double base = AppHelpers.clampDoubleToZero(checkoutViewModel.getSubtotal() - checkoutViewModel.getDiscountTotal());
                    Object next;
                    do {
                        next = stateFlow.getValue();
                    } while (!stateFlow.i(next, CheckoutUiState.copy((CheckoutUiState) next, false, false, false, false, null, null, null, null, CheckoutViewModel.roundAmount(updated.serviceChargeRate * base / (double) 100), CheckoutViewModel.roundAmount(base * taxRate / (double) 100), null, null, 0.0, 0.0, null, null, null, null, null, false, 0.0, 0.0, false, null, null, null, false, null, false, 1073741055)));
                    checkoutViewModel.recalculate();
                }
                checkoutViewModel.recalculate();
                return unit;
            }
            case 5: {
                ((s3.c_2) obj2).k((PaymentMethod) obj);
                return unit;
            }
            case 6: {
                // Computed once before the loop, so a retry writes the same flipped value.
                boolean showImages = !((InventoryUiState) ((R.Y_2) obj).getValue()).showImages;
                ProductStatisticsViewModel viewModel = (ProductStatisticsViewModel) obj2;
                H3.W_2 inventoryFlow;
                Object currentInventory;
                do {
                    inventoryFlow = viewModel.uiState;
                    currentInventory = inventoryFlow.getValue();
                } while (!inventoryFlow.i(currentInventory, InventoryUiState.copy((InventoryUiState) currentInventory, false, false, null, null, null, 0L, null, 0L, showImages, 0, 0, 0, 3839)));
                return unit;
            }
            case 7: {
                ((s3.c_2) obj2).k((OrderLine) obj);
                return unit;
            }
            case 8: {
                R.Q0_2 paneState = (R.Y_2) obj;
                String note = ((OrderCartPaneState) paneState.getValue()).tableNote;
                List tags = ((OrderCartPaneState) paneState.getValue()).tableNoteTags;
                ((s3.e_2) obj2).invoke(note, tags);
                return unit;
            }
            case 9: {
                long l = ((MenuCategory) obj).getId();
                ((MenuViewModel) obj2).selectCategory(l);
                return unit;
            }
            case 10: {
                J0.a_2 on = J0.a_2.On;
                // Passes true for any state other than On, including null.
                Boolean checked = (J0.a_2) obj != on;
                ((s3.c_2) obj2).k(checked);
                return unit;
            }
            case 11: {
                ((R.c0_2) obj).g(2);
                ((s3.a_2) obj2).b();
                return unit;
            }
            case 12: {
                int n = ((PrintTicketType) obj2).getCode();
                ((R.c0_2) obj).g(n);
                return unit;
            }
            case 13: {
                TableViewModel tableViewModel = (TableViewModel) obj2;
                s3.a_2 onDone = (s3.a_2) obj;
                // Only hands tableViewModel and onDone to a new LogoutAction; onDone is not called
                // here.
                E3.A_2.t(androidx.lifecycle.K.i(tableViewModel), null, null, new LogoutAction(tableViewModel, onDone, null), 3);
                return unit;
            }
            case 14: {
                ((s3.c_2) obj2).k((StatusTab) obj);
                return unit;
            }
            case 15: {
                Long l = ((TableZone) obj).getId();
                ((s3.c_2) obj2).k(l);
                return unit;
            }
        }
        // Any variant from 16 up, or below 0, treats $value as a ShopBrief.
        Long l = ((ShopBrief) obj).getId();
        ((s3.c_2) obj2).k(l);
        return unit;
    }
}
