package app.text.style;

import dimension.UnitBuilders;

import measure.UnitType;
import measure.UnitValue;

/**
 * Indents for the first line and for the lines after it. Each is a packed unit value held in a
 * long.
 */
public final class TextIndent {
    public final long firstLine;
    public final long restLine;

    /**
     * Both indents are zero, so no line is indented.
     */
    public static final TextIndent None = new TextIndent(UnitBuilders.ofInt(0), UnitBuilders.ofInt(0));

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextIndent)) return false;
        TextIndent o = (TextIndent) other;
        // Packed values are compared with UnitValue.areEqual rather than by raw long equality.
        return UnitValue.areEqual(this.firstLine, o.firstLine) && UnitValue.areEqual(this.restLine, o.restLine);
    }

    @Override
    public final int hashCode() {
        UnitType[] types = UnitValue.TYPES;
        // Hashes the raw packed bits of both indents.
        int result = Long.hashCode(firstLine);
        result = 31 * result + Long.hashCode(restLine);
        return result;
    }

    @Override
    public final String toString() {
        return "TextIndent(firstLine=" + UnitValue.describe(this.firstLine) +
                ", restLine=" + UnitValue.describe(this.restLine) + ")";
    }
}
