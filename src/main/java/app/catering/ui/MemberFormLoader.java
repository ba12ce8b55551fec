package app.catering.ui;

import com.jalvavex.catering.data.MemberSnapshot;

/**
 * Fills the name and phone states from a member snapshot once. A null snapshot leaves both states
 * as they were.
 */
public final class MemberFormLoader extends l3.i_2 implements s3.e_2 {
    public final MemberSnapshot snapshot;
    public final R.Y_2 $nameState;
    public final R.Y_2 $phoneState;

    public MemberFormLoader(MemberSnapshot snapshot, R.Y_2 nameState, R.Y_2 phoneState, j3.d_2 continuation) {
        super(2, continuation);
        this.snapshot = snapshot;
        this.$nameState = nameState;
        this.$phoneState = phoneState;
    }

    @Override
    public final j3.d_2 create(Object obj, j3.d_2 continuation) {
        // Each run gets a new instance that shares the same snapshot and states, bound to the
        // given continuation.
        return new MemberFormLoader(this.snapshot, this.$nameState, this.$phoneState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f3.q_2 unit = f3.q_2.a;
        ((MemberFormLoader) create((E3.x_2) obj, (j3.d_2) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y2.a_2.F(obj);
        MemberSnapshot memberSnapshot = this.snapshot;
        // Prefill only the fields the member actually has
        if (memberSnapshot != null) {
            R.Y_2 mutableState = this.$nameState;
            R.Y_2 mutableState2 = this.$phoneState;
            // A field for which n0 returns true is skipped, so any text already in that state is
            // kept.
            if (!C3.f.n0(memberSnapshot.getName())) {
                mutableState.setValue(memberSnapshot.getName());
            }
            if (!C3.f.n0(memberSnapshot.getPhone())) {
                mutableState2.setValue(memberSnapshot.getPhone());
            }
        }
        return f3.q_2.a;
    }
}
