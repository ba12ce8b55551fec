/*
 * Looks up a ComponentSize by its exact enum constant name, with a fallback when nothing matches.
 */
package app.scale;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public final class SizeLookup {
    // Falls back to Medium when no size has the given name.
    public static ComponentSize findSizeByName(String name) {
        EnumEntries entries = ComponentSize.getEntries();
        Iterator it = entries.iterator();
        Object next;
        // Stops at the first entry whose name() equals name, or with next set to null once the
        // entries run out. The match is case-sensitive.
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (!Intrinsics.areEqual(((ComponentSize) next).name(), name));
        ComponentSize componentSize = (ComponentSize) next;
        // A null name never equals a constant's name(), so it also yields Medium.
        return componentSize == null ? ComponentSize.Medium : componentSize;
    }
}
