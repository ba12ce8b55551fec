/*
 * Holds the indent for the first line of a paragraph and the indent for the lines after it, each
 * as a packed TextUnit long. None sets both to 0 sp.
 */
package app.text.style;

import adapters.ComposeUnit;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;

public final class TextIndent {
    public final long firstLine;
    public final long restLine;

    public static final TextIndent None = new TextIndent(TextUnitKt.getSp(0), TextUnitKt.getSp(0));

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextIndent)) return false;
        TextIndent o = (TextIndent) other;
        // Packed values are compared as TextUnits through ComposeUnit.textUnitEquals rather than by raw
        // long equality.
        return ComposeUnit.textUnitEquals(this.firstLine, o.firstLine) && ComposeUnit.textUnitEquals(this.restLine, o.restLine);
    }

    @Override
    public final int hashCode() {
        TextUnitType[] types = TextUnit.TextUnitTypes;
        // The hash is built from the raw packed longs of both fields.
        int result = Long.hashCode(firstLine);
        result = 31 * result + Long.hashCode(restLine);
        return result;
    }

    @Override
    public final String toString() {
        // Each packed value is shown through textUnitToString, not as a raw long.
        return "TextIndent(firstLine=" + ComposeUnit.textUnitToString(this.firstLine) +
                ", restLine=" + ComposeUnit.textUnitToString(this.restLine) + ")";
    }
}
