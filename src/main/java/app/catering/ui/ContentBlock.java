package app.catering.ui;

import app.catering.tasks.ScanPayDialogState;
import app.scale.ColorPalette;
import app.scale.PayBrandStyle;
import app.scale.ScaleDimens;

/**
 * Draws the scan-and-pay input inside a white surface. The surface's modifier carries padding,
 * focus and key handling.
 */
public final class ContentBlock implements s3.e_2 {
   public final ScanPayDialogState model;
   public final PayBrandStyle keyboardOptions;
   public final String value;
   public final String label;
   public final ScaleDimens config;
   public final i0.n_2 state;
   public final boolean singleLine;
   public final String placeholder;
   public final s3.c_2 onValueChange;
   public final s3.a_2 onDone;
   public final s3.a_2 onCancel;
   public final s3.a_2 onFocus;

   public ContentBlock(ScaleDimens config, i0.n_2 state, boolean singleLine, String placeholder, s3.c_2 onValueChange, s3.a_2 onDone, s3.a_2 onCancel, ScanPayDialogState model, PayBrandStyle keyboardOptions, String value, String label, s3.a_2 onFocus) {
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
      R.p_2 composer = (R.p_2)composerObj;
      if ((((Number)changed).intValue() & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         E.d_2 shape = ((O.Y0_2)composer.k(O.Z0_2.a)).d;
         long color = ColorPalette.white;
         d0.n_2 companion = d0.n_2.a;
         // Horizontal padding, focus requester and focusability, then the key handling.
         d0.q_2 modifier = androidx.compose.foundation.layout.a_2.j(companion, this.config.contentPadding, 0.0F, 2);
         // Attaching this.state lets any holder of the same requester move focus to this surface.
         modifier = androidx.compose.ui.focus.a_2.a(modifier, this.state);
         modifier = androidx.compose.foundation.c_2.a(modifier, true, null);
         // singleLine, placeholder, onValueChange, onDone and onCancel reach only the key
         // handling. The remaining values go to the content.
         d0.q_2 keyModifier = Y2.a_2.y(modifier, this.singleLine, this.placeholder, this.onValueChange, this.onDone, this.onCancel);
         PayBrandStyle keyboardOptions = this.keyboardOptions;
         ScanPayDialogState model = this.model;
         String label = this.label;
         s3.a_2 onFocus = this.onFocus;
         ScaleDimens config = this.config;
         String value = this.value;
         // This surface passes 10 in the position where the other surfaces here pass 8.
         O.e1_2.a(keyModifier, shape, color, 0.0F, 10, null, Z.h_2.b(-1385179216, new ResultScreenContent(config, model, keyboardOptions, value, label, onFocus), composer), composer, 12779904, 88);
      }

      return f3.q_2.a;
   }
}
