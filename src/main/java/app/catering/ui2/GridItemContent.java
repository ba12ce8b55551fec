/*
 * Draws one item of a lazy list or lazy grid at a given index: kind 0 draws a menu category
 * section for the printer settings, and other kinds draw a floor table card. Invoke gets the item
 * scope, the index, the Composer and the changed flags. It folds scope and index changes into a
 * dirty mask to decide whether to skip, then reads the item from items and its supporting data
 * from three untyped fields. Click callbacks live in remembered slots and are rebuilt only when
 * their inputs change, so recompositions reuse the same callback objects.
 */
package app.catering.ui2;

import app.catering.tasks.PrinterSettingsUiState;
import app.catering.ui.ScreenUtilsKt;
import callbacks.AdaptedCallback;
import com.jalvavex.catering.data.CateringTable;
import com.jalvavex.catering.data.FloorTableBoard;
import com.jalvavex.catering.data.MenuCategory;
import com.jalvavex.catering.data.ReservationRow;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 draws a menu category and needs a PrinterSettingsUiState, a MutableState holding the selected key
 * Set, and a MutableLongState. Other kinds draw a table card and need a Map of FloorTableBoard and a
 * LinkedHashMap of ReservationRow, both keyed by table id, plus a Function1 click handler. Mixing
 * them fails at the casts.
 */
public final class GridItemContent extends Lambda implements Function4 {
    /**
     * 0 selects the category section; any other value selects the table card.
     */
    public final int kind;
    /**
     * Read directly at the index argument; an index outside its range throws from get.
     */
    public final List items;
    /**
     * Holds the PrinterSettingsUiState for kind 0 and the Map of FloorTableBoard for table cards.
     */
    public final Object mapChanged;
    /**
     * Holds the MutableState of the selected key Set for kind 0, and the LinkedHashMap of
     * ReservationRow otherwise.
     */
    public final Object screenTableNumbers;
    /**
     * Holds the MutableLongState compared with category ids for kind 0, and the table click
     * Function1 otherwise.
     */
    public final Object selectedState;

    /**
     * Takes items, mapChanged, screenTableNumbers and selectedState in that order, with the kind
     * last.
     */
    public GridItemContent(List list, Object obj, Object obj2, Object obj3, int i) {
        super(4);
        this.kind = i;
        this.items = list;
        this.mapChanged = obj;
        this.screenTableNumbers = obj2;
        this.selectedState = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // When the caller left bits 1 and 2 of changed clear, the composer compares the
                // scope and adds 4 if it changed or 2 if not; otherwise the caller's bits are
                // kept.
                if ((changed & 0x6) == 0) {
                    dirty = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // The index gets the same treatment in bits 4 and 5, adding 32 if it changed or 16
                // if not. A skip needs bits 1, 4 and 7 set, bit 0 clear and a skipping composer.
                // Example: changed 128 with scope and index unchanged gives 128|2|16 = 146, and
                // 146 & 0x93 = 146, so the item is skipped; changed 0 gives 18, which is not 146,
                // so the item is drawn.
                if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MenuCategory category = (MenuCategory) this.items.get(index);
                    // Each startReplaceGroup call below is closed by a later endReplaceGroup(); keep them paired when
                    // adding steps.
                    composer.startReplaceGroup(-1985671834);
                    PrinterSettingsUiState state = (PrinterSettingsUiState) this.mapChanged;
                    List products = (List) state.productsByCategory.get(category.getId());
                    // A category missing from productsByCategory gets an empty list instead of
                    // null, so its section draws with no products.
                    List productList = products == null ? EmptyList.INSTANCE : products;
                    MutableState selectedProductKeys = (MutableState) this.screenTableNumbers;
                    Set selected = (Set) selectedProductKeys.getValue();
                    MutableLongState selection = (MutableLongState) this.selectedState;
                    // The section is open only for the category whose id equals the held long
                    // value.
                    boolean expanded = selection.getLongValue() == category.getId();
                    composer.startReplaceGroup(-895327763);
                    boolean categoryChanged = composer.changed(category);
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Rebuilt when the composer reports a new category or the slot is still empty;
                    // otherwise the earlier callback is reused. Only category is compared, so the
                    // callback keeps the selection object it was built with.
                    if (categoryChanged || rememberedValue == empty) {
                        rememberedValue = new AdaptedCallback(category, 5, selection);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onToggle = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-895324628);
                    // Compares state with changedInstance, which checks identity, and category
                    // with changed; a difference in either one, or an empty slot, builds a new
                    // ProductSelectionToggle.
                    boolean invalid = composer.changedInstance(state) | composer.changed(category);
                    Object rememberedToggle = composer.rememberedValue();
                    if (invalid || rememberedToggle == empty) {
                        rememberedToggle = new ProductSelectionToggle(state, category, selectedProductKeys);
                        composer.updateRememberedValue(rememberedToggle);
                    }
                    Function1 onSelectAll = (Function1) rememberedToggle;
                    composer.endReplaceGroup();
                    // The final 0 passes no changed flags to the section.
                    PrintScreens.CategoryProductsSection(category, productList, selected, expanded, onToggle, onSelectAll, composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyGridItemScope scope = (LazyGridItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 0x6) == 0) {
                    dirty = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Both lookups below use table.getId(). A table missing from either map gets
                    // null for its board state or its reservation, and that null is passed to
                    // TableCard as it is.
                    CateringTable table = (CateringTable) this.items.get(index);
                    composer.startReplaceGroup(245376876);
                    Long tableId = table.getId();
                    FloorTableBoard tableState = (FloorTableBoard) ((Map) this.mapChanged).get(tableId);
                    Long reservationTableId = table.getId();
                    ReservationRow reservation = (ReservationRow) ((LinkedHashMap) this.screenTableNumbers).get(reservationTableId);
                    composer.startReplaceGroup(7920576);
                    Function1 onTableClick = (Function1) this.selectedState;
                    // The click callback is rebuilt when the handler or the table differs from the
                    // previous composition.
                    boolean invalid = composer.changed(onTableClick) | composer.changed(table);
                    Object rememberedValue = composer.rememberedValue();
                    if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new AdaptedCallback(onTableClick, 9, table);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // The null goes to the fifth parameter of TableCard; the endReplaceGroup that
                    // follows closes the group opened before the lookups.
                    ScreenUtilsKt.TableCard(table, tableState, reservation, onClick, null, composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
