/*
 * One class serves four replay lambdas. Each constructor fixes $r8$classId and places its
 * arguments in shared untyped slots. invoke switches on that id, casts the slots back, and calls
 * Widgets.ActionItem, ScreenUtilsKt.NoteAndTagsEditor, PrintScreens.PrintConfigSummary or
 * PrintScreens.CategoryProductsSection. A slot's meaning depends on the id. For example, $arg3
 * holds onClick, presetTags, firstAction or callback. Any change to a constructor must therefore
 * match the casts in its case.
 */
package app.catering.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.jalvavex.catering.data.MenuCategory;
import com.jalvavex.catering.print.PrintConfig;

import java.util.List;
import java.util.Set;

import app.catering.ui2.PrintScreens;
import app.catering.ui.ScreenUtilsKt;
import widgets.Widgets;

public final class SwitchingComposableLambda implements Function2 {
    /**
     * Set only by the constructors: 0 for the action item, 1 for the note editor, 2 for the print
     * summary, and 3 for the category section.
     */
    public final int $r8$classId;
    public final Object $arg0;
    public final Object $arg1;
    public final Object $arg2;
    public final Object $arg3;
    public final Object $arg4;
    /**
     * The caller's changed flags are passed on after bit 0 is set.
     */
    public final int $arg6;
    /**
     * The only boolean argument: enabled in every constructor.
     */
    public final boolean $arg7;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Every branch sets bit 0 of the captured flags before RecomposeScopeImplKt.updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$arg6 | 1);
                // For id 0, slot 2 holds the icon and slot 4 holds the modifier. This is why the
                // cast order differs from the slot order.
                Widgets.ActionItem((String) this.$arg0, (String) this.$arg1, this.$arg7, (Function0) this.$arg3, (ImageVector) this.$arg2, (Modifier) this.$arg4, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$arg6 | 1);
                // For id 1, presetTags comes from slot 3 and the two callbacks come from slots 2
                // and 4.
                ScreenUtilsKt.NoteAndTagsEditor((String) this.$arg0, (List) this.$arg1, (List) this.$arg3, this.$arg7, (Function1) this.$arg2, (Function1) this.$arg4, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$arg6 | 1);
                // The order matters here: firstAction (slot 3) is passed before secondAction (slot
                // 1), which keeps the constructor's argument order for PrintConfigSummary.
                PrintScreens.PrintConfigSummary((PrintConfig) this.$arg0, this.$arg7, (Function0) this.$arg3, (Function0) this.$arg1, (Function0) this.$arg2, (Function0) this.$arg4, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$arg6 | 1);
                // The default branch serves id 3. It is also the branch any other id would reach.
                PrintScreens.CategoryProductsSection((MenuCategory) this.$arg0, (List) this.$arg1, (Set) this.$arg2, this.$arg7, (Function0) this.$arg3, (Function1) this.$arg4, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets id 3. The products list goes into slot 1 and the selection set into slot 2.
     */
    public SwitchingComposableLambda(MenuCategory menuCategory, List products, Set selected, boolean enabled, Function0 callback, Function1 stringCallback, int changed) {
        this.$r8$classId = 3;
        this.$arg0 = menuCategory;
        this.$arg1 = products;
        this.$arg2 = selected;
        this.$arg7 = enabled;
        this.$arg3 = callback;
        this.$arg4 = stringCallback;
        this.$arg6 = changed;
    }

    /**
     * Sets id 2. The four actions go into slots 3, 1, 2 and 4, in that order.
     */
    public SwitchingComposableLambda(PrintConfig printConfig, boolean enabled, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, int changed) {
        this.$r8$classId = 2;
        this.$arg0 = printConfig;
        this.$arg7 = enabled;
        this.$arg3 = firstAction;
        this.$arg1 = secondAction;
        this.$arg2 = thirdAction;
        this.$arg4 = fourthAction;
        this.$arg6 = changed;
    }

    /**
     * Sets id 0. The title and subtitle go into slots 0 and 1.
     */
    public SwitchingComposableLambda(String title, String subtitle, boolean enabled, Function0 onClick, ImageVector icon, Modifier modifier, int changed) {
        this.$r8$classId = 0;
        this.$arg0 = title;
        this.$arg1 = subtitle;
        this.$arg7 = enabled;
        this.$arg3 = onClick;
        this.$arg2 = icon;
        this.$arg4 = modifier;
        this.$arg6 = changed;
    }

    /**
     * Sets id 1. onNoteChange goes into slot 2 and onTagsChange into slot 4.
     */
    public SwitchingComposableLambda(String note, List tags, List presetTags, boolean enabled, Function1 onNoteChange, Function1 onTagsChange, int changed) {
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
