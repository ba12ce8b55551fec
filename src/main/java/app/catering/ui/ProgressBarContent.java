/*
 * Draws a vertical scrollbar for a lazy list inside a BoxWithConstraints: a full-size rounded
 * track in backgroundColor and a thumb in progressColor. The thumb's length and offset are
 * estimated from the list state's layout info. The average size of the visible items stands in for
 * items that are not laid out. The list state is read during composition, so the bar follows the
 * list as it scrolls.
 */
package app.catering.ui;

import adapters.ComposeFoundation;
import adapters.ComposeLayout;
import adapters.ComposeUi;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import java.util.Iterator;
import java.util.List;

public final class ProgressBarContent implements Function3 {
    public final LazyListState listState;
    /**
     * Colors are packed long values, handed unchanged to the background modifier.
     */
    public final long backgroundColor;
    public final long progressColor;

    public ProgressBarContent(LazyListState listState, long backgroundColor, long progressColor) {
        this.listState = listState;
        this.backgroundColor = backgroundColor;
        this.progressColor = progressColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        BoxWithConstraintsScope content = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj1;
        int changed = ((Number) obj2).intValue();
        // Skips only when all of these hold: the scope is reported unchanged (changed() yields 2
        // when the caller gave no bits), the 0x10 bit is set, the low bit is clear, and the
        // composer allows skipping. For example, flags 0x12 can skip and 0x13 cannot.
        if ((((changed & 6) == 0 ? changed | (composer.changed(content) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long constraints = ComposeLayout.constraints(content);
            float maxHeight;
            // When the height is unbounded it is treated as zero, so nothing is drawn.
            if (ComposeUi.hasBoundedHeight(constraints)) {
                maxHeight = ComposeLayout.maxHeight(content);
            } else {
                maxHeight = 0.0F;
            }
            LazyListState lazyListState = this.listState;
            LazyListLayoutInfo layoutInfo = lazyListState.getLayoutInfo();
            int totalItems = layoutInfo.getTotalItemsCount();
            // Nothing, not even the track, is drawn when the list has no items, none are visible,
            // or the height is not above zero.
            if (totalItems != 0) {
                Object visibleItems = layoutInfo.getVisibleItemsInfo();
                if (!((List) visibleItems).isEmpty()) {
                    float zero = 0;
                    if (Float.compare(maxHeight, zero) > 0) {
                        long viewport = ComposeFoundation.viewportSize(layoutInfo);
                        // The low 32 bits of the viewport long are used as its height. Coercing it
                        // to at least 1 keeps the later divisions defined.
                        float visitedHeight = RangesKt.coerceAtLeast((int) (viewport & 0xffffffffL), 1.0F);
                        Iterator iterator = ((Iterable) visibleItems).iterator();
                        int totalSize = 0;
                        while (iterator.hasNext()) {
                            totalSize += ((LazyListItemInfo) iterator.next()).getSize();
                        }
                        int size = ((List) visibleItems).size();
                        // Example: ten visible items totalling 1000 give avgSize 100. The size
                        // guard matters only for an empty list, which was excluded above.
                        float avgSize = (float) totalSize / (size < 1 ? 1 : size);
                        // The estimated full length is never below the viewport. 40 items at 100
                        // give 4000. Five items at 100 with an 800 viewport give 800, so the thumb
                        // hits its 85% cap.
                        float listSize = RangesKt.coerceAtLeast(totalItems * avgSize, visitedHeight);

                        // The thumb is at most 85% of the track and at least 24dp (or the track limit when smaller).
                        Float scaledThickness = Float.valueOf(0.85F * maxHeight);
                        Float zeroThickness = Float.valueOf(zero);
                        Float barThickness = scaledThickness.compareTo(zeroThickness) < 0 ? zeroThickness : scaledThickness;
                        Float minThicknessValue = Float.valueOf(24);
                        float maxThickness;
                        Float maxThicknessDp = Float.valueOf(maxThickness = barThickness.floatValue());
                        Float thicknessValue = minThicknessValue.compareTo(maxThicknessDp) > 0 ? maxThicknessDp : minThicknessValue;
                        // The raw thumb length is the visible share of the track. Viewport 800
                        // over listSize 4000 on a 400 track gives 80, which lies inside the bounds
                        // 24 and 340 and is kept.
                        Float thickness = Float.valueOf(visitedHeight / listSize * maxHeight);
                        Float lowerBound = Float.valueOf(thicknessValue.floatValue());
                        Float upperBound = Float.valueOf(maxThickness);
                        // lowerBound was taken as the smaller of 24 and upperBound, so it cannot
                        // exceed upperBound.
                        if (lowerBound.compareTo(upperBound) > 0) {
                            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + upperBound
                                    + " is less than minimum " + lowerBound + ".");
                        }
                        if (thickness.compareTo(lowerBound) < 0) {
                            thickness = lowerBound;
                        } else if (thickness.compareTo(upperBound) > 0) {
                            thickness = upperBound;
                        }

                        LazyListState scrollPosition = lazyListState;
                        // The fraction is the estimated distance scrolled over the scrollable
                        // length, clamped to 0..1. First index 10 with offset 50 gives (10 * 100 +
                        // 50) / (4000 - 800) = 0.328.
                        float scrollFraction = RangesKt.coerceIn((scrollPosition.getFirstVisibleItemIndex() * avgSize + scrollPosition.getFirstVisibleItemScrollOffset()) / RangesKt.coerceAtLeast(listSize - visitedHeight, 1.0F), 0.0F, 1.0F);
                        float thumbHeight = thickness.floatValue();

                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier track = SizeKt.fillMaxSize(modifier, 1.0F);
                        float cornerRadius = 3;
                        Modifier clippedTrack = ClipKt.clip(track, ComposeFoundation.RoundedCornerShape(cornerRadius));
                        Shape shape = RectangleShapeKt.getRectangleShape();

                        // The track is emitted first and the thumb second, so the thumb draws
                        // above the track in the same box.
                        BoxKt.Box(ComposeFoundation.background(clippedTrack, this.backgroundColor, shape), composer, 0);

                        // The thumb fills the width, is thumbHeight tall, and moves down by the
                        // free track times the fraction: (400 - 80) * 0.328 = 105.
                        BoxKt.Box(ComposeFoundation.background(ClipKt.clip(ComposeLayout.offset(ComposeLayout.height(SizeKt.fillMaxWidth(modifier,
                                1.0F), thumbHeight), 0.0F, (maxHeight - thumbHeight) * scrollFraction), ComposeFoundation.RoundedCornerShape(cornerRadius)), this.progressColor, shape), composer, 0);
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
