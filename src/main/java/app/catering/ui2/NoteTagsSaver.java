package app.catering.ui2;

import java.util.List;

public final class NoteTagsSaver implements s3.e_2 {
    public final R.Y_2 noteState;
    public final R.Y_2 tagsState;
    public final R.Y_2 flagState;

    public NoteTagsSaver(R.Y_2 state, R.Y_2 pct80, R.Y_2 atLeast3dp) {
        noteState = state;
        tagsState = pct80;
        flagState = atLeast3dp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String note = (String) obj;
        List tags = (List) obj2;
        t3.k_2.f(note, "note");
        t3.k_2.f(tags, "tags");
        // Note and tags are written before the flag turns TRUE, so anything reacting to the flag
        // finds both already set.
        noteState.setValue(note);
        tagsState.setValue(tags);
        flagState.setValue(Boolean.TRUE);
        return f3.q_2.a;
    }
}
