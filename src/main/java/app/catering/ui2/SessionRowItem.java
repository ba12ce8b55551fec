/*
 * Renders one cell of a lazy grid. The kind chosen at construction decides the shape: 0 draws a
 * completed-session card, any other value draws a reservation card. Both paths take the element at
 * the given index from rows, remember a click action keyed on the callback and that row, and emit
 * a clipped white column padded by itemPadding. The column holds Text lines, and the completed
 * card adds nested rows. Every start call on the composer has a matching end call in the same
 * branch, so the group and node structure has to stay identical from one recomposition to the
 * next.
 */
package app.catering.ui2;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jalvavex.catering.data.CompletedSessionRow;
import com.jalvavex.catering.data.ReservationRow;

import java.util.List;
import adapters.ComposeFoundation;
import adapters.ComposeLayout;
import adapters.ComposeMaterial3;
import adapters.ComposeRuntime;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.graphics.RectangleShapeKt;
import com.jalvavex.catering.R;

public final class SessionRowItem extends Lambda implements Function4 {
    /**
     * Only 0 selects completedRow; every other value, negative or positive, selects
     * reservationRow.
     */
    public final int kind;
    /**
     * Elements must be CompletedSessionRow when kind is 0 and ReservationRow otherwise. A mismatch
     * throws ClassCastException when the cell composes, and an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public final List rows;
    /**
     * Applied as a clip before the white background, so the rectangle background is cut to this
     * shape.
     */
    public final RoundedCornerShape clip;
    /**
     * Completed rows wrap this in SessionSelectAction(onItemClick, row, 1). Reservation rows wrap
     * it in callbacks.AdaptedCallback(onItemClick, 8, row).
     */
    public final Function1 onItemClick;
    /**
     * Supplies itemPadding for both card kinds and smallGap for the reservation action label.
     */
    public final app.scale.ScaleDimens spacing;

    @Override
    public final Object invoke(Object obj, Object p1, Object p2, Object p3) {
        // The four arguments are unboxed here: the grid item scope, the item index as a Number,
        // the composer and the change flags.
        switch (this.kind) {
            case 0:
                return completedRow((LazyGridItemScope) obj, ((Number) p1).intValue(), (Composer) p2, ((Number) p3).intValue());
            default:
                return reservationRow((LazyGridItemScope) obj, ((Number) p1).intValue(), (Composer) p2, ((Number) p3).intValue());
        }
    }

    public SessionRowItem(List rows, RoundedCornerShape clip, Function1 onItemClick, app.scale.ScaleDimens spacing, int kind) {
        // Arity 4 matches the four-argument invoke that Function4 requires.
        super(4);
        this.kind = kind;
        this.rows = rows;
        this.clip = clip;
        this.onItemClick = onItemClick;
        this.spacing = spacing;
    }

    /**
     * Draws a completed-session card: a header row with the table name and status, zone/guest and
     * closing-time lines, and a payment row with the type label and amount.
     */
    private Unit completedRow(LazyGridItemScope items, int index, Composer composer, int changed) {
        // When the caller leaves bits 2 and 4 (mask 6) unset, the scope is compared here instead:
        // 4 records that it changed, 2 that it did not.
        if ((changed & 6) == 0) {
            // The index is handled the same way in the next condition, using 32 for changed and 16
            // for the same value.
            changed |= composer.changed(items) ? 4 : 2;
        }
        // Skip when nothing changed and the composer allows skipping.
        if ((((changed & 48) == 0 ? changed | (composer.changed(index) ? 32 : 16) : changed) & 147) != 146 || !composer.getSkipping()) {
            CompletedSessionRow row = (CompletedSessionRow) this.rows.get(index);
            // Each startReplaceGroup(...) call here is paired with a later endReplaceGroup(), and each startReusableNode() with a later
            // endNode(). Adding or dropping a call on one side unbalances the pairs.
            composer.startReplaceGroup(-1412097303);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Clipping comes before the background, so the white fill only shows inside the clip
            // shape even though its own shape is a rectangle.
            Modifier background = ComposeFoundation.background(ClipKt.clip(modifierCompanion, this.clip), app.scale.ColorPalette.white, RectangleShapeKt.getRectangleShape());
            composer.startReplaceGroup(-45548513);
            // The row is compared by reference and the callback by equals. A new but equal row
            // object still produces a fresh click action.
            boolean invalid = composer.changed(this.onItemClick) | composer.changedInstance(row);
            Object onClick = composer.rememberedValue();
            // The action is rebuilt on first composition, when the slot is empty, or when either
            // input changed. Otherwise the remembered instance keeps its identity.
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new SessionSelectAction(this.onItemClick, row, 1);
                composer.updateRememberedValue(onClick);
            }
            composer.endReplaceGroup();
            // Padding is applied outside the clickable area in the chain, so the whole padded
            // card, not just its text, responds to taps.
            Modifier clickable = ComposeLayout.padding(widgets.Widgets.clickableArea(background, false, (Function0) onClick, composer, 0, 3), this.spacing.itemPadding);
            // The outer column stacks its children from the top and aligns them to the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The key hash, the locals and the materialized modifier are all read before
            // startReusableNode, while the composer is still positioned at this group.
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first insertion a fresh layout node is created from the factory. On recomposition
            // the existing node is reused, and the setters below update it in place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntime.set(composer, columnMeasurePolicy, setMeasurePolicy);
            Function2 setLocalScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntime.set(composer, localScope, setLocalScope);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // copy. The remembered copy is then refreshed so the next pass compares against it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntime.set(composer, materializeModifier, setModifier);
            // The header row spans the full width, and SpaceBetween pushes the table name to the
            // start and the status to the end.
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getSpaceBetween();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getTop(), composer, 6);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, rowMeasurePolicy, setMeasurePolicy);
            ComposeRuntime.set(composer, rowLocalScope, setLocalScope);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(rowKeyHash));
                composer.apply(Integer.valueOf(rowKeyHash), setCompositeKeyHash);
            }
            ComposeRuntime.set(composer, rowModifier, setModifier);
            // The table name is shown in titleMedium as the card heading.
            ComposeMaterial3.Text(row.getTable_name(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 0, 65534);
            // The status label is a fixed string resource in muted labelSmall, shown for every
            // completed row.
            ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.status_completed, composer, 0), null, app.scale.ColorPalette.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall(), composer, 384, 0, 65530);
            // This closes the header row. The next two Text calls go directly into the outer
            // column.
            composer.endNode();
            // The zone name and guest count fill the resource's placeholders in that order.
            // Swapping them in the array swaps them in the output.
            ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.completed_zone_guests, new Object[]{row.getZone_name(), row.getGuest_count()}, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65534);
            // The closing time is passed as the only format argument of its resource string.
            ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.completed_closed_at, new Object[]{row.getClosed_at()}, composer, 0), null, app.scale.ColorPalette.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 384, 0, 65530);
            Modifier paymentWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            // The payment row reuses SpaceBetween but centers its children vertically, unlike the
            // top-aligned header row.
            MeasurePolicy paymentMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getCenterVertically(), composer, 54);
            int paymentKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap paymentLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier paymentModifier = ComposedModifierKt.materializeModifier(composer, paymentWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, paymentMeasurePolicy, setMeasurePolicy);
            ComposeRuntime.set(composer, paymentLocalScope, setLocalScope);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), paymentKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(paymentKeyHash));
                composer.apply(Integer.valueOf(paymentKeyHash), setCompositeKeyHash);
            }
            ComposeRuntime.set(composer, paymentModifier, setModifier);
            // Resources come from the LocalContext of the composition, because getPayTypeLabel
            // needs them to resolve a label from the type code and its name.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Resources resources = context.getResources();
            ComposeMaterial3.Text(AppHelpers.getPayTypeLabel(resources, row.getPay_type(), row.getPay_type_name()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65534);
            // The amount is formatted by ReferenceFormatter and drawn in the positive colour at
            // titleMedium, so it stands out against the bodySmall pay-type label.
            ComposeMaterial3.Text(format.ReferenceFormatter.format(row.getPay_amount()), null, app.scale.ColorPalette.positive, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 384, 0, 65530);
            // These calls end the payment row, then the column, then the group opened by
            // startReplaceGroup(-1412097303).
            composer.endNode();
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            // When skipping, the composer keeps the previously emitted card, including its
            // remembered click action.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a reservation card as a single column with no nested rows: guest name, phone,
     * date/time/guests, zone and table, and an action label.
     */
    private Unit reservationRow(LazyGridItemScope items, int index, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.changed(items) ? 4 : 2;
        }
        // Skip when nothing changed and the composer allows skipping.
        if ((((changed & 48) == 0 ? changed | (composer.changed(index) ? 32 : 16) : changed) & 147) != 146 || !composer.getSkipping()) {
            // The same index and type rules as completedRow apply, but here the element must be a
            // ReservationRow.
            ReservationRow row = (ReservationRow) this.rows.get(index);
            composer.startReplaceGroup(422462367);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier background = ComposeFoundation.background(ClipKt.clip(modifierCompanion, this.clip), app.scale.ColorPalette.white, RectangleShapeKt.getRectangleShape());
            composer.startReplaceGroup(1953294005);
            // Unlike completedRow, the row is compared with changed(), that is by equals. An equal
            // replacement row keeps the remembered action.
            boolean invalid = composer.changed(this.onItemClick) | composer.changed(row);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                // The remembered action is rebuilt only when the callback or the row changed, or
                // on first composition.
                onClick = new callbacks.AdaptedCallback(this.onItemClick, 8, row);
                composer.updateRememberedValue(onClick);
            }
            composer.endReplaceGroup();
            // The click target and padding follow the same order as in completedRow.
            Modifier clickable = ComposeLayout.padding(widgets.Widgets.clickableArea(background, false, (Function0) onClick, composer, 0, 3), this.spacing.itemPadding);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The node is created on insertion or reused otherwise, as in completedRow. Here the
            // setters are fetched inline because each is used only once.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntime.set(composer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it changed, with the remembered
            // slot kept in step.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            ComposeRuntime.set(composer, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            ComposeMaterial3.Text(row.getGuest_name(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 0, 65534);
            ComposeMaterial3.Text(row.getGuest_phone(), null, app.scale.ColorPalette.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 384, 0, 65530);
            ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.reservation_row_when, new Object[]{row.getReserve_date(), row.getReserve_time(), row.getGuest_count()}, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65534);
            // Zone and table are joined by plain concatenation rather than a resource, so a null
            // value from either getter prints as "null".
            ComposeMaterial3.Text(row.getZone_name() + " · " + row.getTable_name(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65534);
            // The action label gets spacing.smallGap as the second of its four padding values and
            // is drawn in reservedColor.
            ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.reservation_row_action, composer, 0), ComposeLayout.padding(modifierCompanion, 0.0f, this.spacing.smallGap, 0.0f, 0.0f), app.scale.ColorPalette.reservedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall(), composer, 384, 0, 65528);
            // One endNode closes the single column, then endReplaceGroup closes the group opened
            // with key 422462367. There are no nested rows to close first.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            // Skipping keeps the earlier card and its remembered action unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
