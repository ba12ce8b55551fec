/*
 * Presents the keys of a persistent map as an immutable Set. Iteration is handed to
 * PersistentOrderedSetIterator, which starts from lowerBound and walks through the map.
 */
package app.mapviews;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain;

import java.util.Iterator;

import kotlin.collections.AbstractSet;

/**
 * A key view over a PersistentMap that carries a lower and an upper bound object. Size and membership come
 * from the map itself.
 */
public final class KeySetView extends AbstractSet implements ImmutableSet {
    public static final KeySetView EMPTY;
    public final Object lowerBound;
    public final Object upperBound;
    public final PersistentMap map;

    static {
        EndOfChain sentinel = EndOfChain.INSTANCE;
        // EMPTY uses EndOfChain.INSTANCE for both bounds with an empty PersistentHashMap, so its
        // size is 0.
        EMPTY = new KeySetView(sentinel, sentinel, PersistentHashMap.EMPTY);
    }

    public KeySetView(Object lowerBound, Object upperBound, PersistentMap map) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // java.util.Collection
    public final Iterator iterator() {
        // Each call creates a new iterator that starts again from lowerBound.
        return new PersistentOrderedSetIterator(this.lowerBound, this.map);
    }
}
