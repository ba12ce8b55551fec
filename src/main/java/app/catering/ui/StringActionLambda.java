package app.catering.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import widgets.Widgets;

// Restart lambda that calls the button composable again with updated change flags.
public final class StringActionLambda implements Function2 {
   public final int kind;
   public final String text;
   public final Function0 action;
   public final Modifier modifier;
   public final boolean enabled;
   public final boolean selected;
   public final long color;
   public final int flags;
   public final int mask;

   public StringActionLambda(String text, Function0 action, Modifier modifier, boolean enabled, boolean selected, long color, int flags, int mask, int kind) {
      this.kind = kind;
      this.text = text;
      this.action = action;
      this.modifier = modifier;
      this.enabled = enabled;
      this.selected = selected;
      this.color = color;
      this.flags = flags;
      this.mask = mask;
   }

   /**
    * Both branches make the same ActionButton call, so kind has no effect. The changed argument is
    * ignored. flags gets bit 1 set and passes through RecomposeScopeImplKt.updateChangedFlags, while mask is forwarded unchanged.
    */
   public final Object invoke(Object composerObj, Object changed) {
      int kind = this.kind;
      Composer composer = (Composer)composerObj;
      int updatedFlags;
      long color;
      int mask;
      switch (kind) {
      case 0:
         updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         color = this.color;
         mask = this.mask;
         Widgets.ToggleButton(this.text, this.action, this.modifier, this.enabled, this.selected, color, composer, updatedFlags, mask);
         break;
      default:
         updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         color = this.color;
         mask = this.mask;
         Widgets.ToggleButton(this.text, this.action, this.modifier, this.enabled, this.selected, color, composer, updatedFlags, mask);
         break;
      }

      return Unit.INSTANCE;
   }
}
