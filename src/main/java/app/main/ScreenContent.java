package app.main;

import O.A1_2;
import O.B1_2;
import O.v1_2;

import R.Y_2;
import R.c0_2;

import X2.M0_2;
import X2.N_2;

import Z2.j1_2;

import com.jalvavex.catering.data.AppReleaseItem;
import com.jalvavex.catering.data.CartItem;
import com.jalvavex.catering.data.CateringTable;
import com.jalvavex.catering.data.CurrencyOption;
import com.jalvavex.catering.data.ShopBrief;
import com.jalvavex.catering.print.PrintFieldKey;
import com.jalvavex.catering.print.PrintTicketType;

/**
 * One class stands in for many composable bodies. kind picks the body, and payload must have the
 * type that case casts to, or a ClassCastException follows. Every kind above 10 goes to the pair
 * case.
 */
public final class ScreenContent implements s3.e_2 {
    public final int kind;
    public final Object payload;

    public ScreenContent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        R.p_2 composer = (R.p_2) value;
        int changed = ((Number) value1).intValue();
        // Each case draws its content unless nothing changed and the composer may skip
        switch (this.kind) {
            case 0:
                // Only the low two bits of changed decide the skip. For example, changed = 6 gives
                // 6 & 3 = 2, the only value that allows it, and even then composer.x() must also
                // return true. Every case repeats this test.
                if ((changed & 3) != 2 || !composer.x()) {
                    O1.C_2 navController = (O1.C_2) this.payload;
                    t0.c_2.b(navController, composer, 0);
                } else {
                    composer.L();
                }

                return f3.q_2.a;

            case 1:
                if ((changed & 3) != 2 || !composer.x()) {
                    // The payload's g field is passed through R.d_2.w on every pass that draws.
                    Y_2 displayState = R.d_2.w(((T2.A_2) this.payload).g, composer);
                    a3.k_2.a(Z.h_2.b(-1437491852, new T2.z_2(0, displayState), composer), composer, 6);
                } else {
                    composer.L();
                }

                return f3.q_2.a;

            case 2:
                if ((changed & 3) != 2 || !composer.x()) {
                    // The version name is the only format argument for this string resource.
                    Object[] formatArgs = {((AppReleaseItem) this.payload).getVersion_name()};
                    String text = Q2.a_2.P(2131689514, formatArgs, composer);

                    v1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ((A1_2) composer.k(B1_2.a)).k, composer, 0, 0, 65534);
                } else {
                    composer.L();
                }

                return f3.q_2.a;

            case 3:
                if ((changed & 3) != 2 || !composer.x()) {
                    String text = N_2.c((CurrencyOption) this.payload);

                    v1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }

                return f3.q_2.a;

            case 4:
                if ((changed & 3) != 2 || !composer.x()) {
                    CateringTable table = (CateringTable) this.payload;
                    // Name and seat capacity fill the resource's two arguments in that order, so
                    // swapping them changes the text.
                    Object[] formatArgs = {table.getName(), table.getSeat_capacity()};
                    String text = Q2.a_2.P(2131690011, formatArgs, composer);

                    v1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }

                return f3.q_2.a;

            case 5:
                if ((changed & 3) != 2 || !composer.x()) {
                    String text = ((app.catering.tasks.G_2) this.payload).b;

                    v1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ((A1_2) composer.k(B1_2.a)).m, composer, 0, 0, 65534);
                } else {
                    composer.L();
                }

                return f3.q_2.a;

            case 6:
                if ((changed & 3) != 2 || !composer.x()) {
                    CartItem it = (CartItem) this.payload;
                    String t;
                    // A null item selects the resource without arguments. Otherwise the item's
                    // cpname is the single format argument.
                    if (it != null) {
                        composer.Q(1057101771);
                        t = Q2.a_2.P(2131689663, new Object[]{it.getCpname()}, composer);
                        composer.p(false);
                    } else {
                        t = B.u_2.h(composer, 1057201622, 2131689662, composer, false);
                    }
                    v1_2.b(t, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ((A1_2) composer.k(B1_2.a)).g, composer, 0, 0, 65534);
                } else {
                    composer.L();
                }

                return f3.q_2.a;

            case 7:
                if ((changed & 3) != 2 || !composer.x()) {
                    int labelRes = ((PrintFieldKey) this.payload).getLabelRes();
                    String text = Q2.a_2.O(labelRes, composer);

                    v1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ((A1_2) composer.k(B1_2.a)).n, composer, 0, 0, 65534);
                } else {
                    composer.L();
                }

                return f3.q_2.a;

            case 8:
                if ((changed & 3) != 2 || !composer.x()) {
                    c0_2 id = (c0_2) this.payload;
                    int current = id.f();
                    composer.Q(1140845371);
                    // The M0_2 is created only when G() returns the R.l_2.a marker, then handed to
                    // a0. Any other result is reused as the callback.
                    Object remembered = composer.G();
                    if (remembered == R.l_2.a) {
                        remembered = new M0_2(id, 1);
                        composer.a0(remembered);
                    }
                    s3.c_2 onChange = (s3.c_2) remembered;
                    composer.p(false);
                    // The current value is read from id.f() on every pass, while the callback
                    // object is reused.
                    j1_2.b(current, onChange, true, composer, 432);
                } else {
                    composer.L();
                }

                return f3.q_2.a;

            case 9:
                if ((changed & 3) != 2 || !composer.x()) {
                    int labelRes = ((PrintTicketType) this.payload).getLabelRes();
                    String text = Q2.a_2.O(labelRes, composer);

                    v1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ((A1_2) composer.k(B1_2.a)).n, composer, 0, 0, 65534);
                } else {
                    composer.L();
                }

                return f3.q_2.a;

            case 10:
                if ((changed & 3) != 2 || !composer.x()) {
                    String text = ((ShopBrief) this.payload).getName();

                    v1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ((A1_2) composer.k(B1_2.a)).m, composer, 0, 0, 65534);
                } else {
                    composer.L();
                }

                return f3.q_2.a;

            default:
                if ((changed & 3) != 2 || !composer.x()) {
                    f3.h_2 pair = (f3.h_2) this.payload;
                    Object first = pair.f;
                    // A null second part prints as nothing. For example, "Table" and 3 give "Table
                    // 3", and "Table" with null gives "Table " before B0. A null first part is
                    // written as the text "null".
                    Object second = (Integer) pair.g;
                    Object secondText = second == null ? "" : second;

                    String text = C3.f.B0(first + " " + secondText).toString();

                    v1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ((A1_2) composer.k(B1_2.a)).m, composer, 0, 0, 65534);
                } else {
                    composer.L();
                }

                return f3.q_2.a;

        }
    }
}
