package app.catering.ui2;

import com.jalvavex.catering.data.CateringUtils;

/**
 * Full-size panel body that places one element by d0.b_2.j. kind 0 draws O.O0_2.a with default
 * arguments, and any other kind draws a text from a string resource.
 */
public final class LoadingPanel implements s3.f {

    public final int kind;

    public LoadingPanel(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object scope, Object composer, Object changed) {
        invoke((y.u_2) scope, (R.p_2) composer, ((Number) changed).intValue());
        return f3.q_2.a;
    }

    public final void invoke(y.u_2 panelScope, R.p_2 composer, int changed) {
        switch (kind) {
            case 0: {
                t3.k_2.f(panelScope, "$this$PosPanel");
                // The body is skipped, and only composer.L() runs, when changed & 17 equals 16 and
                // composer.x() holds, e.g. changed 16 or 18.
                if (((changed & 17) != 16 || !composer.x())) {
                    d0.q_2 fillSize = androidx.compose.foundation.layout.c_2.d(d0.n_2.a, 1.0f);
                    z0.F_2 boxPolicy = y.o_2.e(d0.b_2.j, false);
                    int compositeKey = composer.P;
                    R.j0_2 localMap = composer.m();
                    d0.q_2 materialized = d0.a_2.d(composer, fillSize);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory = B0.j.b;
                    // The steps run in a fixed order. First U(), then l(nodeFactory) when
                    // composer.O is set or d0() otherwise, then the policy, local map, composite
                    // key and modifier are written, and after the content p(true) closes the node.
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    R.d_2.T(composer, boxPolicy, B0.j.f);
                    R.d_2.T(composer, localMap, B0.j.e);
                    B0.h_2 setCompositeKey = B0.j.g;
                    // The composite key is rebound only when composer.O is set or the stored value
                    // differs from composer.P.
                    if (composer.O || !t3.k_2.a(composer.G(), compositeKey)) {
                        CateringUtils.bindStatement(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    R.d_2.T(composer, materialized, B0.j.d);
                    // Each branch opens its group with its own key and closes it with p(false)
                    // before p(true) closes the node, so the two closing calls must stay in that
                    // order.
                    composer.Q(162145008);
                    O.O0_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                    composer.p(false);
                    composer.p(true);
                    break;
                } else {
                    composer.L();
                    break;
                }
            }
            default: {
                t3.k_2.f(panelScope, "$this$PosPanel");
                if (((changed & 17) != 16 || !composer.x())) {
                    d0.q_2 fillSize = androidx.compose.foundation.layout.c_2.d(d0.n_2.a, 1.0f);
                    z0.F_2 boxPolicy = y.o_2.e(d0.b_2.j, false);
                    int compositeKey = composer.P;
                    R.j0_2 localMap = composer.m();
                    d0.q_2 materialized = d0.a_2.d(composer, fillSize);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory = B0.j.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    R.d_2.T(composer, boxPolicy, B0.j.f);
                    R.d_2.T(composer, localMap, B0.j.e);
                    B0.h_2 setCompositeKey = B0.j.g;
                    if (composer.O || !t3.k_2.a(composer.G(), compositeKey)) {
                        CateringUtils.bindStatement(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    R.d_2.T(composer, materialized, B0.j.d);
                    composer.Q(162225856);
                    W3.l_2.m(Q2.a_2.O(2131689681, composer), null, composer, 0, 2);
                    composer.p(false);
                    composer.p(true);
                    break;
                } else {
                    composer.L();
                    break;
                }
            }
        }
    }
}
