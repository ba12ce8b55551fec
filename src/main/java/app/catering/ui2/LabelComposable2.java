package app.catering.ui2;

import app.session.ui.SessionUi;

/**
 * The fields serve two uses. With action 0, content is the label String and colorValue its colour.
 * With action 1, colorValue holds the session id and content the back callback.
 */
public final class LabelComposable2 implements s3.e_2 {
    public final int action;

    public final long colorValue;

    public final Object content;

    public final int changedFlags;

    public LabelComposable2(String label, long labelColor, int changedBits) {
        this.action = 0;
        this.content = label;
        this.colorValue = labelColor;
        this.changedFlags = changedBits;
    }

    /**
     * After this constructor, colorValue is a session id, not a colour.
     */
    public LabelComposable2(long sessionId, s3.a_2 onBack, int changedBits) {
        this.action = 1;
        this.colorValue = sessionId;
        this.content = onBack;
        this.changedFlags = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.action) {
            case 0:
                R.p_2 composer = (R.p_2)p1;
                ((Number)p2).intValue();
                OrderScreensKt.renderSectionLabel((String)this.content, this.colorValue, composer, R.d_2.X(this.changedFlags | 0x1));
                return f3.q_2.a;
            default:
                R.p_2 composer2 = (R.p_2)p1;
                ((Number)p2).intValue();
                // These casts hold only for what the second constructor stored. Action 1 is set
                // only there.
                SessionUi.SessionDetailScreen(this.colorValue, (s3.a_2)this.content, composer2, R.d_2.X(this.changedFlags | 0x1));
                return f3.q_2.a;
        }
    }
}
