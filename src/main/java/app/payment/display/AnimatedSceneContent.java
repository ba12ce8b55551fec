/*
 * Draws one scene of an animated scene switch on the payment display, choosing the content from
 * the ordinal of the current PaymentScreenKind. Ordinal 0 shows paymentContent with the shop name
 * and banner URLs. Ordinal 1 shows paymentDetails and ordinal 2 shows paymentOutcome, and each of
 * these draws only when the captured phase has the matching subtype. The three fields are set once
 * in the constructor and read on every call.
 */
package app.payment.display;

import java.util.List;

import app.payment.display.DisplayPhase;
import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.AnimatedContentScope;

public final class AnimatedSceneContent implements Function4 {
    public final String shopName;
    public final List bannerUrls;
    public final DisplayPhase phase;

    @Override
    public final Object invoke(Object scopeArg, Object sceneArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        PaymentScreenKind scene = (PaymentScreenKind) sceneArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(scene, "currentScene");
        // Branches are chosen by ordinal, so reordering the PaymentScreenKind constants changes
        // which screen each scene shows.
        int ordinal = scene.ordinal();
        String str = this.shopName;
        if (ordinal != 0) {
            PaymentOutcome paymentOutcome = null;
            PaymentState paymentState = null;
            DisplayPhase phase = this.phase;
            if (ordinal != 1) {
                // Any ordinal past 2 closes its group and then throws NoWhenBranchMatchedException.
                if (ordinal != 2) {
                    composer.startReplaceGroup(1282674846);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(1108645495);
                // If phase is not a PaymentOutcome, the group still opens and closes but stays
                // empty; for example, a PaymentState phase with scene ordinal 2 draws nothing.
                if (phase instanceof PaymentOutcome) {
                    paymentOutcome = (PaymentOutcome) phase;
                }
                if (paymentOutcome != null) {
                    PaymentDisplayKt.paymentOutcome(paymentOutcome, composer, 0);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1108341137);
                // The same rule applies here: any phase other than a PaymentState leaves this
                // group empty.
                if (phase instanceof PaymentState) {
                    paymentState = (PaymentState) phase;
                }
                if (paymentState != null) {
                    PaymentDisplayKt.paymentDetails(str, paymentState.payload, paymentState.orderItems, composer, 0);
                }
                composer.endReplaceGroup();
            }
        } else {
            // Each branch uses its own group key, so switching scenes replaces the slot contents
            // instead of reusing another branch's.
            composer.startReplaceGroup(1282676203);
            PaymentDisplayKt.paymentContent(str, this.bannerUrls, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * The constructor takes phase first, unlike the field order.
     */
    public AnimatedSceneContent(DisplayPhase phase, String shopName, List bannerUrls) {
        this.shopName = shopName;
        this.bannerUrls = bannerUrls;
        this.phase = phase;
    }
}
