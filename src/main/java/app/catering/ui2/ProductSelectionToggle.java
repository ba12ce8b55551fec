/*
 * Handles the onSelectAll toggle of a menu category. Invoked with a Boolean, it builds the set of
 * the category's product keys through PrintScreens.productKey, then merges that set into the
 * selection held in a MutableState or removes it from that selection. GridItemContent creates it
 * and keeps it remembered per state and category. The held selection is read at call time, so each
 * call works on the current selection rather than the one present when the toggle was built.
 */
package app.catering.ui2;

import app.catering.tasks.PrinterSettingsUiState;
import com.jalvavex.catering.data.MenuCategory;
import com.jalvavex.catering.data.MenuProduct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

/**
 * Checking adds every product key of the category to the held selection. Unchecking hands the held
 * set and the category keys to SetsKt.minus. Either way the result replaces the held value.
 */
public final class ProductSelectionToggle implements Function1 {
    public final PrinterSettingsUiState state;
    public final MenuCategory category;
    /**
     * Read and then replaced with setValue on every invoke.
     */
    public final MutableState selectedSet;

    public ProductSelectionToggle(PrinterSettingsUiState printerSettingsUiState, MenuCategory menuCategory, MutableState mutableStateHolder) {
        this.state = printerSettingsUiState;
        this.category = menuCategory;
        this.selectedSet = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean checked = ((Boolean) obj).booleanValue();
        List list = (List) this.state.productsByCategory.get(this.category.getId());
        // A category with no entry yields an empty key set, so checking writes the selection back
        // with the same keys and unchecking removes nothing.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // Sized from the list, or 10 if it is not a Collection, and filled with one key per
        // product; duplicate keys collapse in toSet below.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(PrintScreens.productKey((MenuProduct) it.next()));
        }
        Set set = CollectionsKt.toSet(arrayList);
        MutableState mutableStateHolder = this.selectedSet;
        Set set2;
        if (checked) {
            // union of the current selection and all products of the category
            Set value = (Set) mutableStateHolder.getValue();
            Iterable elements = set;
            Intrinsics.checkNotNullParameter(value, "<this>");
            Number number;
            // elements is always the Set built above, so this branch applies and capacity is the
            // sum of both sizes; the size * 2 fallback is never reached from this method.
            if (elements instanceof Collection) {
                number = Integer.valueOf(((Collection) elements).size());
            } else {
                number = null;
            }
            int capacity;
            if (number != null) {
                capacity = value.size() + number.intValue();
            } else {
                capacity = value.size() * 2;
            }
            // Example: a held set {a, b} and category keys {b, c} give capacity 4 and the set {a,
            // b, c}, in that order, because the current entries are added before the category's.
            LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(capacity));
            set2 = linkedHashSet;
            linkedHashSet.addAll(value);
            CollectionsKt.toCollection(elements, linkedHashSet);
        } else {
            // Example: a held set {a, b} minus {b, c} leaves {a}; keys of other categories stay
            // selected.
            set2 = SetsKt.minus((Set) mutableStateHolder.getValue(), (Iterable) set);
        }
        mutableStateHolder.setValue(set2);
        return Unit.INSTANCE;
    }
}
