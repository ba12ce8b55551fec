package app.catering.ui2;

import com.jalvavex.catering.data.MenuCategory;

/**
 * Shows the category name as text. The two kinds differ only in which field, m or n, of the O.A1_2
 * read through composer.k(O.B1_2.a) is passed in.
 */
public final class MenuCategoryLabel implements s3.e_2 {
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
                R.p_2 composer = (R.p_2) composerArg;
                int bits = ((Number) changed).intValue();
                // The body is skipped only when (bits & 3) == 2 and the composer allows skipping.
                if ((bits & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    O.v1_2.b(this.category.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((O.A1_2) composer.k(O.B1_2.a)).m, composer, 0, 3120, 55294);
                }
                return f3.q_2.a;
            }
            default: {
                R.p_2 otherComposer = (R.p_2) composerArg;
                int otherBits = ((Number) changed).intValue();
                if ((otherBits & 3) == 2 && otherComposer.x()) {
                    otherComposer.L();
                } else {
                    O.v1_2.b(this.category.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((O.A1_2) otherComposer.k(O.B1_2.a)).n, otherComposer, 0, 3120, 55294);
                }
                return f3.q_2.a;
            }
        }
    }
}
