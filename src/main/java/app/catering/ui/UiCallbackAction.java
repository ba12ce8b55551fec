/*
 * Runs one of seventeen small UI actions when invoked with no arguments, chosen by the variant
 * fixed at construction and fed by two captured objects. Most variants forward the captured value
 * to a callback or store it in a Compose state. Others update a view model, and variant 4 applies
 * a discount preset to the checkout state and recomputes service charge and tax. The two fields
 * have no fixed roles: in variants 1, 6, 8, 11, 12 and 13 the value field holds a state or
 * callback rather than plain data. A wrong pairing of variant and objects fails with a
 * ClassCastException at invoke time.
 */
package app.catering.ui;

import androidx.compose.ui.state.ToggleableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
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
import kotlin.ranges.RangesKt;

import java.util.List;

public final class UiCallbackAction implements Function0 {
    public final int variant;
    public final Object $callback;
    public final Object $value;

    /**
     * Argument order is callback object first, variant second, value third.
     */
    public UiCallbackAction(Object obj, int i, Object obj2) {
        this.variant = i;
        this.$callback = obj;
        this.$value = obj2;
    }

    /**
     * Fixes the variant at 2, whose branch writes the string into the state.
     */
    public UiCallbackAction(String string, MutableState mutableState) {
        this.variant = 2;
        this.$value = string;
        this.$callback = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        Object obj = this.$value;
        Object obj2 = this.$callback;
        switch (i) {
            case 0: {
                ((Function1) obj2).invoke((String) obj);
                return unit;
            }
            case 1: {
                ((MutableState) obj).setValue((AppLocaleChoice) obj2);
                return unit;
            }
            case 2: {
                ((MutableState) obj2).setValue((String) obj);
                return unit;
            }
            case 3: {
                ((CheckoutViewModel) obj2).setActiveField((ActiveField) obj);
                return unit;
            }
            case 4: {
                // Apply the discount, then recompute service charge and tax on the discounted base
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) obj2;
                DiscountPreset preset = (DiscountPreset) obj;
                double subtotal = checkoutViewModel.getSubtotal();
                // A percent preset rounds to cents. Value 15 on subtotal 83.35 gives 12.5025,
                // times 100 is 1250.25, and rint gives 1250, so 12.50; rint sends exact halves to
                // the even number. Any other type is a fixed amount capped at the subtotal, so 20
                // on a 12.00 subtotal gives 12.00.
                double discount = preset.type.equals("percent") ? Math.rint(preset.value / 100.0 * subtotal * (double) 100) / (double) 100 : (preset.value > subtotal ? subtotal : preset.value);
                MutableStateFlow stateFlow = checkoutViewModel.uiState;
                Object current;
                // compareAndSet retries the copy until no other writer changed the state between
                // the read and the write, so a concurrent update is not overwritten with stale
                // fields.
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(current, CheckoutUiState.copy$default((CheckoutUiState) current, false, false, false, false, null, null, null, null, null, null, null, null, discount, 0.0, preset.key, null, null, null, null, false, 0.0, 0.0, false, null, null, null, false, null, false, 1073721343)));
                // Reads back the state just written, so the rates come from the same snapshot as
                // the new discount.
                CheckoutUiState updated = (CheckoutUiState) stateFlow.getValue();
                double serviceRate = updated.serviceChargeRate;
                double taxRate = updated.taxRate;
                // Charges are recomputed when at least one rate is above zero. With both rates at
                // zero or below, the stored service charge and tax are left as they were.
                if (!(serviceRate <= 0.0) || !(taxRate <= 0.0)) {
                    // The base is floored at 0. For example, subtotal 100, discount 10, service
                    // rate 10 and tax rate 5 give base 90, service charge 9.00 and tax 4.50. Tax
                    // is taken on the base, not on base plus service charge.
                    double base = RangesKt.coerceAtLeast(checkoutViewModel.getSubtotal() - checkoutViewModel.getDiscountAmount(), 0.0);
                    Object next;
                    do {
                        next = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(next, CheckoutUiState.copy$default((CheckoutUiState) next, false, false, false, false, null, null, null, null, CheckoutViewModel.roundAmount(updated.serviceChargeRate * base / (double) 100), CheckoutViewModel.roundAmount(base * taxRate / (double) 100), null, null, 0.0, 0.0, null, null, null, null, null, false, 0.0, 0.0, false, null, null, null, false, null, false, 1073741055)));
                    checkoutViewModel.recalculate();
                }
                // Runs on every path of this variant, including when the charges were left alone.
                checkoutViewModel.recalculate();
                return unit;
            }
            case 5: {
                ((Function1) obj2).invoke((PaymentMethod) obj);
                return unit;
            }
            case 6: {
                // The new flag is the inverse of showImages read from the state in the value
                // field. It is then written into the view model's flow with the same compareAndSet
                // retry as above.
                boolean showImages = !((InventoryUiState) ((MutableState) obj).getValue()).showImages;
                ProductStatisticsViewModel viewModel = (ProductStatisticsViewModel) obj2;
                MutableStateFlow inventoryFlow;
                Object currentInventory;
                do {
                    inventoryFlow = viewModel.mutableState;
                    currentInventory = inventoryFlow.getValue();
                } while (!inventoryFlow.compareAndSet(currentInventory, InventoryUiState.copy((InventoryUiState) currentInventory, false, false, null, null, null, 0L, null, 0L, showImages, 0, 0, 0, 3839)));
                return unit;
            }
            case 7: {
                ((Function1) obj2).invoke((OrderLine) obj);
                return unit;
            }
            case 8: {
                State paneState = (MutableState) obj;
                // Note text and tags are read from the pane state at invoke time, not when the
                // action was built.
                String note = ((OrderCartPaneState) paneState.getValue()).tableNote;
                List tags = ((OrderCartPaneState) paneState.getValue()).tableNoteTags;
                ((Function2) obj2).invoke(note, tags);
                return unit;
            }
            case 9: {
                // The category id is passed on as a primitive long.
                long l = ((MenuCategory) obj).getId();
                ((MenuViewModel) obj2).selectCategory(l);
                return unit;
            }
            case 10: {
                ToggleableState on = ToggleableState.On;
                // On maps to false, while Off and Indeterminate both map to true.
                Boolean checked = (ToggleableState) obj != on;
                ((Function1) obj2).invoke(checked);
                return unit;
            }
            // Sets the int state to 2 first and then calls the callback, so the new value is
            // already in place when the callback runs.
            case 11: {
                ((MutableIntState) obj).setIntValue(2);
                ((Function0) obj2).invoke();
                return unit;
            }
            case 12: {
                // Stores the ticket type's code, not the ticket type itself, in the int state.
                int n = ((PrintTicketType) obj2).getCode();
                ((MutableIntState) obj).setIntValue(n);
                return unit;
            }
            case 13: {
                TableViewModel tableViewModel = (TableViewModel) obj2;
                Function0 onDone = (Function0) obj;
                // Starts LogoutAction in the view model's scope and returns at once. The coroutine
                // is cancelled with that scope when the view model is cleared, and onDone is
                // handed to it rather than called here.
                BuildersKt.launch(ViewModelKt.getViewModelScope(tableViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutAction(tableViewModel, onDone, null));
                return unit;
            }
            case 14: {
                ((Function1) obj2).invoke((StatusTab) obj);
                return unit;
            }
            case 15: {
                // This variant and the default pass an id as a Long: a zone id here, a shop id
                // below.
                Long l = ((TableZone) obj).getId();
                ((Function1) obj2).invoke(l);
                return unit;
            }
        }
        // Every variant outside 0 to 15 lands here and needs a ShopBrief value and a Function1
        // callback.
        Long l = ((ShopBrief) obj).getId();
        ((Function1) obj2).invoke(l);
        return unit;
    }
}
