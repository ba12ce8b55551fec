/*
 * Restartable content block that redraws one menu product with its saved product, enabled flag,
 * click handler and flags. Kind 0 draws it through OrderScreensKt.renderMenuProduct, and any other
 * kind draws it through PrintScreens.ProductRow. The Int that Compose passes is read and then
 * discarded.
 */
package app.catering.ui2;

import com.jalvavex.catering.data.MenuProduct;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuProductContent implements Function2 {
    public final int kind;
    public final MenuProduct product;
    public final boolean enabled;
    public final Function0 onClick;
    public final int flags;

    /**
     * kind is the last constructor argument, after flags.
     */
    public MenuProductContent(MenuProduct product1, boolean enabled1, Function0 onClick1, int flags1, int kind1) {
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
                    Function0 onClick = this.onClick;
                    Composer $composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Both branches compute the same changed value from the saved flags with their
                    // lowest bit set, so flags of 2 become updateChangedFlags(3).
                    changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    OrderScreensKt.renderMenuProduct(product, enabled, onClick, $composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    product = this.product;
                    enabled = this.enabled;
                    Function0 onClick = this.onClick;
                    Composer $composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // This branch differs from the one above only in the composable it calls, and
                    // every argument is the same.
                    PrintScreens.ProductRow(product, enabled, onClick, $composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
