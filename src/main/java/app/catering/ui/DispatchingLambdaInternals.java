/*
 * A one-argument function whose behaviour is chosen by the kind number stored at construction.
 * Each case combines the captured receiver and argument with the value passed to invoke, casting
 * all three to the types that case needs. A kind paired with the wrong captured objects therefore
 * fails with a ClassCastException. The one constructor shown fixes kind 18, which binds a query's
 * arguments to a compiled statement and passes that statement to the captured block. Other kinds
 * work on a Compose placement scope, add entries to collections, cancel a CancellationSignal, or
 * fall to the default branch.
 */
package app.catering.ui;

import androidx.compose.ui.layout.Placeable;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.os.CancellationSignal;


import java.util.List;

/**
 * The library cases (kind 1, a popup's position update, and kinds 18 and up: Room statement binding, Compose placement and animation
 * internals) that R8 merged into {@link DispatchingLambda}; they reach members the real libraries
 * keep internal, so this part stays out of the build (tools/out-of-build.txt, internals).
 */
public final class DispatchingLambdaInternals extends Lambda implements Function1 {
    /**
     * Captured object that each case casts to its own type; the constructor shown stores the query
     * here.
     */
    public final Object receiver;
    /**
     * Picks the branch in invoke and is fixed once the object is built.
     */
    public final int kind;
    public final Object argument;

    /**
     * An instance built here always runs case 18, so invoke must then receive a non-null database
     * value.
     */
    public DispatchingLambdaInternals(androidx.room.f query, Function1 block) {
        super(1);
        this.kind = 18;
        this.receiver = query;
        this.argument = (Lambda) block;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kinds 1 and 18 to 28 have their own cases; every other value goes to the default
        // branch.
        switch (this.kind) {
            case 1:
                Z0.v_2 popupHost = (Z0.v_2) this.receiver;
                popupHost.setPositionProvider((Z0.y_2) this.argument);
                popupHost.m();
                return new Z0.g_2();
            case 18:
                // Compiles the query's SQL and binds each argument by its runtime type.
                T1.b_2 sqliteDatabase = (T1.b_2) obj;
                Intrinsics.checkNotNullParameter(sqliteDatabase, "db");
                androidx.room.f query = (androidx.room.f) this.receiver;
                T1.e_2 compileStatement = sqliteDatabase.z(query.f);
                int i = 0;
                // Positions are 1-based: list index 0 binds at position 1, and index 2 binds at
                // position 3.
                for (Object obj2 : query.h) {
                    int i2 = i + 1;
                    // i turns negative only after passing Integer.MAX_VALUE elements;
                    // throwIndexOverflow then throws, and throw null only ends the branch for
                    // Java's flow analysis.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Object obj3 = query.h.get(i);
                    // Only null, Long, Double, String and byte[] elements lead to a call on the
                    // statement.
                    if (obj3 == null) {
                        compileStatement.I(i2);
                    } else if (obj3 instanceof Long) {
                        compileStatement.S(((Number) obj3).longValue(), i2);
                    } else if (obj3 instanceof Double) {
                        compileStatement.w(((Number) obj3).doubleValue(), i2);
                    } else if (obj3 instanceof String) {
                        compileStatement.J((String) obj3, i2);
                    } else if (obj3 instanceof byte[]) {
                        compileStatement.G(i2, (byte[]) obj3);
                    }
                    i = i2;
                }
                // Case 18 yields whatever the block returns for the bound statement.
                return ((Function1) (Lambda) this.argument).invoke(compileStatement);
            case 19:
                ((CancellationSignal) this.receiver).cancel();
                ((E3.u0_2) this.argument).a(null);
                return Unit.INSTANCE;
            case 20:
                z0.N_2.h((Placeable.PlacementScope) obj, (z0.O_2) this.receiver, ((k0.n_2) this.argument).s);
                return Unit.INSTANCE;
            case 21:
                z0.N_2.h((Placeable.PlacementScope) obj, (z0.O_2) this.receiver, ((k0.T_2) this.argument).I);
                return Unit.INSTANCE;
            case 22:
                Placeable.PlacementScope contentScope = (Placeable.PlacementScope) obj;
                float zIndex = ((r.t_2) this.argument).c.f();
                z0.O_2 contentNode = (z0.O_2) this.receiver;
                // getClass() throws NullPointerException on a null scope, so nothing is placed in
                // that case.
                contentScope.getClass();
                long offset = Q2.a_2.e(0, 0);
                z0.N_2.a(contentScope, contentNode);
                contentNode.n0(W0.h_2.c(offset, contentNode.j_2), zIndex, null);
                return Unit.INSTANCE;
            case 23:
                // Animation spec for a size change between two states; falls back to a default spec.
                s.q0_2 segment = (s.q0_2) obj;
                r.m_2 scope = (r.m_2) this.receiver;
                Object key = segment.b();
                p.z_2 sizeMap = scope.d;
                State initialState = (State) sizeMap.e(key);
                // A key with no stored state counts as size 0, and the same holds for the target
                // below.
                long initialSize = initialState != null ? ((W0.j) initialState.getValue()).a : 0L;
                State targetState = (State) sizeMap.e(segment.c());
                long targetSize = targetState != null ? ((W0.j) targetState.getValue()).a : 0L;
                r.K sizeTransform = (r.K) ((r.l_2) this.argument).b.getValue();
                s.B_2 spec = null;
                // The assignment sits inside the condition. A transform that returns null gets the
                // fallback spec. A null transform leaves spec null, and the next check returns the
                // same fallback, so case 23 never returns null.
                if (sizeTransform != null && (spec = (s.B_2) sizeTransform.b.invoke(new W0.j(initialSize), new W0.j(targetSize))) == null) {
                    spec = s.d_2.n(0.0f, null, 7);
                }
                if (spec == null) {
                    return s.d_2.n(0.0f, null, 7);
                }
                return spec;
            case 24:
                ((s.J_2) this.receiver).a.b((s.G_2) this.argument);
                ((s.J_2) this.receiver).b.setValue(Boolean.TRUE);
                // Cases 24, 26 and 28 first register the argument with the receiver, then return a
                // B.c0_2 built from the receiver, a per-case number and the argument; case 27 only
                // builds it.
                return new B.c0_2((s.J_2) this.receiver, 6, (s.G_2) this.argument);
            case 25:
                BuildersKt.launch((CoroutineScope) this.receiver, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new s.t0_2((s.u0_2) this.argument, null));
                return new P1.t_2(1);
            case 26:
                ((s.u0_2) this.receiver).j.add((s.u0_2) this.argument);
                return new B.c0_2((s.u0_2) this.receiver, 7, (s.u0_2) this.argument);
            case 27:
                return new B.c0_2((s.u0_2) this.receiver, 8, (s.p0_2) this.argument);
            case 28:
                ((s.u0_2) this.receiver).i.add((s.s0_2) this.argument);
                return new B.c0_2((s.u0_2) this.receiver, 9, (s.s0_2) this.argument);
            // Every kind without its own case lands here, so obj must be a B0.I_2.
            default:
                B0.I_2 drawScope = (B0.I_2) obj;
                drawScope.a();
                m0.d_2.f0(drawScope, ((k0.G_2) this.receiver).a, (k0.U_2) this.argument, 0.0f, null, 60);
                return Unit.INSTANCE;
        }
    }
}
