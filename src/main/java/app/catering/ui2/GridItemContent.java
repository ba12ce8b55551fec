package app.catering.ui2;

import A.q_2;
import R.S_2;
import R.Y_2;
import R.d0_2;
import R.l_2;
import R.p_2;
import app.catering.tasks.PrinterSettingsUiState;
import app.ui.screen.ScreenUtilsKt;
import callbacks.AdaptedCallback;
import com.jalvavex.catering.data.CateringTable;
import com.jalvavex.catering.data.FloorTableBoard;
import com.jalvavex.catering.data.MenuCategory;
import com.jalvavex.catering.data.ReservationRow;
import f3.Unit;
import g3.EmptyList;
import s3.Function0;
import s3.Function1;
import s3.Function4;
import t3.Lambda;
import z.c_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Kind 0 draws a menu category and needs a PrinterSettingsUiState, a Y_2 holding the selected key
 * Set, and a d0_2. Other kinds draw a table card and need a Map of FloorTableBoard and a
 * LinkedHashMap of ReservationRow, both keyed by table id, plus a Function1 click handler. Mixing
 * them fails at the casts.
 */
public final class GridItemContent extends Lambda implements Function4 {
    public final int kind;
    public final List items;
    public final Object mapChanged;
    public final Object screenTableNumbers;
    public final Object selectedState;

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
                c_2 scope = (c_2) obj;
                int index = ((Number) obj2).intValue();
                p_2 composer = (p_2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // Bits 0x6 are derived from scope, and bits 0x30 from index, only when the caller
                // left them zero.
                if ((changed & 0x6) == 0) {
                    dirty = (composer.f(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // The 0x93 mask must give 146. Changed 128 with 2 and 16 added gives 146 and may
                // skip. Bit 1 set, or a 4 or 32 result, never skips.
                if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.x()) {
                    composer.L();
                } else {
                    // index must lie within items, or get throws.
                    MenuCategory category = (MenuCategory) this.items.get(index);
                    // Each Q call below is closed by a later p(false); keep them paired when
                    // adding steps.
                    composer.Q(-1985671834);
                    PrinterSettingsUiState state = (PrinterSettingsUiState) this.mapChanged;
                    List products = (List) state.productsByCategory.get(category.getId());
                    // A category without products is shown with an empty list.
                    List productList = products == null ? EmptyList.INSTANCE : products;
                    Y_2 selectedProductKeys = (Y_2) this.screenTableNumbers;
                    Set selected = (Set) selectedProductKeys.getValue();
                    d0_2 selection = (d0_2) this.selectedState;
                    boolean expanded = selection.f() == category.getId();
                    composer.Q(-895327763);
                    boolean categoryChanged = composer.f(category);
                    Object rememberedValue = composer.G();
                    S_2 empty = l_2.a;
                    // The toggle callback is rebuilt only for a changed category or when the
                    // stored value is the empty marker. Otherwise the stored one is reused.
                    if (categoryChanged || rememberedValue == empty) {
                        rememberedValue = new AdaptedCallback(category, 5, selection);
                        composer.a0(rememberedValue);
                    }
                    Function0 onToggle = (Function0) rememberedValue;
                    composer.p(false);
                    composer.Q(-895324628);
                    // Here state is checked as well, so a change to either state or category
                    // rebuilds the handler.
                    boolean invalid = composer.h(state) | composer.f(category);
                    Object rememberedToggle = composer.G();
                    if (invalid || rememberedToggle == empty) {
                        rememberedToggle = new ProductSelectionToggle(state, category, selectedProductKeys);
                        composer.a0(rememberedToggle);
                    }
                    Function1 onSelectAll = (Function1) rememberedToggle;
                    composer.p(false);
                    PrintScreens.CategoryProductsSection(category, productList, selected, expanded, onToggle, onSelectAll, composer, 0);
                    composer.p(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                q_2 scope = (q_2) obj;
                int index = ((Number) obj2).intValue();
                p_2 composer = (p_2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 0x6) == 0) {
                    dirty = (composer.f(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.x()) {
                    composer.L();
                } else {
                    CateringTable table = (CateringTable) this.items.get(index);
                    composer.Q(245376876);
                    Long tableId = table.getId();
                    // Both lookups return null for a table with no entry, and those nulls are
                    // passed on to TableCard.
                    FloorTableBoard tableState = (FloorTableBoard) ((Map) this.mapChanged).get(tableId);
                    Long reservationTableId = table.getId();
                    ReservationRow reservation = (ReservationRow) ((LinkedHashMap) this.screenTableNumbers).get(reservationTableId);
                    composer.Q(7920576);
                    Function1 onTableClick = (Function1) this.selectedState;
                    // The click callback is rebuilt when either the handler or the table changes.
                    boolean invalid = composer.f(onTableClick) | composer.f(table);
                    Object rememberedValue = composer.G();
                    if (invalid || rememberedValue == l_2.a) {
                        rememberedValue = new AdaptedCallback(onTableClick, 9, table);
                        composer.a0(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.p(false);
                    ScreenUtilsKt.TableCard(table, tableState, reservation, onClick, null, composer, 0);
                    composer.p(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
