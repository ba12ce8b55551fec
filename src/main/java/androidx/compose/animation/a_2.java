package androidx.compose.animation;

import B0.h_2;
import B0.i_2;
import B0.j;
import B0.k_2;

import K1.b_2;

import R.J0_2;
import R.S_2;
import R.Y_2;
import R.d_2;
import R.f0_2;
import R.j0_2;
import R.l_2;
import R.n0_2;
import R.p_2;

import X2.DispatchingLambda;

import com.jalvavex.catering.data.CateringUtils;

import d0.Modifier;
import d0.n_2;

import f3.Unit;

import g3.y_2;

import java.util.LinkedHashMap;

import r.EnterExitState;
import r.EnterTransition;
import r.ExitTransition;
import r.F_2;
import r.M;
import r.r_2;
import r.v_2;
import r.x_2;
import r.z_2;

import s.B0_2;
import s.C0_2;
import s.N_2;
import s.Transition;
import s.p0_2;
import s.z0_2;

import s3.c_2;
import s3.e_2;

import t3.Intrinsics;

public abstract class a_2 {
    /**
     * i holds two bits per slot, in parameter order: 6, 0x30, 0x180, 0xc00, 0x6000, 0x30000, then
     * 0xc00000 for contentFunction. A pair left at zero is filled from composer.f or composer.h,
     * with the higher value on true and the lower on false.
     */
    public static final void a(Transition transitionState, c_2 stringCallback, Modifier modifier, EnterTransition enterTransition, ExitTransition exitTransition, e_2 composableContent, Z.c_2 contentFunction, p_2 composer, int i) {
        composer.S(-891967166);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.f(transitionState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.h(stringCallback) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.f(modifier) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.f(enterTransition) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= composer.f(exitTransition) ? 16384 : 8192;
        }
        // Slot 0x180000 belongs to no parameter. Both of its bits are always set here.
        int i11 = ((0x30000 & i) == 0 ? i2 | (composer.h(composableContent) ? 131072 : 65536) : i2) | 0x180000;
        int i3 = (0xc00000 & i) == 0 ? i11 | (composer.h(contentFunction) ? 8388608 : 4194304) : i11;
        // 0x492492 is the lower bit of every slot. The body is skipped only when bit 0 is clear,
        // every slot carries its lower value, and composer.x() holds.
        if ((0x492493 & i3) == 4793490 && composer.x()) {
            composer.L();
        } else {
            boolean visibleNow = (Boolean) stringCallback.k(transitionState.d.getValue());
            b_2 targetHolder = transitionState.a;
            // When the callback rejects both the current and the target value, and neither g() nor
            // d() holds, nothing is emitted. An empty group is still opened and closed so the
            // group structure stays balanced.
            if (!visibleNow && !(Boolean) stringCallback.k(targetHolder.c()) && !transitionState.g() && !transitionState.d()) {
                composer.Q(1790262234);
                composer.p(false);
            } else {
                composer.Q(1787977937);
                int i5 = i3 & 0xe;
                int i6 = i5 | 0x30;
                int i7 = i6 & 0xe;
                // The stored target is refreshed when transitionState's pair reads 4 or the slot
                // is empty. Otherwise the value from an earlier pass is kept.
                int i8 = (i7 ^ 6) > 4 && composer.f(transitionState) || (i6 & 6) == 4 ? 1 : 0;
                Object objI17 = composer.G();
                S_2 empty = l_2.a;
                if (i8 != 0 || objI17 == empty) {
                    objI17 = targetHolder.c();
                    composer.a0(objI17);
                }
                // While g() holds, the live target is used instead of the remembered one.
                Object obj2 = transitionState.g() ? targetHolder.c() : objI17;
                composer.Q(-466616829);
                EnterExitState enterExitStateResolveTargetState = b(transitionState, stringCallback, obj2, composer);
                composer.p(false);
                Object objValue = transitionState.d.getValue();
                composer.Q(-466616829);
                EnterExitState enterExitStateResolveTargetState2 = b(transitionState, stringCallback, objValue, composer);
                composer.p(false);
                int i9 = i7 | 0xc00;
                Object transitionDefaults = z0_2.a;
                int i10 = i9 & 0xe ^ 6;
                int i12 = i10 > 4 && composer.f(transitionState) || (i9 & 6) == 4 ? 1 : 0;
                Object objI18 = composer.G();
                if (i12 != 0 || objI18 == empty) {
                    N_2 childState = new N_2(enterExitStateResolveTargetState);
                    // The child label is the parent's label with a suffix. A parent labelled "Tab"
                    // gives "Tab > EnterExitTransition".
                    String label = CateringUtils.appendTwoStrings(new StringBuilder(), transitionState.c, " > EnterExitTransition");
                    objI18 = new Transition(childState, transitionState, label);
                    composer.a0(objI18);
                }
                Transition transitionState3 = (Transition) objI18;
                boolean zL6 = (i10 > 4 && composer.f(transitionState) || (i9 & 6) == 4) | composer.f(transitionState3);
                Object objI19 = composer.G();
                if (zL6 || objI19 == empty) {
                    objI19 = new DispatchingLambda(transitionState, 26, transitionState3);
                    composer.a0(objI19);
                }
                d_2.d(transitionState3, (c_2) objI19, composer);
                // With g() set, the child receives both the initial and target states through l.
                // Otherwise only the target is passed through q, and k is reset to false.
                if (transitionState.g()) {
                    transitionState3.l(enterExitStateResolveTargetState, enterExitStateResolveTargetState2);
                } else {
                    transitionState3.q(enterExitStateResolveTargetState2);
                    Boolean resetFlag = Boolean.FALSE;
                    transitionState3.k.setValue(resetFlag);
                }
                Y_2 stateRememberContent = d_2.P(composableContent, composer);
                Object objTarget = transitionState3.a.c();
                f0_2 childTarget = transitionState3.d;
                // The result seeds stateValue only on the first pass. That slot is remembered
                // without keys, so later results do not replace it here.
                Object shouldDispose = composableContent.invoke(objTarget, childTarget.getValue());
                boolean zL8 = composer.f(transitionState3) | composer.f(stateRememberContent);
                Object objI20 = composer.G();
                if (zL8 || objI20 == empty) {
                    objI20 = new r.p_2(transitionState3, stateRememberContent, null);
                    composer.a0(objI20);
                }
                e_2 composableContent2 = (e_2) objI20;
                Object objI21 = composer.G();
                S_2 policy = S_2.k;
                if (objI21 == empty) {
                    objI21 = d_2.M(shouldDispose, policy);
                    composer.a0(objI21);
                }
                Y_2 stateValue = (Y_2) objI21;
                Unit unit = Unit.INSTANCE;
                boolean z5 = composer.h(composableContent2);
                Object objI22 = composer.G();
                if (z5 || objI22 == empty) {
                    objI22 = new J0_2(composableContent2, stateValue, null);
                    composer.a0(objI22);
                }
                d_2.e(composer, unit, (e_2) objI22);
                b_2 childHolder = transitionState3.a;
                Object childCurrent = childHolder.c();
                EnterExitState postExit = EnterExitState.PostExit;
                // Content is dropped only when the child's current and target states are both
                // PostExit and stateValue reads true.
                if (childCurrent == postExit && childTarget.getValue() == postExit && (Boolean) stateValue.getValue()) {
                    composer.Q(1790256282);
                    composer.p(false);
                } else {
                    composer.Q(1788869559);
                    int i13 = i5 == 4 ? 1 : 0;
                    Object objI23 = composer.G();
                    if (i13 != 0 || objI23 == empty) {
                        objI23 = new r_2();
                        composer.a0(objI23);
                    }
                    r_2 transitionScopeImpl = (r_2) objI23;
                    B0_2 animationSpec = z_2.a;
                    x_2 clipSpec = x_2.g;
                    boolean zL10 = composer.f(transitionState3);
                    Object objI24 = composer.G();
                    if (zL10 || objI24 == empty) {
                        objI24 = d_2.M(enterTransition, policy);
                        composer.a0(objI24);
                    }
                    Y_2 stateValue2 = (Y_2) objI24;
                    Object currentValue = childHolder.c();
                    Object targetValue = childTarget.getValue();
                    EnterExitState visible = EnterExitState.Visible;
                    // Once settled at Visible, the stored enter is reset: to the given
                    // enterTransition when g() holds, otherwise to EnterTransition.b.
                    if (currentValue == targetValue && childHolder.c() == visible) {
                        if (transitionState3.g()) {
                            stateValue2.setValue(enterTransition);
                        } else {
                            stateValue2.setValue(EnterTransition.b);
                        }
                    } else if (childTarget.getValue() == visible) {
                        EnterTransition enterTransition2 = (EnterTransition) stateValue2.getValue();
                        Object enterNone = EnterTransition.b;
                        M enterData = enterTransition.a;
                        M previousEnterData = enterTransition2.a;
                        F_2 enterFade = enterData.a;
                        // Merge rule: the new fade wins unless it is null, and then the previous
                        // one is kept. Map entries are combined with y_2.V in the order previous,
                        // then new.
                        F_2 fadeSpec = enterFade == null ? previousEnterData.a : enterFade;
                        LinkedHashMap mapBuild = y_2.V(previousEnterData.c, enterData.c);
                        // The merged enter always carries false in the hold position.
                        M mergedEnterData = new M(fadeSpec, null, false, mapBuild, 16);
                        stateValue2.setValue(new EnterTransition(mergedEnterData));
                    }
                    EnterTransition enterTransition4 = (EnterTransition) stateValue2.getValue();
                    boolean zL11 = composer.f(transitionState3);
                    Object objI25 = composer.G();
                    if (zL11 || objI25 == empty) {
                        objI25 = d_2.M(exitTransition, policy);
                        composer.a0(objI25);
                    }
                    Y_2 stateValue3 = (Y_2) objI25;
                    if (childHolder.c() == childTarget.getValue() && childHolder.c() == visible) {
                        if (transitionState3.g()) {
                            stateValue3.setValue(exitTransition);
                        } else {
                            stateValue3.setValue(ExitTransition.b);
                        }
                    } else if (childTarget.getValue() != visible) {
                        ExitTransition exitTransition2 = (ExitTransition) stateValue3.getValue();
                        Object exitNone = ExitTransition.b;
                        M exitData = exitTransition.a;
                        M previousExitData = exitTransition2.a;
                        F_2 exitFade = exitData.a;
                        F_2 fadeSpec3 = exitFade == null ? previousExitData.a : exitFade;
                        // An exit keeps hold if either the previous or the new data set it.
                        boolean hold = exitData.b || previousExitData.b;
                        LinkedHashMap mapBuild2 = y_2.V(previousExitData.c, exitData.c);
                        M mergedExitData = new M(fadeSpec3, null, hold, mapBuild2);
                        stateValue3.setValue(new ExitTransition(mergedExitData));
                    }
                    ExitTransition exitTransition5 = (ExitTransition) stateValue3.getValue();
                    M enterTransitionData = enterTransition4.a;
                    M exitTransitionData = exitTransition5.a;
                    composer.Q(-821278096);
                    composer.p(false);
                    composer.Q(-821099041);
                    composer.p(false);
                    composer.Q(-820883777);
                    composer.p(false);
                    p0_2 transitionAnimation;
                    // The alpha animation exists only when the enter or the exit carries a
                    // non-null fade. Otherwise null is passed into v_2.
                    if ((enterTransitionData.a == null && exitTransitionData.a == null ? 0 : 1) != 0) {
                        composer.Q(-675389204);
                        B0_2 converter = C0_2.a;
                        Object objI26 = composer.G();
                        if (objI26 == empty) {
                            // The label string is stored once and read back on later passes.
                            objI26 = "Built-in alpha";
                            composer.a0("Built-in alpha");
                        }
                        transitionAnimation = z0_2.a(transitionState3, converter, (String) objI26, composer, 384, 0);
                        composer.p(false);
                    } else {
                        composer.Q(-675252433);
                        composer.p(false);
                        transitionAnimation = null;
                    }
                    composer.Q(-675057009);
                    composer.p(false);
                    composer.Q(-674835793);
                    composer.p(false);
                    boolean zL12 = composer.h(transitionAnimation) | composer.f(enterTransition4) | composer.f(exitTransition5) | composer.h(null) | composer.f(transitionState3) | composer.h(null);
                    Object objI27 = composer.G();
                    if (zL12 || objI27 == empty) {
                        objI27 = new v_2(transitionAnimation, null, transitionState3, enterTransition4, exitTransition5, null);
                        composer.a0(objI27);
                    }
                    v_2 layerEffect = (v_2) objI27;
                    n_2 companion3 = n_2.a;
                    boolean clipChanged = composer.g(true);
                    boolean zL13 = composer.f(clipSpec) | clipChanged;
                    Object objI28 = composer.G();
                    if (zL13 || objI28 == empty) {
                        objI28 = new r.y_2(clipSpec, true);
                        composer.a0(objI28);
                    }
                    Modifier modifierThen = androidx.compose.ui.graphics.a_2.a(companion3, (c_2) objI28)
                            .i(new EnterExitTransitionElement(transitionState3, enterTransition4, exitTransition5, clipSpec, layerEffect));
                    composer.Q(1581766416);
                    composer.p(false);
                    // The caller's modifier comes first. The graphics layer and
                    // EnterExitTransitionElement are chained after it.
                    Modifier modifierThen2 = modifier.i(modifierThen.i(companion3));
                    Object objI29 = composer.G();
                    if (objI29 == empty) {
                        objI29 = new r.n_2(transitionScopeImpl);
                        composer.a0(objI29);
                    }
                    r.n_2 transitionMeasurePolicy = (r.n_2) objI29;
                    int i14 = composer.P;
                    j0_2 compositionLocalMap = composer.m();
                    Modifier modifierD = d0.a_2.d(composer, modifierThen2);
                    k_2.a.getClass();
                    i_2 factory = j.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    d_2.T(composer, transitionMeasurePolicy, j.f);
                    d_2.T(composer, compositionLocalMap, j.e);
                    h_2 setCompositeKeyHash = j.g;
                    // The compound key hash is written when composer.O is set or when the stored
                    // slot differs from i14.
                    if (composer.O || !Intrinsics.areEqual(composer.G(), i14)) {
                        CateringUtils.applyCompoundKeyHash(i14, composer, i14, setCompositeKeyHash);
                    }
                    d_2.T(composer, modifierD, j.d);
                    // Shifting right by 18 moves contentFunction's pair from bits 22-23 down to
                    // bits 4-5, the second slot, because transitionScopeImpl takes the first. For
                    // example, bit 23 (8388608) becomes 32.
                    contentFunction.i(transitionScopeImpl, composer, i3 >> 18 & 0x70);
                    // These closes pair with the opens made above. Their number and order must
                    // match the earlier S, Q and U calls.
                    composer.p(true);
                    composer.p(false);
                }
                composer.p(false);
            }
        }
        n0_2 scopeUpdateScope = composer.r();
        if (scopeUpdateScope != null) {
            // The restart lambda receives the original i, not the widened flags.
            scopeUpdateScope.d = new Z.a_2(transitionState, stringCallback, modifier, enterTransition, exitTransition, composableContent, contentFunction, i);
        }
    }

    /**
     * Returns Visible when the callback accepts obj. Otherwise it returns PostExit if the target
     * was accepted, and PreEnter if not.
     */
    public static final EnterExitState b(Transition transitionState, c_2 stringCallback, Object obj, p_2 composer) {
        composer.M(-902048200, 0, transitionState, null);
        boolean seeking = transitionState.g();
        EnterExitState enterExitState = EnterExitState.PreEnter;
        EnterExitState postExit = EnterExitState.PostExit;
        EnterExitState visible = EnterExitState.Visible;
        b_2 targetHolder = transitionState.a;
        if (seeking) {
            composer.Q(2101296683);
            composer.p(false);
            if ((Boolean) stringCallback.k(obj)) {
                enterExitState = visible;
            } else if ((Boolean) stringCallback.k(targetHolder.c())) {
                enterExitState = postExit;
            }
        } else {
            composer.Q(2101530516);
            Object objI = composer.G();
            if (objI == l_2.a) {
                objI = d_2.M(Boolean.FALSE, S_2.k);
                composer.a0(objI);
            }
            Y_2 stateValue = (Y_2) objI;
            // Outside g(), the flag latches. Once the target has been accepted, later passes still
            // return PostExit even after the target turns false, because nothing here sets the
            // flag back to false.
            if ((Boolean) stringCallback.k(targetHolder.c())) {
                stateValue.setValue(Boolean.TRUE);
            }
            if ((Boolean) stringCallback.k(obj)) {
                enterExitState = visible;
            } else if ((Boolean) stateValue.getValue()) {
                enterExitState = postExit;
            }
            composer.p(false);
        }
        composer.p(false);
        return enterExitState;
    }
}
