/*
 * Value type of five colors held as packed long values. equals and toString treat each long as a
 * Color through ComposeGraphics, while hashCode combines the raw longs.
 */
package app.scale;

import adapters.ComposeGraphics;
import androidx.compose.ui.graphics.Color;

public final class PayBrandStyle {
    public final long container;
    public final long onContainer;
    public final long idleContainer;
    public final long idleContent;
    public final long border;

    public PayBrandStyle(long container, long onContainer, long idleContainer, long idleContent, long border) {
        this.container = container;
        this.onContainer = onContainer;
        this.idleContainer = idleContainer;
        this.idleContent = idleContent;
        this.border = border;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is checked first. Any object that is not a PayBrandStyle, including null, is
        // unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayBrandStyle)) {
            return false;
        }
        PayBrandStyle payBrandStyle = (PayBrandStyle) obj;
        // The fields are compared as Colors through ComposeGraphics.colorEquals, not with ==.
        return ComposeGraphics.colorEquals(this.container, payBrandStyle.container) && ComposeGraphics.colorEquals(this.onContainer, payBrandStyle.onContainer) && ComposeGraphics.colorEquals(this.idleContainer, payBrandStyle.idleContainer) && ComposeGraphics.colorEquals(this.idleContent, payBrandStyle.idleContent) && ComposeGraphics.colorEquals(this.border, payBrandStyle.border);
    }

    @Override
    public final int hashCode() {
        Color.Companion i = Color.Companion;
        // Standard 31-multiplier hash in declaration order, with border added last:
        // ((((container*31 + onContainer)*31 + idleContainer)*31 + idleContent)*31) + border,
        // where each term is its Long.hashCode. Five zero fields give 0.
        return Long.hashCode(this.border) + ((((Long.hashCode(this.container) * 31) + Long.hashCode(this.onContainer)) * 31
                + Long.hashCode(this.idleContainer)) * 31 + Long.hashCode(this.idleContent)) * 31;
    }

    @Override
    public final String toString() {
        // Each field is formatted as a Color through ComposeGraphics.colorToString before it is appended.
        String string = ComposeGraphics.colorToString(this.container);
        String string2 = ComposeGraphics.colorToString(this.onContainer);
        String string3 = ComposeGraphics.colorToString(this.idleContainer);
        String string4 = ComposeGraphics.colorToString(this.idleContent);
        String string5 = ComposeGraphics.colorToString(this.border);
        // Produces text of the form PayBrandStyle(container=..., onContainer=...,
        // idleContainer=..., idleContent=..., border=...), with fields in declaration order.
        StringBuilder builder = new StringBuilder("PayBrandStyle(container=");
        builder.append(string);
        builder.append(", onContainer=");
        builder.append(string2);
        builder.append(", idleContainer=");
        builder.append(string3).append(", idleContent=").append(string4).append(", border=");
        return builder.append(string5).append(")").toString();
    }
}
