package app.mapviews;

import java.util.Iterator;

/**
 * A key view over W.c_2 that carries a lower and an upper bound object. Size and membership come
 * from the map itself.
 */
public final class KeySetView extends g3.h_2 implements U.b_2 {
    public static final KeySetView EMPTY;
    public final Object lowerBound;
    public final Object upperBound;
    public final W.c_2 map;

    static {
        Y.b_2 sentinel = Y.b_2.a;
        // The empty view uses the same sentinel as both bounds.
        EMPTY = new KeySetView(sentinel, sentinel, W.c_2.h);
    }

    public KeySetView(Object lowerBound, Object upperBound, W.c_2 map) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.map = map;
    }

    @Override
    public final int b() {
        return this.map.g;
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // java.util.Collection
    public final Iterator iterator() {
        // Iteration starts from lowerBound. upperBound is not read here.
        return new B3.h_2(this.lowerBound, this.map);
    }
}
