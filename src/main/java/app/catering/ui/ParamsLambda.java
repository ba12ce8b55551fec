package app.catering.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import widgets.Widgets;

// Restart lambda that calls the dialog scaffold again with updated change flags.
public final class ParamsLambda implements Function2 {
   public final Function0 onClick;
   public final ComposableLambda icon;
   public final String label;
   public final Function0 onLongClick;
   public final Modifier modifier;
   public final String hint;
   public final boolean enabled;
   public final boolean checked;
   public final boolean pressed;
   public final boolean focused;
   public final float startPadding;
   public final float endPadding;
   public final float cornerRadius;
   public final ComposableLambda trailingIcon;
   public final int flags;
   public final int mask;
   public final int index;

   public ParamsLambda(Function0 onClick, ComposableLambda icon, String label, Function0 onLongClick, Modifier modifier, String hint, boolean enabled, boolean checked, boolean pressed, boolean focused, float startPadding, float endPadding, float cornerRadius, ComposableLambda trailingIcon, int flags, int mask, int index) {
      this.onClick = onClick;
      this.icon = icon;
      this.label = label;
      this.onLongClick = onLongClick;
      this.modifier = modifier;
      this.hint = hint;
      this.enabled = enabled;
      this.checked = checked;
      this.pressed = pressed;
      this.focused = focused;
      this.startPadding = startPadding;
      this.endPadding = endPadding;
      this.cornerRadius = cornerRadius;
      this.trailingIcon = trailingIcon;
      this.flags = flags;
      this.mask = mask;
      this.index = index;
   }

   /**
    * The changed argument is ignored. flags gets bit 1 set before RecomposeScopeImplKt.updateChangedFlags. mask goes through
    * RecomposeScopeImplKt.updateChangedFlags without that bit, and index is forwarded as is. Values are passed in constructor
    * order, so fields of equal type, such as the four booleans or three floats, must not be
    * swapped.
    */
   public final Object invoke(Object composerObj, Object changed) {
      Composer composer = (Composer)composerObj;
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      int updatedMask = RecomposeScopeImplKt.updateChangedFlags(this.mask);
      Widgets.DialogScaffold(this.onClick, this.icon, this.label, this.onLongClick, this.modifier, this.hint, this.enabled, this.checked, this.pressed, this.focused, this.startPadding, this.endPadding, this.cornerRadius, this.trailingIcon, composer, updatedFlags, updatedMask, this.index);
      return Unit.INSTANCE;
   }
}
