package app.catering.ui;

import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.catering.ui2.PrintScreens;

// Restart lambda shared by two composables that take two values and a content lambda.
public final class DualActionLambda implements Function2 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final ComposableLambda content;
   public final int changed;
   public final int changedFlags;

   public DualActionLambda(Object first, Object second, ComposableLambda content, int changed, int changedFlags, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.content = content;
      this.changed = changed;
      this.changedFlags = changedFlags;
   }

   /**
    * Kind 0 expects first as Function0 and second as DialogProperties. Any other kind expects a String and a
    * Modifier, so a mismatched kind fails the cast. Only changed gets bit 1 set; changedFlags is
    * forwarded as is.
    */
   public final Object invoke(Object composerObj, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer)composerObj;
      int updatedFlags;
      int flags;
      ComposableLambda content;
      switch (kind) {
      case 0:
         updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         flags = this.changedFlags;
         content = this.content;
         AndroidDialog_androidKt.Dialog((Function0)this.first, (DialogProperties)this.second, (Function2)content, composer, updatedFlags, flags);
         break;
      default:
         updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         flags = this.changedFlags;
         content = this.content;
         PrintScreens.TextLine((String)this.first, (Modifier)this.second, (Function2)content, composer, updatedFlags, flags);
         break;
      }

      return Unit.INSTANCE;
   }
}
