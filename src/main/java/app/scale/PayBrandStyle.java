package app.scale;

import com.jalvavex.catering.data.CateringUtils;

import k0.t_2;

/**
 * equals and hashCode both cover all five fields. A new field must be added to both, and to
 * toString.
 */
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
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayBrandStyle)) {
            return false;
        }
        PayBrandStyle payBrandStyle = (PayBrandStyle) obj;
        // The fields are compared through t_2.c, not with ==.
        return t_2.c(this.container, payBrandStyle.container) && t_2.c(this.onContainer, payBrandStyle.onContainer) && t_2.c(this.idleContainer, payBrandStyle.idleContainer) && t_2.c(this.idleContent, payBrandStyle.idleContent) && t_2.c(this.border, payBrandStyle.border);
    }

    @Override
    public final int hashCode() {
        int i = t_2.i;
        // container is folded in first with factor 31, followed by onContainer, idleContainer and
        // idleContent. border's hash is added last.
        return Long.hashCode(this.border) + CateringUtils.hashLong(CateringUtils.hashLong(CateringUtils.hashLong(Long.hashCode(this.container) * 31, 31, this.onContainer), 31, this.idleContainer), 31, this.idleContent);
    }

    @Override
    public final String toString() {
        // Each field is formatted through t_2.i before it is appended.
        String string = t_2.i(this.container);
        String string2 = t_2.i(this.onContainer);
        String string3 = t_2.i(this.idleContainer);
        String string4 = t_2.i(this.idleContent);
        String string5 = t_2.i(this.border);
        StringBuilder builder = new StringBuilder("PayBrandStyle(container=");
        builder.append(string);
        builder.append(", onContainer=");
        builder.append(string2);
        builder.append(", idleContainer=");
        CateringUtils.appendFourStrings(builder, string3, ", idleContent=", string4, ", border=");
        return CateringUtils.appendTwoStrings(builder, string5, ")");
    }
}
