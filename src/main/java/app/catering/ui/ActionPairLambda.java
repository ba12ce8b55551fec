package app.catering.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import widgets.Widgets;

// Restart lambda shared by the two-action composables.
public final class ActionPairLambda implements Function2 {
   public final int kind;
   public final String text;
   public final Function action;
   public final String label;
   public final Function secondaryAction;
   public final Modifier modifier;
   public final boolean enabled;
   public final boolean selected;
   public final int flags;
   public final int mask;

   /**
    * Use this constructor only for kinds 0 and 1. Here label comes before secondaryAction. Any
    * other kind makes invoke cast these Function0 actions to Function1.
    */
   public ActionPairLambda(String text, Function0 action, String label, Function0 secondaryAction, Modifier modifier, boolean enabled, boolean selected, int flags, int mask, int kind) {
      this.kind = kind;
      this.text = text;
      this.action = action;
      this.label = label;
      this.secondaryAction = secondaryAction;
      this.modifier = modifier;
      this.enabled = enabled;
      this.selected = selected;
      this.flags = flags;
      this.mask = mask;
   }

   /**
    * Always kind 2, taking Function1 actions with label after secondaryAction. The fields are typed
    * Function, so both constructors can store their actions.
    */
   public ActionPairLambda(String text, Function1 action, Function1 secondaryAction, String label, Modifier modifier, boolean enabled, boolean selected, int flags, int mask) {
      this.kind = 2;
      this.text = text;
      this.action = action;
      this.secondaryAction = secondaryAction;
      this.label = label;
      this.modifier = modifier;
      this.enabled = enabled;
      this.selected = selected;
      this.flags = flags;
      this.mask = mask;
   }

   /**
    * The actions are cast back according to kind: 0 goes to DialogButtonRow, 1 to
    * DialogButtonColumn, and anything else to Widgets.InputField as Function1. mask is forwarded unchanged.
    */
   public final Object invoke(Object composerObj, Object changed) {
      int kind = this.kind;
      Composer composer = (Composer)composerObj;
      int updatedFlags;
      boolean selected;
      switch (kind) {
      case 0:
         updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         selected = this.selected;
         Widgets.DialogButtonRow(this.text, (Function0)this.action, this.label, (Function0)this.secondaryAction, this.modifier, this.enabled, selected, composer, updatedFlags, this.mask);
         break;
      case 1:
         updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         selected = this.selected;
         Widgets.DialogButtonColumn(this.text, (Function0)this.action, this.label, (Function0)this.secondaryAction, this.modifier, this.enabled, selected, composer, updatedFlags, this.mask);
         break;
      default:
         updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         selected = this.selected;
         widgets.Widgets.InputField(this.text, (Function1)this.action, (Function1)this.secondaryAction, this.label, this.modifier, this.enabled, selected, composer, updatedFlags, this.mask);
         break;
      }

      return Unit.INSTANCE;
   }
}
