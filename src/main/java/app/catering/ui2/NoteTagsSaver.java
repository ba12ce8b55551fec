/*
 * Callback that takes a note and a tag list, stores them into two states, and then sets a third
 * state to true.
 */
package app.catering.ui2;

import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NoteTagsSaver implements Function2 {
    public final MutableState noteState;
    public final MutableState tagsState;
    public final MutableState flagState;

    public NoteTagsSaver(MutableState state, MutableState pct80, MutableState atLeast3dp) {
        noteState = state;
        tagsState = pct80;
        flagState = atLeast3dp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String note = (String) obj;
        List tags = (List) obj2;
        // Both arguments are checked for null first, so a null note or a null list throws before
        // any state changes.
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(tags, "tags");
        noteState.setValue(note);
        tagsState.setValue(tags);
        flagState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
