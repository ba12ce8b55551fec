/*
 * Restart block for the member edit dialog. It captures every argument of one
 * MemberEditDialogKt.MemberEditDialog call, plus the caller's changed flags, and replays that call
 * when Compose invokes it with a Composer. classId picks a switch branch, but both branches make
 * the identical call, so every classId value behaves the same.
 */
package app.catering.ui;

import kotlin.jvm.functions.Function8;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.jalvavex.catering.data.MemberSnapshot;

import java.util.List;

public final class MemberLambda implements Function2 {
    public final int classId;
    /**
     * Holds the caller's original changed flags. invoke ORs in 1 before normalising them, so the
     * replayed dialog call runs rather than skipping.
     */
    public final int $$changed;
    public final Function2 onLookup;
    public final String guestPhone;
    public final boolean saving;
    public final long memberId;
    public final Function8 onSave;
    public final List presetLabels;
    public final String guestName;
    public final Function0 onDismiss;
    public final MemberSnapshot memberSnapshot;
    public final boolean visible;

    /**
     * The parameter order differs from the field order: changed is the eleventh argument and i2,
     * which becomes classId, is the last.
     */
    public MemberLambda(boolean visible, long memberId, MemberSnapshot memberSnapshot, String guestName, String guestPhone, List presetLabels, boolean saving, Function0 onDismiss, Function2 onLookup, Function8 onSave, int changed, int i2) {
        this.classId = i2;
        this.visible = visible;
        this.memberId = memberId;
        this.memberSnapshot = memberSnapshot;
        this.guestName = guestName;
        this.guestPhone = guestPhone;
        this.presetLabels = presetLabels;
        this.saving = saving;
        this.onDismiss = onDismiss;
        this.onLookup = onLookup;
        this.onSave = onSave;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // The arguments go back in their original order together with the fresh Composer.
                // The Integer passed to invoke is only unboxed and otherwise ignored.
                MemberEditDialogKt.MemberEditDialog(this.visible, this.memberId, this.memberSnapshot, this.guestName, this.guestPhone, this.presetLabels, this.saving, this.onDismiss, this.onLookup, this.onSave, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                MemberEditDialogKt.MemberEditDialog(this.visible, this.memberId, this.memberSnapshot, this.guestName, this.guestPhone, this.presetLabels, this.saving, this.onDismiss, this.onLookup, this.onSave, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
