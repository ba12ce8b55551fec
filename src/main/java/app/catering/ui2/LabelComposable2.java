/*
 * Deferred render call with two forms, chosen by which constructor ran. The first stores a label
 * and its colour and draws a section label. The second stores a session id and a back callback and
 * draws the session detail screen. Both forms share the colorValue and content fields.
 */
package app.catering.ui2;

import app.session.ui.SessionUiKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelComposable2 implements Function2 {
    public final int action;

    /**
     * Holds the label colour for action 0 and the session id for action 1.
     */
    public final long colorValue;

    /**
     * Holds a String for action 0 and a Function0 for action 1. The cast in invoke relies on this
     * pairing, which each constructor sets together with action.
     */
    public final Object content;

    public final int changedFlags;

    public LabelComposable2(String label, long labelColor, int changedBits) {
        this.action = 0;
        this.content = label;
        this.colorValue = labelColor;
        this.changedFlags = changedBits;
    }

    public LabelComposable2(long sessionId, Function0 onBack, int changedBits) {
        this.action = 1;
        this.colorValue = sessionId;
        this.content = onBack;
        this.changedFlags = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.action) {
            case 0:
                Composer composer = (Composer)p1;
                ((Number)p2).intValue();
                OrderScreensKt.renderSectionLabel((String)this.content, this.colorValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer)p1;
                ((Number)p2).intValue();
                // Every action other than 0 takes this path, which only the second constructor
                // sets up.
                SessionUiKt.SessionDetailScreen(this.colorValue, (Function0)this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
        }
    }
}
