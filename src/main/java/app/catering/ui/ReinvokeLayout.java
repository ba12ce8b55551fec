package app.catering.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import widgets.Widgets;

// Restart lambda that calls the composable again with updated change flags.
public final class ReinvokeLayout implements Function2 {
   public final int branch;
   public final int index;
   public final Modifier modifier;
   public final boolean enabled;
   public final int flags;

   public ReinvokeLayout(int index, Modifier modifier, boolean enabled, int flags, int branch) {
      this.branch = branch;
      this.index = index;
      this.modifier = modifier;
      this.enabled = enabled;
      this.flags = flags;
   }

   /**
    * Every branch makes the same IndexBadge call, so branch never changes the outcome. The changed
    * argument is ignored, and the stored flags get bit 1 set before going through RecomposeScopeImplKt.updateChangedFlags.
    */
   public final Object invoke(Object composerObj, Object changed) {
      int branch = this.branch;
      Composer composer = (Composer)composerObj;
      int updatedFlags;
      Modifier modifier;
      boolean enabled;
      switch (branch) {
      case 0:
         updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         modifier = this.modifier;
         enabled = this.enabled;
         Widgets.IndexBadge(this.index, modifier, enabled, composer, updatedFlags);
         break;
      case 1:
         updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         modifier = this.modifier;
         enabled = this.enabled;
         Widgets.IndexBadge(this.index, modifier, enabled, composer, updatedFlags);
         break;
      default:
         updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         modifier = this.modifier;
         enabled = this.enabled;
         Widgets.IndexBadge(this.index, modifier, enabled, composer, updatedFlags);
         break;
      }

      return Unit.INSTANCE;
   }
}
