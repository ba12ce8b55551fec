package app.catering.ui2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Renders grouped items, and both variants make the same call with the same arguments.
 */
public final class ContentRetryLambda implements s3.e_2 {
    public final List items;
    public final Map map;
    public final LinkedHashMap linkedMap;
    public final s3.c_2 callback;

    public ContentRetryLambda(List items, Map map, LinkedHashMap linkedMap, s3.c_2 callback, int changedFlags, int variant) {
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
            { R.p_2 composer = (R.p_2) composerObj;
        // The low bit of changedFlags is always set before conversion.
        int $changed1 = R.d_2.X(changedFlags | 1);
        AppHelpers.GroupedItems(this.items, this.map, this.linkedMap, this.callback, composer, $changed1);
        return f3.q_2.a; }
            default:
            { R.p_2 composer = (R.p_2) composerObj;
        int $changed1 = R.d_2.X(changedFlags | 1);
        AppHelpers.GroupedItems(this.items, this.map, this.linkedMap, this.callback, composer, $changed1);
        return f3.q_2.a; }
        }
    }
    public final int changedFlags;

}
