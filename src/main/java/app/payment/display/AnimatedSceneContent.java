package app.payment.display;

import java.util.List;

import app.ui.screen.ScreenUtilsKt;

/**
 * Chooses what to show from the scene's ordinal, so reordering the Scene constants changes which
 * screen each one gets.
 */
public final class AnimatedSceneContent implements s3.g_2 {
    public final String shopName;
    public final List bannerUrls;
    public final ScreenUtilsKt phase;

    @Override
    public final Object g(Object scopeArg, Object sceneArg, Object composerArg, Object changedArg) {
        r.i_2 animatedContentScope = (r.i_2) scopeArg;
        Scene scene = (Scene) sceneArg;
        R.p_2 composer = (R.p_2) composerArg;
        ((Number) changedArg).intValue();
        t3.k_2.f(animatedContentScope, "$this$AnimatedContent");
        t3.k_2.f(scene, "currentScene");
        int ordinal = scene.ordinal();
        String str = this.shopName;
        // Ordinal 0 needs no phase and shows the shop name with the banner list.
        if (ordinal != 0) {
            PaymentOutcome paymentOutcome = null;
            PaymentState paymentState = null;
            ScreenUtilsKt phase = this.phase;
            // Ordinal 1 shows details only while phase is a PaymentState; any other phase leaves
            // this scene empty rather than failing.
            if (ordinal != 1) {
                // Any ordinal past 2 closes its group and then throws E3.q_2.
                if (ordinal != 2) {
                    composer.Q(1282674846);
                    composer.p(false);
                    throw new E3.q_2();
                }
                composer.Q(1108645495);
                // Ordinal 2 needs a PaymentOutcome phase; any other phase renders nothing here.
                if (phase instanceof PaymentOutcome) {
                    paymentOutcome = (PaymentOutcome) phase;
                }
                if (paymentOutcome != null) {
                    PaymentDisplayKt.paymentOutcome(paymentOutcome, composer, 0);
                }
                composer.p(false);
            } else {
                composer.Q(1108341137);
                if (phase instanceof PaymentState) {
                    paymentState = (PaymentState) phase;
                }
                if (paymentState != null) {
                    PaymentDisplayKt.paymentDetails(str, paymentState.payload, paymentState.orderItems, composer, 0);
                }
                composer.p(false);
            }
        } else {
            composer.Q(1282676203);
            PaymentDisplayKt.paymentContent(str, this.bannerUrls, composer, 0);
            composer.p(false);
        }
        return f3.q_2.a;
    }

    public AnimatedSceneContent(ScreenUtilsKt phase, String shopName, List bannerUrls) {
        this.shopName = shopName;
        this.bannerUrls = bannerUrls;
        this.phase = phase;
    }
}
