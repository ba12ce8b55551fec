/*
 * Shows content while a parent Transition's states pass a Boolean predicate, and animates it in
 * and out. a derives a child Transition over EnterExitState from the parent: b turns the stored
 * starting value and the parent's target into PreEnter, Visible or PostExit, and the child is then
 * either seeked or retargeted to match. The enter and exit specs are merged into remembered state,
 * and a layout node is emitted whose modifier carries the animation element, with contentFunction
 * called inside it. Every remembered slot is read by position in the composer's slot table, so
 * groups and rememberedValue calls must come in the same order on every pass.
 */
package androidx.compose.animation;

import adapters.ComposeRuntime;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TransitionState;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import X2.DispatchingLambda;

import com.jalvavex.catering.data.CateringUtils;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public abstract class a_2 {
    /**
     * i holds two bits per slot, in parameter order: 6, 0x30, 0x180, 0xc00, 0x6000, 0x30000, then
     * 0xc00000 for contentFunction. A pair left at zero is filled from composer.changed or
     * composer.changedInstance, with the higher value on true and the lower on false.
     */
    public static final void a(Transition transitionState, Function1 stringCallback, Modifier modifier, EnterTransition enterTransition, ExitTransition exitTransition, Function2 composableContent, Function3 contentFunction, Composer composer, int i) {
        // Opens the restart group that endRestartGroup closes at the end of the method. Everything
        // composed in between can be rerun through the scope registered there.
        composer.startRestartGroup(-891967166);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(transitionState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changedInstance(stringCallback) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changed(modifier) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.changed(enterTransition) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= composer.changed(exitTransition) ? 16384 : 8192;
        }
        // 0x180000 sets both bits of the slot between composableContent and contentFunction, which
        // no argument fills. Its lower bit is among those the skip test expects set, so that slot
        // never prevents skipping.
        int i11 = ((0x30000 & i) == 0 ? i2 | (composer.changedInstance(composableContent) ? 131072 : 65536) : i2) | 0x180000;
        int i3 = (0xc00000 & i) == 0 ? i11 | (composer.changedInstance(contentFunction) ? 8388608 : 4194304) : i11;
        // 0x492492 is the lower bit of every slot. The body is skipped only when bit 0 is clear,
        // every slot carries its lower value, and composer.getSkipping() holds.
        if ((0x492493 & i3) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // visibleNow is the predicate applied to the parent's target state, and it is used
            // only in the empty-output test below.
            boolean visibleNow = (Boolean) stringCallback.invoke(transitionState.getTargetState());
            TransitionState targetHolder = transitionState.transitionState;
            // When the callback rejects both the current and the target value, and the transition is
            // neither seeking nor holding initial value animations, nothing is emitted. An empty
            // group is still opened and closed so the group structure stays balanced.
            if (!visibleNow && !(Boolean) stringCallback.invoke(targetHolder.getCurrentState()) && !transitionState.isSeeking() && !transitionState.getHasInitialValueAnimations()) {
                composer.startReplaceGroup(1790262234);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1787977937);
                int i5 = i3 & 0xe;
                int i6 = i5 | 0x30;
                int i7 = i6 & 0xe;
                // i7 is the transitionState pair, so the stored current state is refreshed only
                // when that pair reads 4 or the slot is empty. With i7 = 4, 4 ^ 6 = 2 is not above
                // 4, so the decision falls to (i6 & 6) == 4, which holds. With i7 = 2 both tests
                // fail and the stored value is reused.
                int i8 = (i7 ^ 6) > 4 && composer.changed(transitionState) || (i6 & 6) == 4 ? 1 : 0;
                // The parent's current state is stored on the first pass and kept afterwards. When
                // not seeking, the child's starting EnterExitState therefore comes from where the
                // parent stood when this node entered composition.
                Object objI17 = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (i8 != 0 || objI17 == empty) {
                    objI17 = targetHolder.getCurrentState();
                    composer.updateRememberedValue(objI17);
                }
                // While seeking, the live target is used instead of the remembered one.
                Object obj2 = transitionState.isSeeking() ? targetHolder.getCurrentState() : objI17;
                composer.startReplaceGroup(-466616829);
                // b runs once for the starting value and once for the target. Each call sits in
                // its own replace group, so the two keep separate remembered latches.
                EnterExitState enterExitStateResolveTargetState = b(transitionState, stringCallback, obj2, composer);
                composer.endReplaceGroup();
                Object objValue = transitionState.getTargetState();
                composer.startReplaceGroup(-466616829);
                EnterExitState enterExitStateResolveTargetState2 = b(transitionState, stringCallback, objValue, composer);
                composer.endReplaceGroup();
                int i9 = i7 | 0xc00;
                Object transitionDefaults = s.z0_2.a;
                int i10 = i9 & 0xe ^ 6;
                int i12 = i10 > 4 && composer.changed(transitionState) || (i9 & 6) == 4 ? 1 : 0;
                Object objI18 = composer.rememberedValue();
                if (i12 != 0 || objI18 == empty) {
                    // The child transition is built on the first pass or when the parent pair
                    // reads changed, and it starts at the EnterExitState derived from the stored
                    // starting value. Its label is the parent's label followed by " >
                    // EnterExitTransition".
                    MutableTransitionState childState = new MutableTransitionState(enterExitStateResolveTargetState);
                    String label = CateringUtils.appendTwoStrings(new StringBuilder(), transitionState.getLabel(), " > EnterExitTransition");
                    objI18 = new Transition(childState, transitionState, label);
                    composer.updateRememberedValue(objI18);
                }
                Transition transitionState3 = (Transition) objI18;
                boolean zL6 = (i10 > 4 && composer.changed(transitionState) || (i9 & 6) == 4) | composer.changed(transitionState3);
                Object objI19 = composer.rememberedValue();
                if (zL6 || objI19 == empty) {
                    objI19 = new DispatchingLambda(transitionState, 26, transitionState3);
                    composer.updateRememberedValue(objI19);
                }
                // The effect is keyed on the child transition, so it is disposed and run again
                // whenever a new child is created. A rebuilt callback alone does not restart it.
                EffectsKt.DisposableEffect(transitionState3, (Function1) objI19, composer, 0);
                // While seeking, the child receives both the initial and target states through seek.
                // Otherwise only the target is passed through updateTarget, and seeking is reset to
                // false.
                if (transitionState.isSeeking()) {
                    transitionState3.seek(enterExitStateResolveTargetState, enterExitStateResolveTargetState2);
                } else {
                    transitionState3.updateTarget$animation_core_release(enterExitStateResolveTargetState2);
                    Boolean resetFlag = Boolean.FALSE;
                    transitionState3.setSeeking$animation_core_release(resetFlag);
                }
                // rememberUpdatedState returns the same State object on each pass with its value
                // set to the newest composableContent. The lambda built from it is therefore
                // rebuilt only when the child changes.
                State stateRememberContent = SnapshotStateKt.rememberUpdatedState(composableContent, composer, 0);
                Object objTarget = transitionState3.transitionState.getCurrentState();
                MutableState childTarget = transitionState3.targetState$delegate;
                // composableContent is called with the child's current and target EnterExitState.
                // Its result seeds stateValue only while the slot is empty, so on later passes
                // this result is not stored here.
                Object shouldDispose = composableContent.invoke(objTarget, childTarget.getValue());
                boolean zL8 = composer.changed(transitionState3) | composer.changed(stateRememberContent);
                Object objI20 = composer.rememberedValue();
                if (zL8 || objI20 == empty) {
                    objI20 = new r.p_2(transitionState3, stateRememberContent, null);
                    composer.updateRememberedValue(objI20);
                }
                Function2 composableContent2 = (Function2) objI20;
                Object objI21 = composer.rememberedValue();
                SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                if (objI21 == empty) {
                    objI21 = SnapshotStateKt.mutableStateOf(shouldDispose, policy);
                    composer.updateRememberedValue(objI21);
                }
                MutableState stateValue = (MutableState) objI21;
                Unit unit = Unit.INSTANCE;
                boolean z5 = composer.changedInstance(composableContent2);
                Object objI22 = composer.rememberedValue();
                if (z5 || objI22 == empty) {
                    objI22 = new R.J0_2(composableContent2, stateValue, null);
                    composer.updateRememberedValue(objI22);
                }
                // Keyed on Unit, the effect starts once when this group enters composition and is
                // not restarted on recomposition, even when a new R.J0_2 object is remembered.
                EffectsKt.LaunchedEffect(unit, (Function2) objI22, composer, 0);
                TransitionState childHolder = transitionState3.transitionState;
                Object childCurrent = childHolder.getCurrentState();
                EnterExitState postExit = EnterExitState.PostExit;
                // When the child both sits at and targets PostExit and stateValue is true, no node
                // is emitted.
                if (childCurrent == postExit && childTarget.getValue() == postExit && (Boolean) stateValue.getValue()) {
                    composer.startReplaceGroup(1790256282);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1788869559);
                    // i5 == 4 means the transitionState pair reads changed, and only then, or on
                    // the first pass, is a new r.r_2 made. Otherwise the stored one is reused.
                    int i13 = i5 == 4 ? 1 : 0;
                    Object objI23 = composer.rememberedValue();
                    if (i13 != 0 || objI23 == empty) {
                        objI23 = new r.r_2();
                        composer.updateRememberedValue(objI23);
                    }
                    r.r_2 transitionScopeImpl = (r.r_2) objI23;
                    TwoWayConverter animationSpec = r.z_2.a;
                    r.x_2 clipSpec = r.x_2.g;
                    boolean zL10 = composer.changed(transitionState3);
                    Object objI24 = composer.rememberedValue();
                    if (zL10 || objI24 == empty) {
                        // The enter spec lives in state remembered per child transition, so a new
                        // child restarts it from the given enterTransition.
                        objI24 = SnapshotStateKt.mutableStateOf(enterTransition, policy);
                        composer.updateRememberedValue(objI24);
                    }
                    MutableState stateValue2 = (MutableState) objI24;
                    Object currentValue = childHolder.getCurrentState();
                    Object targetValue = childTarget.getValue();
                    EnterExitState visible = EnterExitState.Visible;
                    // Once settled at Visible, the stored enter is reset: to the given
                    // enterTransition while seeking, otherwise to EnterTransition.None.
                    if (currentValue == targetValue && childHolder.getCurrentState() == visible) {
                        if (transitionState3.isSeeking()) {
                            stateValue2.setValue(enterTransition);
                        } else {
                            stateValue2.setValue(EnterTransition.Companion.getNone());
                        }
                    } else if (childTarget.getValue() == visible) {
                        // Reached when the child targets Visible but has not settled there. Each
                        // such pass folds the new enterTransition into the stored one.
                        EnterTransition enterTransition2 = (EnterTransition) stateValue2.getValue();
                        Object enterNone = EnterTransition.Companion.getNone();
                        TransitionData enterData = enterTransition.getData$animation_release();
                        TransitionData previousEnterData = enterTransition2.getData$animation_release();
                        Fade enterFade = enterData.getFade();
                        // Merge rule: the new fade wins unless it is null, and then the previous
                        // one is kept. Map entries are combined with MapsKt.plus in the order previous,
                        // then new.
                        Fade fadeSpec = enterFade == null ? previousEnterData.getFade() : enterFade;
                        // For a key present in both maps, the entry from the new enterTransition
                        // wins.
                        Map mapBuild = MapsKt.plus(previousEnterData.getEffectsMap(), enterData.getEffectsMap());
                        // Only fade and the effects map carry over. The three middle parameters
                        // are passed as null and hold as false.
                        TransitionData mergedEnterData = new TransitionData(fadeSpec, null, null, null, false, mapBuild);
                        stateValue2.setValue(new EnterTransitionImpl(mergedEnterData));
                    }
                    EnterTransition enterTransition4 = (EnterTransition) stateValue2.getValue();
                    boolean zL11 = composer.changed(transitionState3);
                    Object objI25 = composer.rememberedValue();
                    if (zL11 || objI25 == empty) {
                        // The exit spec has the same per-child lifetime as the enter state, so a
                        // new child restarts it from the given exitTransition.
                        objI25 = SnapshotStateKt.mutableStateOf(exitTransition, policy);
                        composer.updateRememberedValue(objI25);
                    }
                    MutableState stateValue3 = (MutableState) objI25;
                    if (childHolder.getCurrentState() == childTarget.getValue() && childHolder.getCurrentState() == visible) {
                        if (transitionState3.isSeeking()) {
                            stateValue3.setValue(exitTransition);
                        } else {
                            stateValue3.setValue(ExitTransition.Companion.getNone());
                        }
                    } else if (childTarget.getValue() != visible) {
                        // Reached whenever the child targets something other than Visible. The new
                        // exitTransition is then folded into the stored one.
                        ExitTransition exitTransition2 = (ExitTransition) stateValue3.getValue();
                        Object exitNone = ExitTransition.Companion.getNone();
                        TransitionData exitData = exitTransition.getData$animation_release();
                        TransitionData previousExitData = exitTransition2.getData$animation_release();
                        Fade exitFade = exitData.getFade();
                        Fade fadeSpec3 = exitFade == null ? previousExitData.getFade() : exitFade;
                        // hold stays set across merges: if either the stored or the new spec
                        // holds, the result does. For example, a stored true and a new false give
                        // true.
                        boolean hold = exitData.getHold() || previousExitData.getHold();
                        Map mapBuild2 = MapsKt.plus(previousExitData.getEffectsMap(), exitData.getEffectsMap());
                        TransitionData mergedExitData = new TransitionData(fadeSpec3, null, null, null, hold, mapBuild2);
                        stateValue3.setValue(new ExitTransitionImpl(mergedExitData));
                    }
                    ExitTransition exitTransition5 = (ExitTransition) stateValue3.getValue();
                    TransitionData enterTransitionData = enterTransition4.getData$animation_release();
                    TransitionData exitTransitionData = exitTransition5.getData$animation_release();
                    composer.startReplaceGroup(-821278096);
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-821099041);
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-820883777);
                    composer.endReplaceGroup();
                    Transition.DeferredAnimation transitionAnimation;
                    // An alpha animation is created only when the merged enter or the merged exit
                    // spec has a fade. Otherwise transitionAnimation stays null and r.v_2 receives
                    // null.
                    if ((enterTransitionData.getFade() == null && exitTransitionData.getFade() == null ? 0 : 1) != 0) {
                        composer.startReplaceGroup(-675389204);
                        TwoWayConverter converter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
                        Object objI26 = composer.rememberedValue();
                        // The label string is remembered once and then read back from the slot on
                        // every pass.
                        if (objI26 == empty) {
                            objI26 = "Built-in alpha";
                            composer.updateRememberedValue("Built-in alpha");
                        }
                        transitionAnimation = TransitionKt.createDeferredAnimation(transitionState3, converter, (String) objI26, composer, 384, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-675252433);
                        composer.endReplaceGroup();
                        transitionAnimation = null;
                    }
                    composer.startReplaceGroup(-675057009);
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-674835793);
                    composer.endReplaceGroup();
                    boolean zL12 = composer.changedInstance(transitionAnimation) | composer.changed(enterTransition4) | composer.changed(exitTransition5) | composer.changedInstance(null) | composer.changed(transitionState3) | composer.changedInstance(null);
                    Object objI27 = composer.rememberedValue();
                    // Rebuilt whenever the alpha animation, either merged spec or the child
                    // transition changes.
                    if (zL12 || objI27 == empty) {
                        objI27 = new r.v_2(transitionAnimation, null, transitionState3, enterTransition4, exitTransition5, null);
                        composer.updateRememberedValue(objI27);
                    }
                    r.v_2 layerEffect = (r.v_2) objI27;
                    Modifier.Companion companion3 = Modifier.Companion;
                    boolean clipChanged = composer.changed(true);
                    boolean zL13 = composer.changed(clipSpec) | clipChanged;
                    Object objI28 = composer.rememberedValue();
                    if (zL13 || objI28 == empty) {
                        objI28 = new r.y_2(clipSpec, true);
                        composer.updateRememberedValue(objI28);
                    }
                    // The graphics layer built from clipSpec comes first, followed by the
                    // EnterExitTransitionElement carrying the merged specs and r.v_2.
                    Modifier modifierThen = GraphicsLayerModifierKt.graphicsLayer(companion3, (Function1) objI28)
                            .then(new EnterExitTransitionElement(transitionState3, enterTransition4, exitTransition5, clipSpec, layerEffect));
                    composer.startReplaceGroup(1581766416);
                    composer.endReplaceGroup();
                    // The caller's modifier goes first in the chain, ahead of the graphics layer
                    // and the transition element.
                    Modifier modifierThen2 = modifier.then(modifierThen.then(companion3));
                    Object objI29 = composer.rememberedValue();
                    if (objI29 == empty) {
                        // The measure policy is created on the first pass only, and it keeps the
                        // r.r_2 instance that existed then.
                        objI29 = new AnimatedEnterExitMeasurePolicy(transitionScopeImpl);
                        composer.updateRememberedValue(objI29);
                    }
                    AnimatedEnterExitMeasurePolicy transitionMeasurePolicy = (AnimatedEnterExitMeasurePolicy) objI29;
                    int i14 = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierD = ComposedModifierKt.materializeModifier(composer, modifierThen2);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // On first insertion a new layout node is created from the ComposeUiNode
                    // constructor. On later passes the existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are all
                    // written onto the node before contentFunction runs.
                    ComposeRuntime.set(composer, transitionMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntime.set(composer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key hash is written when the composer is inserting or when the stored
                    // slot differs from i14.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i14)) {
                        composer.updateRememberedValue(Integer.valueOf(i14));
                        composer.apply(Integer.valueOf(i14), setCompositeKeyHash);
                    }
                    ComposeRuntime.set(composer, modifierD, ComposeUiNode.Companion.getSetModifier());
                    // i3 >> 18 moves contentFunction's pair from 0xc00000 down to 0x30, the second
                    // slot of the callee's flags after the scope. For example, a pair of 0x800000
                    // becomes 0x20, and & 0x70 drops every other bit.
                    contentFunction.invoke(transitionScopeImpl, composer, i3 >> 18 & 0x70);
                    // These closes pair with the opens made above. Their number and order must
                    // match the earlier startRestartGroup, startReplaceGroup and startReusableNode calls.
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
        }
        // A null scope means nothing read in this group needs a rerun. Otherwise the scope stores
        // a Z.a_2 built from every argument and the original i.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new Z.a_2(transitionState, stringCallback, modifier, enterTransition, exitTransition, composableContent, contentFunction, i));
        }
    }

    /**
     * Maps one parent value to an EnterExitState. The result is Visible when the predicate accepts
     * obj. Failing that, it is PostExit if, while seeking, the predicate accepts the parent's
     * current state, or, when not seeking, the remembered latch is set. Otherwise it is PreEnter.
     * For example, when seeking with obj rejected and the current state accepted, the result is
     * PostExit.
     */
    public static final EnterExitState b(Transition transitionState, Function1 stringCallback, Object obj, Composer composer) {
        // Keyed by transitionState, so the remembered latch stays with that parent transition.
        composer.startMovableGroup(-902048200, transitionState);
        boolean seeking = transitionState.isSeeking();
        EnterExitState enterExitState = EnterExitState.PreEnter;
        EnterExitState postExit = EnterExitState.PostExit;
        EnterExitState visible = EnterExitState.Visible;
        TransitionState targetHolder = transitionState.transitionState;
        // While seeking, the result comes from the predicate alone and nothing is remembered,
        // leaving an empty replace group.
        if (seeking) {
            composer.startReplaceGroup(2101296683);
            composer.endReplaceGroup();
            if ((Boolean) stringCallback.invoke(obj)) {
                enterExitState = visible;
            } else if ((Boolean) stringCallback.invoke(targetHolder.getCurrentState())) {
                enterExitState = postExit;
            }
        } else {
            composer.startReplaceGroup(2101530516);
            Object objI = composer.rememberedValue();
            if (objI == Composer.Companion.getEmpty()) {
                // The latch starts false the first time this group is composed and is kept in the
                // slot table afterwards.
                objI = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objI);
            }
            MutableState stateValue = (MutableState) objI;
            // Outside seeking, the flag latches. Once the target has been accepted, later passes still
            // return PostExit even after the target turns false, because nothing here sets the
            // flag back to false.
            if ((Boolean) stringCallback.invoke(targetHolder.getCurrentState())) {
                stateValue.setValue(Boolean.TRUE);
            }
            if ((Boolean) stringCallback.invoke(obj)) {
                enterExitState = visible;
            } else if ((Boolean) stateValue.getValue()) {
                enterExitState = postExit;
            }
            composer.endReplaceGroup();
        }
        composer.endMovableGroup();
        return enterExitState;
    }
}
