/*
 * Lazy-list item content that draws one hint text padded by theme.sectionPadding from the captured
 * ScaleDimens. Kind 0 reads the cart_empty resource, and any other kind reads menu_list_empty, so
 * changing sectionPadding moves both.
 */
package app.catering.ui2;

import app.scale.ScaleDimens;
import adapters.ComposeLayout;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.jalvavex.catering.R;

public final class ImageItemContent implements Function3 {

    /**
     * Only 0 is told apart. Every other value shows the menu-list resource.
     */
    public final int kind;
    /**
     * Only sectionPadding is read from it.
     */
    public final ScaleDimens theme;

    public ImageItemContent(ScaleDimens theme, int kind) {
        this.kind = kind;
        this.theme = theme;
    }

    /**
     * Bridge that unboxes the changed flags and forwards to the typed overload, then returns Unit.
     */
    @Override
    public final Object invoke(Object item, Object composer, Object changed) {
        invoke((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The body is skipped, and only composer.skipToGroupEnd() runs, when changed & 17 equals 16 and
                // composer.getSkipping() holds. For example, changed 18 gives 16, while 17 or 19 give 17 and
                // always draw.
                if (((changed & 17) != 16 || !composer.getSkipping())) {
                    widgets.Widgets.HintText(StringResources_androidKt.stringResource(R.string.cart_empty, composer, 0),
                            ComposeLayout.padding(Modifier.Companion, theme.sectionPadding), composer, 0, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                // Same skip rule as kind 0.
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (((changed & 17) != 16 || !composer.getSkipping())) {
                    widgets.Widgets.HintText(StringResources_androidKt.stringResource(R.string.menu_list_empty, composer, 0),
                            ComposeLayout.padding(Modifier.Companion, theme.sectionPadding), composer, 0, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
    }
}
