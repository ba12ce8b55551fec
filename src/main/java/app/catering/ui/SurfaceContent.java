package app.catering.ui;

import app.scale.ColorPalette;
import app.scale.ScaleDimens;
import com.jalvavex.catering.data.MemberSnapshot;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries the reservation dialog's inputs and draws them inside a white surface, using a shape
 * read from the composer.
 */
public final class SurfaceContent implements s3.e_2 {
   public final MemberSnapshot member;
   public final String title;
   public final String subtitle;
   public final List items;
   public final R.Y_2 selectedItem;
   public final R.Y_2 focusedIndex;
   public final R.Y_2 hint;
   public final ArrayList entries;
   public final ScaleDimens config;
   public final float padding;
   public final s3.a_2 onDone;
   public final boolean enabled;
   public final s3.i_2 onSelect;
   public final R.Y_2 query;
   public final R.Y_2 cursor;
   public final R.Y_2 focused;
   public final R.Y_2 errorState;
   public final R.Y_2 selection;
   public final R.Y_2 visible;
   public final R.Y_2 scrollPosition;
   public final s3.c_2 onValueChange;
   public final boolean isEditable;
   public final R.Y_2 isLoading;

   /**
    * Many parameters share the type R.Y_2, so a caller that swaps two of them still compiles. This
    * order is the order later passed to ReservationDialogContent.
    */
   public SurfaceContent(ScaleDimens config, float padding, s3.a_2 onDone, boolean enabled, s3.i_2 onSelect, R.Y_2 query, R.Y_2 cursor, R.Y_2 focused, R.Y_2 errorState, R.Y_2 selection, R.Y_2 hint, R.Y_2 visible, R.Y_2 scrollPosition, R.Y_2 focusedIndex, s3.c_2 onValueChange, MemberSnapshot member, boolean isEditable, R.Y_2 isLoading, String title, List items, R.Y_2 selectedItem, String subtitle, ArrayList entries) {
      this.config = config;
      this.padding = padding;
      this.onDone = onDone;
      this.enabled = enabled;
      this.onSelect = onSelect;
      this.query = query;
      this.cursor = cursor;
      this.focused = focused;
      this.errorState = errorState;
      this.selection = selection;
      this.hint = hint;
      this.visible = visible;
      this.scrollPosition = scrollPosition;
      this.focusedIndex = focusedIndex;
      this.onValueChange = onValueChange;
      this.member = member;
      this.isEditable = isEditable;
      this.isLoading = isLoading;
      this.title = title;
      this.items = items;
      this.selectedItem = selectedItem;
      this.subtitle = subtitle;
      this.entries = entries;
   }

   public final Object invoke(Object composerObj, Object changed) {
      R.p_2 composer = (R.p_2)composerObj;
      // Skips only when the low two bits of changed equal 2 and composer.x() is true. Otherwise
      // the surface is emitted.
      if ((((Number)changed).intValue() & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         E.d_2 shape = ((O.Y0_2)composer.k(O.Z0_2.a)).d;
         long color = ColorPalette.white;
         float elevation = 8;
         float tonalElevation = 0;
         ScaleDimens config = this.config;
         ArrayList entries = this.entries;
         float padding = this.padding;
         s3.a_2 onDone = this.onDone;
         boolean enabled = this.enabled;
         s3.i_2 onSelect = this.onSelect;
         R.Y_2 query = this.query;
         R.Y_2 cursor = this.cursor;
         R.Y_2 focused = this.focused;
         R.Y_2 errorState = this.errorState;
         R.Y_2 selection = this.selection;
         R.Y_2 hint = this.hint;
         R.Y_2 visible = this.visible;
         R.Y_2 scrollPosition = this.scrollPosition;
         R.Y_2 focusedIndex = this.focusedIndex;
         s3.c_2 onValueChange = this.onValueChange;
         MemberSnapshot member = this.member;
         boolean isEditable = this.isEditable;
         R.Y_2 isLoading = this.isLoading;
         String title = this.title;
         List items = this.items;
         R.Y_2 selectedItem = this.selectedItem;
         String subtitle = this.subtitle;
         // Values reach ReservationDialogContent in the same order as this constructor's
         // parameters, so reordering one list means reordering both.
         O.e1_2.a(null, shape, color, tonalElevation, elevation, null, Z.h_2.b(367117384, new ReservationDialogContent(config, padding, onDone, enabled, onSelect, query, cursor, focused, errorState, selection, hint, visible, scrollPosition, focusedIndex, onValueChange, member, isEditable, isLoading, title, items, selectedItem, subtitle, entries), composer), composer, 12804480, 73);
      }

      return f3.q_2.a;
   }
}
