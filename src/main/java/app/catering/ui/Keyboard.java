/*
 * Shows a three-row letter keyboard inside a Compose dialog. DrawKeyboard first works out which of
 * its three callbacks changed and skips when none did. Otherwise it remembers a boolean state and
 * passes the rows, key shape, callbacks and that state to a ResultScreenContent lambda used as the
 * dialog body. After the restart group ends, it registers a DisplayLambda so Compose can run it
 * again on its own.
 */
package app.catering.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import adapters.ComposeUi;
import androidx.compose.ui.text.font.FontWeight;
import adapters.ComposeFoundation;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.payment.display.DisplayLambda;
import java.util.List;

// On-screen letter keyboard shown inside a dialog.
public abstract class Keyboard {
   public static final float keyHeight = 58;
   public static final long keyColor;
   public static final long keyPressedColor;
   public static final long keyTextColor;
   public static final TextStyle keyTextStyle;

   static {
      long color = ColorKt.Color(4279310375L);
      keyColor = color;
      keyPressedColor = ColorKt.Color(4294047225L);
      keyTextColor = ColorKt.Color(4293060848L);
      keyTextStyle = ComposeUi.TextStyle(color, TextUnitKt.getSp(22), FontWeight.Companion.getSemiBold());
   }

   public static final void DrawKeyboard(Function0 onDismiss, Function1 onChar, Function0 onBackspace, Composer composer, int changed) {
      composer.startRestartGroup(76910424);
      int dirty = changed;
      // The callback slots in changed use masks 6, 48 and 384. An empty slot is filled from
      // composer.changedInstance: the higher bit (4, 32, 256) when it returns true, the lower bit (2, 16, 128)
      // otherwise.
      if ((changed & 6) == 0) {
         // Example: with changed = 0, a new onDismiss instance gives dirty = 4, and the same
         // instance gives dirty = 2.
         if (composer.changedInstance(onDismiss)) {
            dirty = changed | 4;
         } else {
            dirty = changed | 2;
         }
      }

      if ((dirty & 48) == 0) {
         if (composer.changedInstance(onChar)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      if ((dirty & 384) == 0) {
         if (composer.changedInstance(onBackspace)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      // Skip when no input changed and the composer allows skipping.
      if ((dirty & 147) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceGroup(-1225646025);
         // The boolean state is created once, when the slot is empty on the first composition.
         // Afterwards the same MutableState comes back, so its value survives recomposition.
         Object remembered = composer.rememberedValue();
         if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         MutableState toggleState = (MutableState)remembered;
         composer.endReplaceGroup();
         // Each string is one key row, with ten, nine and seven letters.
         List rows = CollectionsKt.listOf(new String[]{"qwertyuiop", "asdfghjkl", "zxcvbnm"});
         RoundedCornerShape keyShape = ComposeFoundation.RoundedCornerShape(12);
         // Only the onDismiss bits of dirty (mask 14) go to Dialog, since onDismiss is the only
         // DrawKeyboard input that Dialog receives directly.
         AndroidDialog_androidKt.Dialog(onDismiss, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1408738849, true, new ResultScreenContent(rows, onDismiss, keyShape, onBackspace, toggleState, onChar, 1), composer, 54), composer, 384 | dirty & 14, 2);
      }

      // Restarts this composable with the same inputs.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda gets changed as it was passed in, not dirty, so the callback bits
         // worked out here are not carried into the next run.
         DisplayLambda restart = new DisplayLambda(onDismiss, onChar, onBackspace, changed, 2);
         scope.updateScope(restart);
      }

   }
}
