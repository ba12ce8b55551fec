package app.catering.ui;

import app.scale.ColorPalette;
import app.scale.ScaleDimens;

/**
 * Puts a ColumnLayout inside a white surface, using the composer's shape and the modifier given
 * here.
 */
public final class CardContent implements s3.e_2 {
   public final d0.q_2 modifier;
   public final float width;
   public final float height;
   public final ScaleDimens config;
   public final Z.c_2 leading;
   public final boolean selected;
   public final float elevation;
   public final boolean enabled;
   public final String title;
   public final s3.a_2 onClick;
   public final String description;
   public final s3.a_2 onLongClick;
   public final boolean visible;
   public final boolean expanded;
   public final Z.c_2 trailing;

   public CardContent(d0.q_2 modifier, float width, float height, ScaleDimens config, Z.c_2 leading, boolean selected, float elevation, boolean enabled, String title, s3.a_2 onClick, String description, s3.a_2 onLongClick, boolean visible, boolean expanded, Z.c_2 trailing) {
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

   public final Object invoke(Object composerObj, Object changed) {
      R.p_2 composer = (R.p_2)composerObj;
      // Skips only when the low two bits of changed equal 2 and composer.x() is true.
      if ((((Number)changed).intValue() & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         E.d_2 shape = ((O.Y0_2)composer.k(O.Z0_2.a)).d;
         long color = ColorPalette.white;
         Z.c_2 leading = this.leading;
         Z.c_2 trailing = this.trailing;
         float width = this.width;
         float height = this.height;
         ScaleDimens config = this.config;
         boolean selected = this.selected;
         float elevation = this.elevation;
         boolean enabled = this.enabled;
         String title = this.title;
         s3.a_2 onClick = this.onClick;
         String description = this.description;
         s3.a_2 onLongClick = this.onLongClick;
         boolean visible = this.visible;
         boolean expanded = this.expanded;
         d0.q_2 modifier = this.modifier;
         // ColumnLayout names these values differently: selected drives showSpacer, elevation its
         // spacing, enabled showIcon, visible isActive, and expanded isLast.
         Z.c_2 content = Z.h_2.b(1573293409, new ColumnLayout(width, height, config, leading, selected, elevation, enabled, title, onClick, description, onLongClick, visible, expanded, trailing), composer);
         // Unlike SurfaceContent, this passes the modifier first rather than null.
         O.e1_2.a(modifier, shape, color, 0, 8, null, content, composer, 12804480, 72);
      }

      return f3.q_2.a;
   }
}
