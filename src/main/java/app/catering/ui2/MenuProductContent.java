package app.catering.ui2;

import com.jalvavex.catering.data.MenuProduct;

/**
 * kind 0 draws renderMenuProduct and any other kind PrintScreens.ProductRow. Both get the same
 * product, enabled flag and onClick.
 */
public final class MenuProductContent implements s3.e_2 {
    public final int kind;
    public final MenuProduct product;
    public final boolean enabled;
    public final s3.a_2 onClick;
    public final int flags;

    public MenuProductContent(MenuProduct product1, boolean enabled1, s3.a_2 onClick1, int flags1, int kind1) {
        kind = kind1;
        product = product1;
        enabled = enabled1;
        onClick = onClick1;
        flags = flags1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        boolean enabled;
        MenuProduct product;
        switch (kind) {
            case 0:
                {
                    product = this.product;
                    enabled = this.enabled;
                    s3.a_2 onClick = this.onClick;
                    R.p_2 $composer = (R.p_2) obj;
                    ((Integer) obj2).intValue();
                    // Bit 0 is forced on before X, e.g. flags 8 becomes 9; the same step appears
                    // in both branches.
                    changed = R.d_2.X(flags | 1);
                    OrderScreensKt.renderMenuProduct(product, enabled, onClick, $composer, changed);
                    return f3.q_2.a;
                }
            default:
                {
                    product = this.product;
                    enabled = this.enabled;
                    s3.a_2 onClick = this.onClick;
                    R.p_2 $composer = (R.p_2) obj;
                    ((Integer) obj2).intValue();
                    changed = R.d_2.X(flags | 1);
                    PrintScreens.ProductRow(product, enabled, onClick, $composer, changed);
                    return f3.q_2.a;
                }
        }
    }
}
