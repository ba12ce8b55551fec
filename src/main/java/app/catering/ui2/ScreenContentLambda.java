package app.catering.ui2;

import java.util.List;

/**
 * Variants 0 and 1 render ItemList, while 2 and any other value render ItemCards, all with the
 * same items and action.
 */
public final class ScreenContentLambda implements s3.e_2 {
    public final List items;
    public final s3.c_2 onAction;

    public ScreenContentLambda(List items, s3.c_2 onAction, int changedFlags, int variant) {
        this.variant = variant;
        this.items = items;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    public final int variant;
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (variant) {
            case 0:
            { R.p_2 composer = (R.p_2) composerObj;
        // The low bit of changedFlags is always set before conversion, whatever the caller passed.
        int $changed = R.d_2.X(changedFlags | 1);
        AppHelpers.ItemList(this.items, this.onAction, composer, $changed);
        return f3.q_2.a;
    }
            case 1:
            { R.p_2 composer = (R.p_2) composerObj;
        int $changed = R.d_2.X(changedFlags | 1);
        AppHelpers.ItemList(this.items, this.onAction, composer, $changed);
        return f3.q_2.a; }
            case 2:

            { R.p_2 composer = (R.p_2) composerObj;
                int $changed = R.d_2.X(changedFlags | 1);
                AppHelpers.ItemCards(items, onAction, composer, $changed);
                return f3.q_2.a; }
            default:
            { R.p_2 composer = (R.p_2) composerObj;
                int $changed = R.d_2.X(changedFlags | 1);
                AppHelpers.ItemCards(items, onAction, composer, $changed);
                return f3.q_2.a; }
        }
    }
    public final int changedFlags;

}
