package app.catering.ui;

import kotlin.jvm.functions.Function8;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.jalvavex.catering.data.MemberSnapshot;

import java.util.List;

/**
 * Restart block for MemberEditDialog. Both classId branches make the identical call, so classId
 * has no effect on behaviour here.
 */
public final class MemberLambda implements Function2 {
    public final int classId;
    public final int $$changed;
    public final Function2 content;
    public final String description;
    public final boolean enabled;
    public final long id;
    public final Function8 callback;
    public final List val$values;
    public final String title;
    public final Function0 val$onSave;
    public final MemberSnapshot val$source;
    public final boolean valore;

    /**
     * The arguments arrive in the same order the dialog takes them, with the flags and classId
     * last. Swapping the two booleans or the two strings still compiles but changes the dialog.
     */
    public MemberLambda(boolean valore, long id, MemberSnapshot val$source, String title, String description, List list, boolean enabled, Function0 val$onSave, Function2 composableContent, Function8 saveCallback, int i, int i2) {
        this.classId = i2;
        this.valore = valore;
        this.id = id;
        this.val$source = val$source;
        this.title = title;
        this.description = description;
        this.val$values = list;
        this.enabled = enabled;
        this.val$onSave = val$onSave;
        this.content = composableContent;
        this.callback = saveCallback;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags from the first call are reused with bit 0 set, and every other
                // argument is a captured value, so a restart sees exactly the original inputs.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                MemberEditDialogKt.MemberEditDialog(this.valore, this.id, this.val$source, this.title, this.description, this.val$values, this.enabled, this.val$onSave, this.content, this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                MemberEditDialogKt.MemberEditDialog(this.valore, this.id, this.val$source, this.title, this.description, this.val$values, this.enabled, this.val$onSave, this.content, this.callback, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
