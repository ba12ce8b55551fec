/*
 * Composable text showing a MenuCategory name as a label. Kind 0 styles it with the theme's
 * labelLarge and any other kind with labelMedium, both read from LocalTypography at composition
 * time.
 */
package app.catering.ui2;

import com.jalvavex.catering.data.MenuCategory;
import adapters.ComposeMaterial3;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shows the category name as text. The two kinds differ only in which field, m or n, of the Typography
 * read through composer.consume(TypographyKt.getLocalTypography()) is passed in.
 */
public final class MenuCategoryLabel implements Function2 {
    /**
     * 0 picks labelLarge and any other value picks labelMedium.
     */
    public final int kind;
    public final MenuCategory category;

    public MenuCategoryLabel(MenuCategory category, int kind) {
        this.kind = kind;
        this.category = category;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int bits = ((Number) changed).intValue();
                // Skips when the low two bits of changed equal 2 and the composer allows skipping,
                // leaving the previous text in place.
                if ((bits & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The name comes from the category captured at construction, so showing a
                    // different category needs a new MenuCategoryLabel.
                    ComposeMaterial3.Text(this.category.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 0, 3120, 55294);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer otherComposer = (Composer) composerArg;
                int otherBits = ((Number) changed).intValue();
                if ((otherBits & 3) == 2 && otherComposer.getSkipping()) {
                    otherComposer.skipToGroupEnd();
                } else {
                    ComposeMaterial3.Text(this.category.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((Typography) otherComposer.consume(TypographyKt.getLocalTypography())).getLabelMedium(), otherComposer, 0, 3120, 55294);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
