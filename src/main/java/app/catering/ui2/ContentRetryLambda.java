/*
 * Re-runs the GroupedItems composable with the list, map, linked map and callback it holds,
 * whenever it is called with a Composer; both variant values take the same path.
 */
package app.catering.ui2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRetryLambda implements Function2 {
    public final List items;
    public final Map map;
    public final LinkedHashMap linkedMap;
    public final Function1 callback;

    public ContentRetryLambda(List items, Map map, LinkedHashMap linkedMap, Function1 callback, int changedFlags, int variant) {
        this.variant = variant;
        this.items = items;
        this.map = map;
        this.linkedMap = linkedMap;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    public final int variant;
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (variant) {
            case 0:
            { Composer composer = (Composer) composerObj;
        // Sets the lowest bit of the stored flags before passing them to updateChangedFlags. The
        // second invoke argument is never read, so each call reuses the flags fixed at
        // construction.
        int $changed1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Returns Unit once GroupedItems finishes; any exception it throws passes straight to the
        // caller.
        AppHelpers.GroupedItems(this.items, this.map, this.linkedMap, this.callback, composer, $changed1);
        return Unit.INSTANCE; }
            default:
            { Composer composer = (Composer) composerObj;
        int $changed1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        AppHelpers.GroupedItems(this.items, this.map, this.linkedMap, this.callback, composer, $changed1);
        return Unit.INSTANCE; }
        }
    }
    public final int changedFlags;

}
