package app.catering.ui;

import adapters.ComposeFoundation;
import adapters.ComposeLayout;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import java.util.Iterator;
import java.util.List;

/**
 * Draws a track and a thumb whose length and offset are estimated from listState's layout, using
 * the average size of the visible items.
 */
public final class ProgressBarContent implements Function3 {
    public final LazyListState listState;
    public final long backgroundColor;
    public final long progressColor;

    public ProgressBarContent(LazyListState listState, long backgroundColor, long progressColor) {
        this.listState = listState;
        this.backgroundColor = backgroundColor;
        this.progressColor = progressColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        y.r_2 content = (y.r_2) obj;
        Composer composer = (Composer) obj1;
        int changed = ((Number) obj2).intValue();
        if ((((changed & 6) == 0 ? changed | (composer.changed(content) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long constraints = content.b;
            float maxHeight;
            // When the height is unbounded it becomes infinite and is not treated as zero.
            if (W0.a_2.c(constraints)) {
                int boundedHeight = W0.a_2.g(constraints);
                maxHeight = content.a.i0(boundedHeight);
            } else {
                maxHeight = Float.POSITIVE_INFINITY;
            }
            LazyListState lazyListState = this.listState;
            z.n_2 layoutInfo = lazyListState.g();
            int totalItems = layoutInfo.m;
            // Nothing is drawn when the list has no items or none are visible.
            if (totalItems != 0) {
                Object visibleItems = layoutInfo.j;
                if (!((List) visibleItems).isEmpty()) {
                    float zero = 0;
                    if (Float.compare(maxHeight, zero) > 0) {
                        z0.G_2 viewport = layoutInfo.q;
                        float visitedHeight = RangesKt.coerceAtLeast((int) (W3.d_2.e(viewport.f(), viewport.h()) & 0xffffffffL), 1.0F);
                        Iterator iterator = ((Iterable) visibleItems).iterator();
                        int totalSize = 0;
                        while (iterator.hasNext()) {
                            totalSize += ((z.o_2) iterator.next()).n;
                        }
                        int size = ((List) visibleItems).size();
                        // Divides by at least 1. For example, 3 visible items totalling 300 give
                        // an average of 100.
                        float avgSize = (float) totalSize / (size < 1 ? 1 : size);
                        // The estimate is never shorter than the viewport. For example, 50 items
                        // at 100 each give 5000.
                        float listSize = RangesKt.coerceAtLeast(totalItems * avgSize, visitedHeight);

                        // The thumb is at most 85% of the track and at least 24dp (or the track limit when smaller).
                        W0.e_2 scaledThickness = new W0.e_2(0.85F * maxHeight);
                        W0.e_2 zeroThickness = new W0.e_2(zero);
                        W0.e_2 barThickness = scaledThickness.compareTo(zeroThickness) < 0 ? zeroThickness : scaledThickness;
                        W0.e_2 minThicknessValue = new W0.e_2(24);
                        float maxThickness;
                        W0.e_2 maxThicknessDp = new W0.e_2(maxThickness = barThickness.f);
                        W0.e_2 thicknessValue = minThicknessValue.compareTo(maxThicknessDp) > 0 ? maxThicknessDp : minThicknessValue;
                        // The thumb is viewport over list length times track height. For example,
                        // 500 / 5000 × 400 = 40.
                        W0.e_2 thickness = new W0.e_2(visitedHeight / listSize * maxHeight);
                        W0.e_2 lowerBound = new W0.e_2(thicknessValue.f);
                        W0.e_2 upperBound = new W0.e_2(maxThickness);
                        // lowerBound is the smaller of 24 and upperBound, so the range is never
                        // empty here.
                        if (lowerBound.compareTo(upperBound) > 0) {
                            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + upperBound
                                    + " is less than minimum " + lowerBound + ".");
                        }
                        if (thickness.compareTo(lowerBound) < 0) {
                            thickness = lowerBound;
                        } else if (thickness.compareTo(upperBound) > 0) {
                            thickness = upperBound;
                        }

                        A.z_2 scrollPosition = lazyListState.d;
                        // The estimated offset is divided by the scrollable distance, which is at
                        // least 1, and clamped to 0..1. For example, 1020 / (5000 - 500) ≈ 0.23.
                        float scrollFraction = RangesKt.coerceIn((scrollPosition.b.f() * avgSize + scrollPosition.c.f()) / RangesKt.coerceAtLeast(listSize - visitedHeight, 1.0F), 0.0F, 1.0F);
                        float thumbHeight = thickness.f;

                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier track = SizeKt.fillMaxSize(modifier, 1.0F);
                        float cornerRadius = 3;
                        Modifier clippedTrack = ClipKt.clip(track, ComposeFoundation.RoundedCornerShape(cornerRadius));
                        androidx.lifecycle.I_2 shape = RectangleShapeKt.getRectangleShape();

                        y.o_2.a(ComposeFoundation.background(clippedTrack, this.backgroundColor, shape), composer, 0);

                        // The thumb moves by (track - thumb) × fraction, so at fraction 1 its
                        // bottom meets the end of the track.
                        y.o_2.a(ComposeFoundation.background(ClipKt.clip(androidx.compose.foundation.layout.a_2.f(ComposeLayout.height(SizeKt.fillMaxWidth(modifier,
                                1.0F), thumbHeight), (maxHeight - thumbHeight) * scrollFraction), ComposeFoundation.RoundedCornerShape(cornerRadius)), this.progressColor, shape), composer, 0);
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
