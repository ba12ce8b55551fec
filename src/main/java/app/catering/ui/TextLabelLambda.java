/*
 * Composable text content with no receiver. Variant 1 draws the text in the theme's labelLarge
 * style. Variant 0 and every other variant pass no style, so those bodies behave the same.
 */
package app.catering.ui;

import adapters.ComposeMaterial3;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabelLambda implements Function2 {
   public final int variant;
   public final String text;

   public TextLabelLambda(String text, int variant) {
      this.variant = variant;
      this.text = text;
   }

   /**
    * Each body skips when (changed & 3) == 2 and the composer can skip, which means bit 0 is clear
    * and bit 1 is set. For example, changed 2 may skip, 3 forces recomposition, and 0 always runs.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Passes null for the style. The defaults mask 131070 also sets bit 16, which
               // variant 1's mask of 65534 leaves clear because that variant supplies a style.
               ComposeMaterial3.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The style is read from LocalTypography during composition, so it follows the
               // current theme.
               TextStyle buttonStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
               ComposeMaterial3.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, composer, 0, 0, 65534);
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ComposeMaterial3.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
