/*
 * Draws a card as a Material3 surface. On each composition that is not skipped, it reads the
 * theme's large shape, uses ColorPalette.white as the color and gives the surface a remembered
 * ColumnLayout lambda built from the stored fields. CardContent holds no state of its own. The
 * modifier goes to the surface and every other field goes into ColumnLayout, so the card body's
 * behaviour lives there.
 */
package app.catering.ui;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.internal.ComposableLambda;
import adapters.ComposeMaterial3;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.scale.ColorPalette;
import app.scale.ScaleDimens;

public final class CardContent implements Function2 {
   public final Modifier modifier;
   public final float width;
   public final float height;
   public final ScaleDimens config;
   public final ComposableLambda leading;
   public final boolean selected;
   public final float elevation;
   public final boolean enabled;
   public final String title;
   public final Function0 onClick;
   public final String description;
   public final Function0 onLongClick;
   public final boolean visible;
   public final boolean expanded;
   public final ComposableLambda trailing;

   public CardContent(Modifier modifier, float width, float height, ScaleDimens config, ComposableLambda leading, boolean selected, float elevation, boolean enabled, String title, Function0 onClick, String description, Function0 onLongClick, boolean visible, boolean expanded, ComposableLambda trailing) {
      this.modifier = modifier;
      this.width = width;
      this.height = height;
      this.config = config;
      this.leading = leading;
      this.selected = selected;
      this.elevation = elevation;
      this.enabled = enabled;
      this.title = title;
      this.onClick = onClick;
      this.description = description;
      this.onLongClick = onLongClick;
      this.visible = visible;
      this.expanded = expanded;
      this.trailing = trailing;
   }

   /**
    * composerObj must be a Composer and changed a boxed Number, or the casts fail before anything
    * is emitted.
    */
   public final Object invoke(Object composerObj, Object changed) {
      Composer composer = (Composer)composerObj;
      // Skips only when the low two bits of changed equal 2 and composer.getSkipping() is true.
      if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The shape is read through composer.consume on every pass, so a change to LocalShapes in
         // the enclosing theme reaches this card on its next composition.
         CornerBasedShape shape = ((Shapes)composer.consume(ShapesKt.getLocalShapes())).getLarge();
         long color = ColorPalette.white;
         ComposableLambda leading = this.leading;
         ComposableLambda trailing = this.trailing;
         float width = this.width;
         float height = this.height;
         ScaleDimens config = this.config;
         boolean selected = this.selected;
         float elevation = this.elevation;
         boolean enabled = this.enabled;
         String title = this.title;
         Function0 onClick = this.onClick;
         String description = this.description;
         Function0 onLongClick = this.onLongClick;
         boolean visible = this.visible;
         boolean expanded = this.expanded;
         Modifier modifier = this.modifier;
         // Arguments map by position, not by name. width and height become ColumnLayout's
         // topPadding and bottomPadding, leading becomes header, selected becomes showSpacer,
         // elevation becomes spacing and enabled becomes showIcon. title, description,
         // onLongClick, visible and expanded become text, subtitle, onAction, isActive and isLast,
         // and trailing becomes footer. Keeping this call's key and position fixed lets Compose
         // find the same remembered lambda again.
         ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1573293409, true, new ColumnLayout(width, height, config, leading, selected, elevation, enabled, title, onClick, description, onLongClick, visible, expanded, trailing), composer, 54);
         // Only the caller's modifier is applied to the surface itself; ColumnLayout builds its
         // own modifiers from the other fields.
         ComposeMaterial3.Surface(modifier, shape, color, 0L, 0, 8, null, (Function2) content, composer, 12804480, 72);
      }

      return Unit.INSTANCE;
   }
}
