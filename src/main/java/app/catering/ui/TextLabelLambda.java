package app.catering.ui;

import base.Unit;
import functions.ComposableContent;
import material.MaterialTypography;
import material.TextComposable;
import material.TypographyKt;
import runtime.Composer;
import text.TextStyle;

/**
 * Composable text label. Variants 0 and the default render the text with the default style.
 * Variant 1 uses the theme's button style.
 */
public final class TextLabelLambda implements ComposableContent {
   public final int variant;
   public final String text;

   /**
    * Arguments come as (text, variant), the reverse of the field order.
    */
   public TextLabelLambda(String text, int variant) {
      this.variant = variant;
      this.text = text;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            // Skips when the changed bits report no change and skipping is allowed. Otherwise the
            // text is drawn again.
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               TextComposable.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return Unit.instance;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The typography is read from the composition local, so the label follows the
               // surrounding theme.
               TextStyle buttonStyle = ((MaterialTypography) composer.consume(TypographyKt.localTypography)).buttonStyle;
               TextComposable.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, composer, 0, 0, 65534);
            }

            return Unit.instance;
         }
         default: {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               TextComposable.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return Unit.instance;
         }
      }
   }
}
