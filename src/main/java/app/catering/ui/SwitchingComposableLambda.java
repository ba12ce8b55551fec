package app.catering.ui;

import com.jalvavex.catering.data.MenuCategory;
import com.jalvavex.catering.print.PrintConfig;

import java.util.List;
import java.util.Set;

import app.catering.ui2.PrintScreens;
import app.ui.screen.ScreenUtilsKt;
import components.ActionItemKt;

/**
 * One type serves four calls. The call is chosen by $r8$classId, which each constructor fixes: 0
 * is ActionItem, 1 is NoteAndTagsEditor, 2 is PrintConfigSummary and 3 is CategoryProductsSection.
 * The argument fields are shared and hold different types per id, so the casts in invoke must
 * match the constructor that set the id.
 */
public final class SwitchingComposableLambda implements s3.e_2 {
    public final int $r8$classId;
    public final Object $arg0;
    public final Object $arg1;
    public final Object $arg2;
    public final Object $arg3;
    public final Object $arg4;
    public final int $arg6;
    public final boolean $arg7;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                R.p_2 composer = (R.p_2) obj;
                ((Integer) obj2).getClass();
                // Every branch sets bit 0 of the captured flags before R.d_2.X.
                int changed = R.d_2.X(this.$arg6 | 1);
                ActionItemKt.ActionItem((String) this.$arg0, (String) this.$arg1, this.$arg7, (s3.a_2) this.$arg3, (q0.e_2) this.$arg2, (d0.q_2) this.$arg4, composer, changed);
                return f3.q_2.a;
            }
            case 1: {
                R.p_2 composer = (R.p_2) obj;
                ((Integer) obj2).getClass();
                int changed = R.d_2.X(this.$arg6 | 1);
                ScreenUtilsKt.NoteAndTagsEditor((String) this.$arg0, (List) this.$arg1, (List) this.$arg3, this.$arg7, (s3.c_2) this.$arg2, (s3.c_2) this.$arg4, composer, changed);
                return f3.q_2.a;
            }
            case 2: {
                R.p_2 composer = (R.p_2) obj;
                ((Integer) obj2).intValue();
                int changed = R.d_2.X(this.$arg6 | 1);
                // Fields are not stored in positional order. Here $arg3 holds firstAction and is
                // passed ahead of $arg1.
                PrintScreens.PrintConfigSummary((PrintConfig) this.$arg0, this.$arg7, (s3.a_2) this.$arg3, (s3.a_2) this.$arg1, (s3.a_2) this.$arg2, (s3.a_2) this.$arg4, composer, changed);
                return f3.q_2.a;
            }
            // This branch handles id 3 and also any other id.
            default: {
                R.p_2 composer = (R.p_2) obj;
                ((Integer) obj2).intValue();
                int changed = R.d_2.X(this.$arg6 | 1);
                PrintScreens.CategoryProductsSection((MenuCategory) this.$arg0, (List) this.$arg1, (Set) this.$arg2, this.$arg7, (s3.a_2) this.$arg3, (s3.c_2) this.$arg4, composer, changed);
                return f3.q_2.a;
            }
        }
    }

    public SwitchingComposableLambda(MenuCategory menuCategory, List products, Set selected, boolean enabled, s3.a_2 callback, s3.c_2 stringCallback, int changed) {
        this.$r8$classId = 3;
        this.$arg0 = menuCategory;
        this.$arg1 = products;
        this.$arg2 = selected;
        this.$arg7 = enabled;
        this.$arg3 = callback;
        this.$arg4 = stringCallback;
        this.$arg6 = changed;
    }

    public SwitchingComposableLambda(PrintConfig printConfig, boolean enabled, s3.a_2 firstAction, s3.a_2 secondAction, s3.a_2 thirdAction, s3.a_2 fourthAction, int changed) {
        this.$r8$classId = 2;
        this.$arg0 = printConfig;
        this.$arg7 = enabled;
        this.$arg3 = firstAction;
        this.$arg1 = secondAction;
        this.$arg2 = thirdAction;
        this.$arg4 = fourthAction;
        this.$arg6 = changed;
    }

    public SwitchingComposableLambda(String title, String subtitle, boolean enabled, s3.a_2 onClick, q0.e_2 icon, d0.q_2 modifier, int changed) {
        this.$r8$classId = 0;
        this.$arg0 = title;
        this.$arg1 = subtitle;
        this.$arg7 = enabled;
        this.$arg3 = onClick;
        // The icon is stored in $arg2 but is passed after onClick from $arg3.
        this.$arg2 = icon;
        this.$arg4 = modifier;
        this.$arg6 = changed;
    }

    public SwitchingComposableLambda(String note, List tags, List presetTags, boolean enabled, s3.c_2 onNoteChange, s3.c_2 onTagsChange, int changed) {
        this.$r8$classId = 1;
        this.$arg0 = note;
        this.$arg1 = tags;
        this.$arg3 = presetTags;
        this.$arg7 = enabled;
        this.$arg2 = onNoteChange;
        this.$arg4 = onTagsChange;
        this.$arg6 = changed;
    }
}
