/*
 * Re-runs one of two list composables with the stored items and action callback when called with a
 * Composer. Variants 0 and 1 call ItemList; variant 2 and every other value call ItemCards.
 */
package app.catering.ui2;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final List items;
    public final Function1 onAction;

    public ScreenContentLambda(List items, Function1 onAction, int changedFlags, int variant) {
        this.variant = variant;
        this.items = items;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    public final int variant;
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The variant is fixed at construction, so a given instance always re-runs the same
        // composable.
        switch (variant) {
            case 0:
            { Composer composer = (Composer) composerObj;
        // Sets the lowest bit of the stored flags before updateChangedFlags. The second invoke
        // argument is not read, so every call reuses the flags given to the constructor.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        AppHelpers.ItemList(this.items, this.onAction, composer, $changed);
        return Unit.INSTANCE;
    }
            case 1:
            { Composer composer = (Composer) composerObj;
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        AppHelpers.ItemList(this.items, this.onAction, composer, $changed);
        return Unit.INSTANCE; }
            case 2:

            { Composer composer = (Composer) composerObj;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AppHelpers.ItemCards(items, onAction, composer, $changed);
                return Unit.INSTANCE; }
            default:
            { Composer composer = (Composer) composerObj;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AppHelpers.ItemCards(items, onAction, composer, $changed);
                return Unit.INSTANCE; }
        }
    }
    /**
     * Holds the flags passed in at creation; no code here ever changes them.
     */
    public final int changedFlags;

}
