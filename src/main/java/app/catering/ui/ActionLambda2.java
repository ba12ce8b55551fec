/*
 * Replays one of two composables with the captured modifier when Compose calls it with a Composer
 * and flags. Kind 0 draws the loading skeleton and every other kind draws VipBadge, and both
 * return Unit.
 */
package app.catering.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.catering.ui2.OrderScreensKt;

import app.catering.ui.ScreenUtilsKt;

public final class ActionLambda2 implements Function2 {
    /**
     * Picks the branch in invoke: 0 gives the skeleton, and any other value gives the badge.
     */
    public final int kind;
    public final Modifier modifier;
    public final int changedFlags;

    public ActionLambda2(Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object intFlags) {
        int kind = this.kind;
        Composer currentComposer = (Composer) composer;
        switch (kind) {
            case 0: {
                // The incoming intFlags are ignored. The flags come from changedFlags with bit 0
                // forced on, passed through RecomposeScopeImplKt.updateChangedFlags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ScreenUtilsKt.renderLoadingSkeleton(this.modifier, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Reached for every kind except 0, so kind 1 and kind 7 both render VipBadge with the
            // same modifier and flags.
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OrderScreensKt.VipBadge(this.modifier, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
