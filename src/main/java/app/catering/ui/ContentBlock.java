/*
 * Renders the scan-and-pay input area as a Material3 surface that can take focus and key input,
 * with ResultScreenContent as its body. The surface's modifier chain gets the padding, the focus
 * requester, focusability and scanner key handling built from singleLine, placeholder and the
 * three input callbacks. The body gets config, model, keyboardOptions, value, label and onFocus.
 * Nothing is stored beyond the constructor arguments, which are only forwarded.
 */
package app.catering.ui;

import androidx.compose.foundation.shape.CornerBasedShape;
import adapters.ComposeMaterial3;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import adapters.ComposeLayout;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.catering.tasks.ScanPayDialogState;
import app.scale.ColorPalette;
import app.scale.PayBrandStyle;
import app.scale.ScaleDimens;

public final class ContentBlock implements Function2 {
   public final ScanPayDialogState model;
   public final PayBrandStyle keyboardOptions;
   public final String value;
   public final String label;
   public final ScaleDimens config;
   public final FocusRequester state;
   public final boolean singleLine;
   public final String placeholder;
   public final Function1 onValueChange;
   public final Function0 onDone;
   public final Function0 onCancel;
   public final Function0 onFocus;

   public ContentBlock(ScaleDimens config, FocusRequester state, boolean singleLine, String placeholder, Function1 onValueChange, Function0 onDone, Function0 onCancel, ScanPayDialogState model, PayBrandStyle keyboardOptions, String value, String label, Function0 onFocus) {
      this.config = config;
      this.state = state;
      this.singleLine = singleLine;
      this.placeholder = placeholder;
      this.onValueChange = onValueChange;
      this.onDone = onDone;
      this.onCancel = onCancel;
      this.model = model;
      this.keyboardOptions = keyboardOptions;
      this.value = value;
      this.label = label;
      this.onFocus = onFocus;
   }

   public final Object invoke(Object composerObj, Object changed) {
      Composer composer = (Composer)composerObj;
      // Worked case: changed = 6 gives 6 & 3 = 2, so the body is skipped when the composer allows
      // it. changed = 1 gives 1, so the surface is always emitted.
      if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         CornerBasedShape shape = ((Shapes)composer.consume(ShapesKt.getLocalShapes())).getLarge();
         long color = ColorPalette.white;
         Modifier.Companion companion = Modifier.Companion;
         // Horizontal padding, focus requester and focusability, then the key handling.
         Modifier modifier = ComposeLayout.padding(companion, this.config.contentPadding, 0.0F);
         // focusRequester comes before focusable, so requests made through state reach the
         // focusable node that follows it in this chain.
         modifier = FocusRequesterModifierKt.focusRequester(modifier, this.state);
         modifier = FocusableKt.focusable(modifier, true, null);
         // singleLine, placeholder, onValueChange, onDone and onCancel reach the UI only through
         // this key modifier. None of them is passed to the body lambda.
         Modifier keyModifier = widgets.Widgets.scannerKeys(modifier, this.singleLine, this.placeholder, this.onValueChange, this.onDone, this.onCancel);
         PayBrandStyle keyboardOptions = this.keyboardOptions;
         ScanPayDialogState model = this.model;
         String label = this.label;
         Function0 onFocus = this.onFocus;
         ScaleDimens config = this.config;
         String value = this.value;
         // The content lambda is remembered at this call site, so its identity stays stable while
         // the ResultScreenContent block inside it is rebuilt from the current fields.
         ComposeMaterial3.Surface(keyModifier, shape, color, 0L, 0.0F, 10, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1385179216, true, new ResultScreenContent(config, model, keyboardOptions, value, label, onFocus), composer, 54), composer, 12779904, 88);
      }

      return Unit.INSTANCE;
   }
}
