package app.catering.ui2;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jalvavex.catering.data.CompletedSessionRow;
import com.jalvavex.catering.data.ReservationRow;

import java.util.List;

/**
 * Renders one list row per call. Kind 0 reads rows as CompletedSessionRow and any other kind reads
 * them as ReservationRow. The rows list must hold the matching type, or the cast in the row method
 * throws ClassCastException.
 */
public final class SessionRowItem extends t3.l_2 implements s3.g_2 {
    public final int kind;
    public final List rows;
    public final E.d_2 clip;
    public final s3.c_2 onItemClick;
    public final app.scale.ScaleDimens spacing;

    @Override
    public final Object g(Object obj, Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                // p1 is the index into rows and p3 carries the change flags. Both arrive boxed as
                // Number and are unboxed here.
                return completedRow((A.q_2) obj, ((Number) p1).intValue(), (R.p_2) p2, ((Number) p3).intValue());
            default:
                return reservationRow((A.q_2) obj, ((Number) p1).intValue(), (R.p_2) p2, ((Number) p3).intValue());
        }
    }

    public SessionRowItem(List rows, E.d_2 clip, s3.c_2 onItemClick, app.scale.ScaleDimens spacing, int kind) {
        // The 4 matches the four arguments that g receives.
        super(4);
        this.kind = kind;
        this.rows = rows;
        this.clip = clip;
        this.onItemClick = onItemClick;
        this.spacing = spacing;
    }

    private f3.q_2 completedRow(A.q_2 items, int index, R.p_2 composer, int changed) {
        if ((changed & 6) == 0) {
            // When the caller left the bits under mask 6 clear, the items bit is filled in here: 4
            // if the check on items reports a difference, otherwise 2.
            changed |= composer.f(items) ? 4 : 2;
        }
        // Skip when nothing changed and the composer allows skipping.
        if ((((changed & 48) == 0 ? changed | (composer.d(index) ? 32 : 16) : changed) & 147) != 146 || !composer.x()) {
            // index must lie within rows. For standard lists, rows.get throws
            // IndexOutOfBoundsException otherwise.
            CompletedSessionRow row = (CompletedSessionRow) this.rows.get(index);
            // Each Q(...) call here is paired with a later p(false), and each U() with a later
            // p(true). Adding or dropping a call on one side unbalances the pairs.
            composer.Q(-1412097303);
            d0.n_2 modifierCompanion = d0.n_2.a;
            d0.q_2 background = androidx.compose.foundation.a_2.b(Y0.a_2.k(modifierCompanion, this.clip), app.scale.ColorPalette.white, k0.M.a);
            composer.Q(-45548513);
            boolean invalid = composer.f(this.onItemClick) | composer.h(row);
            Object onClick = composer.G();
            // The click action from the previous pass is reused unless the callback or the row
            // differs, or nothing has been stored yet. This keeps the same instance inside the
            // clickable modifier.
            if (invalid || onClick == R.l_2.a) {
                onClick = new SessionSelectAction(this.onItemClick, row, 1);
                composer.a0(onClick);
            }
            composer.p(false);
            d0.q_2 clickable = androidx.compose.foundation.layout.a_2.h(W3.l_2.A(background, false, (s3.a_2) onClick, composer, 0, 3), this.spacing.itemPadding);
            y.t_2 columnMeasurePolicy = y.s_2.a(y.j.c, d0.b_2.r, composer, 0);
            int compositeKeyHash = composer.P;
            R.j0_2 localScope = composer.m();
            d0.q_2 materializeModifier = d0.a_2.d(composer, clickable);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j.b;
            // The column, header row and payment row each follow the same order: open, measure
            // policy, local scope, key hash, modifier. Keep that order when adding another
            // container.
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            B0.h_2 setMeasurePolicy = B0.j.f;
            R.d_2.T(composer, columnMeasurePolicy, setMeasurePolicy);
            B0.h_2 setLocalScope = B0.j.e;
            R.d_2.T(composer, localScope, setLocalScope);
            B0.h_2 setCompositeKeyHash = B0.j.g;
            // The key hash is written only on insertion, or when the stored value differs from
            // compositeKeyHash.
            if (composer.O || !t3.k_2.a(composer.G(), compositeKeyHash)) {
                com.jalvavex.catering.data.CateringUtils.bindStatement(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            B0.h_2 setModifier = B0.j.d;
            R.d_2.T(composer, materializeModifier, setModifier);
            d0.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f);
            y.e_2 horizontalArrangement = y.j.e;
            y.X_2 rowMeasurePolicy = y.W_2.b(horizontalArrangement, d0.b_2.o, composer, 6);
            int rowKeyHash = composer.P;
            R.j0_2 rowLocalScope = composer.m();
            d0.q_2 rowModifier = d0.a_2.d(composer, fillMaxWidth);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            R.d_2.T(composer, rowMeasurePolicy, setMeasurePolicy);
            R.d_2.T(composer, rowLocalScope, setLocalScope);
            if (composer.O || !t3.k_2.a(composer.G(), rowKeyHash)) {
                com.jalvavex.catering.data.CateringUtils.bindStatement(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            R.d_2.T(composer, rowModifier, setModifier);
            O.v1_2.b(row.getTable_name(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((O.A1_2) composer.k(O.B1_2.a)).h, composer, 0, 0, 65534);
            // Text calls that pass a colour use 384 and 65530 instead of 0 and 65534. Keep those
            // values in step with the arguments.
            O.v1_2.b(Q2.a_2.O(2131690096, composer), null, app.scale.ColorPalette.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((O.A1_2) composer.k(O.B1_2.a)).o, composer, 384, 0, 65530);
            // This ends the header row, so the next two texts sit directly in the column.
            composer.p(true);
            // Zone name and guest count fill the formatted resource string in that order.
            O.v1_2.b(Q2.a_2.P(2131689590, new Object[]{row.getZone_name(), row.getGuest_count()}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((O.A1_2) composer.k(O.B1_2.a)).l, composer, 0, 0, 65534);
            O.v1_2.b(Q2.a_2.P(2131689589, new Object[]{row.getClosed_at()}, composer), null, app.scale.ColorPalette.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((O.A1_2) composer.k(O.B1_2.a)).l, composer, 384, 0, 65530);
            d0.q_2 paymentWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f);
            y.X_2 paymentMeasurePolicy = y.W_2.b(horizontalArrangement, d0.b_2.p, composer, 54);
            int paymentKeyHash = composer.P;
            R.j0_2 paymentLocalScope = composer.m();
            d0.q_2 paymentModifier = d0.a_2.d(composer, paymentWidth);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            R.d_2.T(composer, paymentMeasurePolicy, setMeasurePolicy);
            R.d_2.T(composer, paymentLocalScope, setLocalScope);
            if (composer.O || !t3.k_2.a(composer.G(), paymentKeyHash)) {
                com.jalvavex.catering.data.CateringUtils.bindStatement(paymentKeyHash, composer, paymentKeyHash, setCompositeKeyHash);
            }
            R.d_2.T(composer, paymentModifier, setModifier);
            // Resources come from the composition's Context, so the pay-type label follows the
            // current configuration.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Resources resources = context.getResources();
            O.v1_2.b(AppHelpers.getPayTypeLabel(resources, row.getPay_type(), row.getPay_type_name()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((O.A1_2) composer.k(O.B1_2.a)).l, composer, 0, 0, 65534);
            O.v1_2.b(format.ReferenceFormatter.format(row.getPay_amount()), null, app.scale.ColorPalette.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((O.A1_2) composer.k(O.B1_2.a)).h, composer, 384, 0, 65530);
            // These calls end the payment row, then the column, then the group opened by
            // Q(-1412097303).
            composer.p(true);
            composer.p(true);
            composer.p(false);
        } else {
            composer.L();
        }
        return f3.q_2.a;
    }

    private f3.q_2 reservationRow(A.q_2 items, int index, R.p_2 composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.f(items) ? 4 : 2;
        }
        // Skip when nothing changed and the composer allows skipping.
        if ((((changed & 48) == 0 ? changed | (composer.d(index) ? 32 : 16) : changed) & 147) != 146 || !composer.x()) {
            // This method follows the same index and type rules as completedRow. A list of other
            // row types fails at this cast.
            ReservationRow row = (ReservationRow) this.rows.get(index);
            composer.Q(422462367);
            d0.n_2 modifierCompanion = d0.n_2.a;
            d0.q_2 background = androidx.compose.foundation.a_2.b(Y0.a_2.k(modifierCompanion, this.clip), app.scale.ColorPalette.white, k0.M.a);
            composer.Q(1953294005);
            // As in completedRow, the action is rebuilt only when the callback or the row differs,
            // or the slot is still empty.
            boolean invalid = composer.f(this.onItemClick) | composer.f(row);
            Object onClick = composer.G();
            if (invalid || onClick == R.l_2.a) {
                onClick = new V3.k_2(this.onItemClick, 8, row);
                composer.a0(onClick);
            }
            composer.p(false);
            d0.q_2 clickable = androidx.compose.foundation.layout.a_2.h(W3.l_2.A(background, false, (s3.a_2) onClick, composer, 0, 3), this.spacing.itemPadding);
            y.t_2 columnMeasurePolicy = y.s_2.a(y.j.c, d0.b_2.r, composer, 0);
            int compositeKeyHash = composer.P;
            R.j0_2 localScope = composer.m();
            d0.q_2 materializeModifier = d0.a_2.d(composer, clickable);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            R.d_2.T(composer, columnMeasurePolicy, B0.j.f);
            R.d_2.T(composer, localScope, B0.j.e);
            B0.h_2 setCompositeKeyHash = B0.j.g;
            if (composer.O || !t3.k_2.a(composer.G(), compositeKeyHash)) {
                com.jalvavex.catering.data.CateringUtils.bindStatement(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            R.d_2.T(composer, materializeModifier, B0.j.d);
            O.v1_2.b(row.getGuest_name(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((O.A1_2) composer.k(O.B1_2.a)).h, composer, 0, 0, 65534);
            O.v1_2.b(row.getGuest_phone(), null, app.scale.ColorPalette.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((O.A1_2) composer.k(O.B1_2.a)).l, composer, 384, 0, 65530);
            O.v1_2.b(Q2.a_2.P(2131690003, new Object[]{row.getReserve_date(), row.getReserve_time(), row.getGuest_count()}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((O.A1_2) composer.k(O.B1_2.a)).l, composer, 0, 0, 65534);
            // This is plain string concatenation, so a null zone or table name shows as the text
            // "null".
            O.v1_2.b(row.getZone_name() + " · " + row.getTable_name(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((O.A1_2) composer.k(O.B1_2.a)).l, composer, 0, 0, 65534);
            // Only this call passes a modifier, adding smallGap padding. Its mask is 65528 instead
            // of 65530 to match the extra argument.
            O.v1_2.b(Q2.a_2.O(2131690012, composer), androidx.compose.foundation.layout.a_2.k(modifierCompanion, 0.0f, this.spacing.smallGap, 0.0f, 0.0f, 13), app.scale.ColorPalette.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((O.A1_2) composer.k(O.B1_2.a)).o, composer, 384, 0, 65528);
            composer.p(true);
            composer.p(false);
        } else {
            composer.L();
        }
        return f3.q_2.a;
    }
}
