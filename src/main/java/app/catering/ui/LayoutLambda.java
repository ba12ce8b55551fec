/*
 * Defers a Widgets.VerticalScrollbar call that receives the captured list state, modifier, both
 * colours and flags once a composer invokes it. Every mode makes the same call, so mode does not
 * change what is drawn.
 */
package app.catering.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import widgets.Widgets;

// Composable lambda that draws a two-colour box with the captured arguments.
public final class LayoutLambda implements Function2 {
   /**
    * Captured flags; invoke sets bit 0, so 2 becomes 3 before
    * RecomposeScopeImplKt.updateChangedFlags.
    */
   public final int changedFlags;
   public final LazyListState layout;
   public final Modifier shape;
   /**
    * Colours are held as raw long values and passed through unchanged, with topColor before
    * bottomColor in the call.
    */
   public final long topColor;
   public final long bottomColor;

   public final int mode;

   public LayoutLambda(LazyListState layout, Modifier shape, long topColor, long bottomColor, int changedFlags, int mode) {
      this.mode = mode;
      this.layout = layout;
      this.shape = shape;
      this.topColor = topColor;
      this.bottomColor = bottomColor;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object object, Object object2) {
      // The incoming Integer is only null-checked through getClass, and neither branch uses its
      // value.
      switch (mode) {
         case 0: {
            Composer composer = (Composer) object;
            ((Integer) object2).getClass();
            int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            long topColor = this.topColor;
            long bottomColor = this.bottomColor;
            Widgets.VerticalScrollbar(layout, shape, topColor, bottomColor, composer, flags);
            return Unit.INSTANCE;
         }

         default: {
            Composer composer = (Composer) object;
            ((Integer) object2).getClass();
            int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            long topColor = this.topColor;
            long bottomColor = this.bottomColor;
            Widgets.VerticalScrollbar(layout, shape, topColor, bottomColor, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
