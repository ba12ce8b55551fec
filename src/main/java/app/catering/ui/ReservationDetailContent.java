package app.catering.ui;

import app.scale.ColorPalette;
import app.scale.ScaleDimens;
import base.Unit;
import checks.ComparisonUtils;
import com.jalvavex.catering.data.CateringTable;
import com.jalvavex.catering.data.CateringUtils;
import com.jalvavex.catering.data.ReservationRow;
import com.jalvavex.catering.data.TableZone;
import draw.FillKt;
import functions.ComposableContent;
import functions.StringCallback;
import graphics.ColorFactory;
import lambdas.ComposableLambdaKt;
import layout.ColumnDefaults;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import material.Collapsible;
import material.LocalTypography;
import material.MaterialTypography;
import material.TextComposable;
import material.ThemeColors;
import material.ThemeColorsLocal;
import node.ComposeNodeHolder;
import node.ComposeNodeKt;
import node.ComposeNodeSetter;
import node.ComposeNodeUpdate;
import resources.StringResources;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerScope;
import runtime.CompositionLocalKey;
import runtime.MutableState;
import runtime.State;
import runtime.Updater;
import strings.StringsKt;
import text.TextStyle;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import widgets.ButtonKt;

import java.util.Iterator;
import java.util.List;

/**
 * Column body for one reservation: guest name, phone, date/time/guest-count line and an optional
 * note. After it comes either a collapsible table picker (when tables exist) or a single button
 * (when none), then one more button only if the reservation already has a table id.
 */
public final class ReservationDetailContent implements ComposableContent {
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
        // Low two flag bits equal to 2 means no input changed. Only then, and only while the
        // composer is skipping, is the whole body skipped and the earlier output kept.
        if (((((Number) obj2).intValue() & 3) ^ 2) == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillMaxWidth = androidx.compose.foundation.layout.c_2.e(ModifierCompanion.INSTANCE, 1.0f);
            ThemeColors themeColors = (ThemeColors) composer.consume(ThemeColorsLocal.INSTANCE);
            Modifier background = androidx.compose.foundation.a_2.b(FillKt.fillColor(fillMaxWidth, themeColors.background), ColorPalette.tint, ColorFactory.RectangleShape);
            ScaleDimens scaleDimens = $spacing;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.h(background, scaleDimens.large);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.measurePolicy(ColumnDefaults.verticalArrangement, Alignment.Start, composer, 0);
            int currentCompositeKeyHash = composer.compoundKeyHash;
            ComposerScope currentScope = composer.currentScope();
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            ComposeNodeHolder.INSTANCE.getClass();
            ComposeNodeSetter constructor = ComposeNodeKt.Constructor;
            composer.startNode();
            // A column node is created only on first insertion. On recomposition the existing node
            // is reused and its creation group is skipped.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.skipCurrentGroup();
            }
            Updater.set(composer, columnMeasurePolicy, ComposeNodeKt.SetMeasurePolicy);
            Updater.set(composer, currentScope, ComposeNodeKt.SetRecomposeScope);
            ComposeNodeUpdate setBlock = ComposeNodeKt.SetBlock;
            // The compound key hash is pushed only when inserting or when it differs from the
            // remembered value, so an unchanged hash costs no update.
            if (composer.inserting || !ComparisonUtils.isEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                CateringUtils.bindStatement(currentCompositeKeyHash, composer, currentCompositeKeyHash, setBlock);
            }
            Updater.set(composer, materializedModifier, ComposeNodeKt.SetModifier);
            ReservationRow reservationRow = $reservation;
            String guest_name = reservationRow.getGuest_name();
            CompositionLocalKey compositionLocalKey = LocalTypography.INSTANCE;
            TextStyle textStyle = ((MaterialTypography) composer.consume(compositionLocalKey)).titleStyle;
            TextComposable.Text(guest_name, null, ColorPalette.green, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65530);
            String guest_phone = reservationRow.getGuest_phone();
            TextStyle textStyle2 = ((MaterialTypography) composer.consume(compositionLocalKey)).bodyStyle;
            long textColor = ColorPalette.blue;
            TextComposable.Text(guest_phone, androidx.compose.foundation.layout.a_2.k(ModifierCompanion.INSTANCE, 0.0f, scaleDimens.small / 2, 0.0f, 0.0f, 13), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 384, 0, 65528);
            Object[] objArr = new Object[3];
            objArr[0] = reservationRow.getReserve_date();
            objArr[1] = reservationRow.getReserve_time();
            objArr[2] = reservationRow.getGuest_count();
            // Formatted from the string resource with three arguments in this order: reserve date,
            // reserve time, guest count.
            String formatString = StringResources.formatString(2131690046, objArr, composer);
            TextStyle textStyle3 = ((MaterialTypography) composer.consume(compositionLocalKey)).bodyStyle;
            TextComposable.Text(formatString, androidx.compose.foundation.layout.a_2.k(ModifierCompanion.INSTANCE, 0.0f, scaleDimens.small / 2, 0.0f, 0.0f, 13), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 384, 0, 65528);
            // The note has its own replaceable group, so showing or hiding it does not shift the
            // slots of anything emitted after it.
            composer.startReplaceableGroup(2099350568);
            // Blank or whitespace-only notes produce no text line at all.
            if (!StringsKt.isBlank(reservationRow.getNote())) {
                String note = reservationRow.getNote();
                TextStyle textStyle4 = ((MaterialTypography) composer.consume(compositionLocalKey)).labelStyle;
                TextComposable.Text(note, androidx.compose.foundation.layout.a_2.k(ModifierCompanion.INSTANCE, 0.0f, scaleDimens.small, 0.0f, 0.0f, 13), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer, 384, 0, 65528);
            }
            composer.endGroup(false);
            // This closes the column node started above. The table section and buttons that follow
            // are emitted after it, outside the padded, tinted column.
            composer.endGroup(true);
            List<CateringTable> tableList = $tables;
            if (!tableList.isEmpty()) {
                composer.startReplaceableGroup(-1452611395);
                Iterator<CateringTable> it = tableList.iterator();
                // Linear search for the table whose id equals the selected id. A null selection
                // never matches, so the result stays null and the fallback label is used. obj2 is
                // reused here to hold the match.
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
                    composer.startReplaceableGroup(-1452555440);
                    // The first zone whose id equals the table's zone id wins. No match leaves the
                    // zone suffix empty.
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
                    composer.startReplaceableGroup(1200072651);
                    String zoneName = tableZone != null ? tableZone.getName() : null;
                    // Missing or blank zone names give an empty suffix, so the table label never
                    // carries an empty zone part.
                    String zoneLabel = !(zoneName == null || StringsKt.isBlank(zoneName)) ? StringResources.formatString(2131690049, new Object[]{zoneName}, composer) : "";
                    composer.endGroup(false);
                    // The label is formatted from the table name, its seat capacity and the zone
                    // suffix, in that order.
                    tableLabel = StringResources.formatString(2131690048, new Object[]{cateringTable.getName(), cateringTable.getSeat_capacity(), zoneLabel}, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1452028843);
                    tableLabel = StringResources.getString(2131690045, composer);
                    composer.endGroup(false);
                }
                State expandedState = $expanded;
                boolean booleanValue = (Boolean) expandedState.getValue();
                composer.startReplaceableGroup(1200092712);
                // The toggle callback is rebuilt only when the table id changes. Otherwise the
                // remembered instance is reused, so the section does not get a new callback on
                // every pass.
                boolean changedValue = composer.changedValue($tableId);
                Object rememberedValue = composer.rememberedValue();
                if (changedValue || rememberedValue == ComposerEmpty.INSTANCE) {
                    rememberedValue = new ValueCallback($tableId, 0, expandedState);
                    composer.updateRememberedValue(rememberedValue);
                }
                StringCallback stringCallback = (StringCallback) rememberedValue;
                composer.endGroup(false);
                Modifier sectionModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(ModifierCompanion.INSTANCE, 1.0f), 0.0f, scaleDimens.large, 0.0f, 0.0f, 13);
                Long tableId = $tableId;
                List<CateringTable> tables = $tables;
                List<TableZone> zones = $zones;
                // The section content receives the same tables, zones and selection state. A
                // selection made inside it changes the label computed above on the next pass.
                Collapsible.CollapsibleSection(booleanValue, stringCallback, sectionModifier, ComposableLambdaKt.composableLambda(-286087902, new SessionDetailContent(tableId, tableLabel, $expanded, tables, zones, $selectedTableId), composer), composer, 3072, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1452892751);
                ButtonKt.ButtonText(StringResources.getString(2131690044, composer), androidx.compose.foundation.layout.a_2.k(ModifierCompanion.INSTANCE, 0.0f, scaleDimens.large, 0.0f, 0.0f, 13), composer, 0, 0);
                composer.endGroup(false);
            }
            // Shown only when the reservation already has a table id; a null id hides it.
            if ($tableId != null) {
                ButtonKt.ButtonText(StringResources.getString(2131690043, composer), androidx.compose.foundation.layout.a_2.k(ModifierCompanion.INSTANCE, 0.0f, scaleDimens.small, 0.0f, 0.0f, 13), composer, 0, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
