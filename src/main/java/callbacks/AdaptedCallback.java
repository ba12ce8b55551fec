package callbacks;

import app.catering.tasks.ProductStatisticsViewModel;
import com.jalvavex.catering.data.MenuCategory;
import androidx.compose.runtime.MutableLongState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click callbacks of the list items, chosen by kind. 2: the inventory's category chip filters the
 * list by its category. 5: a printer's dish category row becomes the expanded one. Any other kind
 * hands its value to the item's click handler (a table card, a reservation row, a cart line).
 */
public final class AdaptedCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public AdaptedCallback(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                ((ProductStatisticsViewModel) this.first).loadCategory(((MenuCategory) this.second).getId());
                return Unit.INSTANCE;
            case 5:
                ((MutableLongState) this.second).setLongValue(((MenuCategory) this.first).getId());
                return Unit.INSTANCE;
            default:
                ((Function1) this.first).invoke(this.second);
                return Unit.INSTANCE;
        }
    }
}
