/*
 * Composable body, invoked with a Composer and flags, that shows one reservation's details and a
 * table picker. It first emits a padded column with the guest name, the phone, a date, time and
 * party line, and an optional note. It then closes that column. Outside it, it emits either an
 * exposed dropdown built from the table and zone lists or a no-tables message, and finally a
 * notice when $tableId is set. The selected table id and the dropdown's expanded flag live in
 * MutableState objects. Because they are read here during composition, a change to either
 * recomposes this block.
 */
package app.catering.ui;

import widgets.Widgets;
import adapters.ComposeFoundation;
import adapters.ComposeLayout;
import adapters.ComposeMaterial3;
import adapters.ComposeRuntime;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.scale.ColorPalette;
import app.scale.ScaleDimens;
import com.jalvavex.catering.data.CateringTable;
import com.jalvavex.catering.data.CateringUtils;
import com.jalvavex.catering.data.ReservationRow;
import com.jalvavex.catering.data.TableZone;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;

import java.util.Iterator;
import java.util.List;
import com.jalvavex.catering.R;

public final class ReservationDetailContent implements Function2 {
    /**
     * A fixed value captured at construction. It is the remember key for the expand callback and
     * controls the has-table notice. It is separate from $selectedTableId, which drives the picker
     * label.
     */
    public final Long $tableId;
    public final List<CateringTable> $tables;
    public final List<TableZone> $zones;
    public final MutableState $expanded;
    public final ReservationRow $reservation;
    public final MutableState $selectedTableId;
    public final ScaleDimens $spacing;

    public ReservationDetailContent(ScaleDimens spacing, List<CateringTable> list, List<TableZone> list2, Long tableId, ReservationRow reservationRow, MutableState selectedTableId, MutableState expanded) {
        this.$spacing = spacing;
        this.$tables = list;
        this.$zones = list2;
        this.$tableId = tableId;
        this.$reservation = reservationRow;
        this.$selectedTableId = selectedTableId;
        this.$expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only bits 0 and 1 of the flags matter here: (flags & 3) ^ 2 is zero exactly when they
        // equal 2, meaning no force bit and nothing changed. Flags 2 allow skipping; flags 3 give
        // 1, so the body always runs.
        if (((((Number) obj2).intValue() & 3) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            ColorScheme themeColors = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
            // The theme background colour is drawn first and the tint over it, both as full-width
            // rectangles.
            Modifier background = ComposeFoundation.background(ComposeFoundation.background(fillMaxWidth, ComposeMaterial3.background(themeColors), RectangleShapeKt.getRectangleShape()), ColorPalette.tint, RectangleShapeKt.getRectangleShape());
            ScaleDimens scaleDimens = $spacing;
            // A single uniform padding of spacing.large surrounds the whole detail column.
            Modifier paddedModifier = ComposeLayout.padding(background, scaleDimens.large);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentScope = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The column's layout node is created on first composition and reused afterwards.
            // Measure policy, locals, key hash and modifier are then pushed into it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntime.set(composer, currentScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when it differs from the remembered
            // one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                CateringUtils.bindStatement(currentCompositeKeyHash, composer, currentCompositeKeyHash, setBlock);
            }
            ComposeRuntime.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ReservationRow reservationRow = $reservation;
            String guest_name = reservationRow.getGuest_name();
            // The same composition-local key is reused for every later style lookup, so each Text
            // reads the current typography.
            ProvidableCompositionLocal compositionLocalKey = TypographyKt.getLocalTypography();
            TextStyle textStyle = ((Typography) composer.consume(compositionLocalKey)).getTitleMedium();
            ComposeMaterial3.Text(guest_name, null, ColorPalette.green, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65530);
            String guest_phone = reservationRow.getGuest_phone();
            TextStyle textStyle2 = ((Typography) composer.consume(compositionLocalKey)).getBodyMedium();
            long textColor = ColorPalette.blue;
            ComposeMaterial3.Text(guest_phone, ComposeLayout.padding(Modifier.Companion, 0.0f, scaleDimens.small / 2, 0.0f, 0.0f), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 384, 0, 65528);
            Object[] objArr = new Object[3];
            objArr[0] = reservationRow.getReserve_date();
            objArr[1] = reservationRow.getReserve_time();
            objArr[2] = reservationRow.getGuest_count();
            // The seat_reservation_when resource is filled with date, time and guest count, in
            // that order.
            String formatString = StringResources_androidKt.stringResource(R.string.seat_reservation_when, objArr, composer, 0);
            TextStyle textStyle3 = ((Typography) composer.consume(compositionLocalKey)).getBodyMedium();
            ComposeMaterial3.Text(formatString, ComposeLayout.padding(Modifier.Companion, 0.0f, scaleDimens.small / 2, 0.0f, 0.0f), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 384, 0, 65528);
            // This replace group exists whether or not the note shows, which keeps slot positions
            // stable when the note switches between blank and filled.
            composer.startReplaceGroup(2099350568);
            if (!StringsKt.isBlank(reservationRow.getNote())) {
                String note = reservationRow.getNote();
                TextStyle textStyle4 = ((Typography) composer.consume(compositionLocalKey)).getLabelMedium();
                ComposeMaterial3.Text(note, ComposeLayout.padding(Modifier.Companion, 0.0f, scaleDimens.small, 0.0f, 0.0f), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer, 384, 0, 65528);
            }
            composer.endReplaceGroup();
            // Closing the column here means the picker and the notices below are emitted as
            // siblings of the detail column, not inside it.
            composer.endNode();
            List<CateringTable> tableList = $tables;
            // An empty table list skips the picker entirely and shows the seat_no_tables message
            // instead.
            if (!tableList.isEmpty()) {
                composer.startReplaceGroup(-1452611395);
                Iterator<CateringTable> it = tableList.iterator();
                // Linear search for the first table whose id equals the current selection, reusing
                // the obj2 parameter to hold the match. A null selection never matches, so the
                // label falls back to seat_pick_table.
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        long id = ((CateringTable) next).getId();
                        Long value = (Long) $selectedTableId.getValue();
                        if (value != null && id == value.longValue()) {
                            obj2 = next;
                            break;
                        }
                    } else {
                        obj2 = null;
                        break;
                    }
                }
                CateringTable cateringTable = (CateringTable) obj2;
                String tableLabel;
                if (cateringTable != null) {
                    composer.startReplaceGroup(-1452555440);
                    // Finds the first zone whose id equals the table's zone_id. If none matches,
                    // obj is left null.
                    Iterator<TableZone> it2 = $zones.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it2.next();
                        if (((TableZone) obj).getId() == cateringTable.getZone_id()) {
                            break;
                        }
                    }
                    TableZone tableZone = (TableZone) obj;
                    composer.startReplaceGroup(1200072651);
                    String zoneName = tableZone != null ? tableZone.getName() : null;
                    // A missing zone or a blank zone name gives an empty suffix. Example: the
                    // selected table is in zone 2 and the zones are 1 named Hall and 2 with a
                    // blank name. Zone 2 is found, its name is blank and the suffix is empty, so
                    // the label carries only the table name and capacity.
                    String zoneLabel = !(zoneName == null || StringsKt.isBlank(zoneName)) ? StringResources_androidKt.stringResource(R.string.seat_zone_suffix, new Object[]{zoneName}, composer, 0) : "";
                    composer.endReplaceGroup();
                    // The label arguments are, in order: table name, seat capacity and zone
                    // suffix.
                    tableLabel = StringResources_androidKt.stringResource(R.string.seat_table_label, new Object[]{cateringTable.getName(), cateringTable.getSeat_capacity(), zoneLabel}, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1452028843);
                    tableLabel = StringResources_androidKt.stringResource(R.string.seat_pick_table, composer, 0);
                    composer.endReplaceGroup();
                }
                State expandedState = $expanded;
                boolean booleanValue = (Boolean) expandedState.getValue();
                composer.startReplaceGroup(1200092712);
                boolean changedValue = composer.changed($tableId);
                Object rememberedValue = composer.rememberedValue();
                // The expand-change callback is rebuilt only when $tableId changes or nothing has
                // been stored yet. Otherwise the dropdown receives the same instance on every
                // recomposition.
                if (changedValue || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ValueCallback($tableId, 0, expandedState);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 stringCallback = (Function1) rememberedValue;
                composer.endReplaceGroup();
                Modifier sectionModifier = ComposeLayout.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, scaleDimens.large, 0.0f, 0.0f);
                Long tableId = $tableId;
                List<CateringTable> tables = $tables;
                List<TableZone> zones = $zones;
                // The dropdown content is a remembered composable lambda wrapping
                // SessionDetailContent. It gets the fixed table id, the computed label, both state
                // holders and the two lists.
                ExposedDropdownMenu_androidKt.ExposedDropdownMenuBox(booleanValue, stringCallback, sectionModifier, (Function3) ComposableLambdaKt.rememberComposableLambda(-286087902, true, new SessionDetailContent(tableId, tableLabel, $expanded, tables, zones, $selectedTableId), composer, 54), composer, 3072, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1452892751);
                Widgets.BodyText(StringResources_androidKt.stringResource(R.string.seat_no_tables, composer, 0), ComposeLayout.padding(Modifier.Companion, 0.0f, scaleDimens.large, 0.0f, 0.0f), composer, 0, 0);
                composer.endReplaceGroup();
            }
            // This check is independent of the table list: a non-null $tableId shows
            // seat_has_table even when there are no tables.
            if ($tableId != null) {
                Widgets.BodyText(StringResources_androidKt.stringResource(R.string.seat_has_table, composer, 0), ComposeLayout.padding(Modifier.Companion, 0.0f, scaleDimens.small, 0.0f, 0.0f), composer, 0, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
