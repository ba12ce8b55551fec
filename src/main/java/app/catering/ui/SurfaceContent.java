/*
 * Wraps the reservation dialog body in a Material3 surface. On each composition that is not
 * skipped, invoke reads the theme's large shape, uses white as the color and passes fixed
 * elevation locals of 8 and 0. It then supplies a remembered ReservationDialogContent built from
 * every stored field. The MutableState fields are holders supplied by the caller. This class never
 * reads or writes them and only passes the same references on, so the dialog content works on the
 * caller's state.
 */
package app.catering.ui;

import androidx.compose.foundation.shape.CornerBasedShape;
import adapters.ComposeMaterial3;
import kotlin.jvm.functions.Function9;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.scale.ColorPalette;
import app.scale.ScaleDimens;
import com.jalvavex.catering.data.MemberSnapshot;

import java.util.ArrayList;
import java.util.List;

public final class SurfaceContent implements Function2 {
   /**
    * The fields are declared in a different order from the constructor's parameters. Only the
    * constructor order matters to callers.
    */
   public final MemberSnapshot member;
   public final String title;
   public final String subtitle;
   public final List items;
   public final MutableState selectedItem;
   public final MutableState focusedIndex;
   public final MutableState hint;
   public final ArrayList entries;
   public final ScaleDimens config;
   public final float padding;
   public final Function0 onDone;
   public final boolean enabled;
   /**
    * onSelect takes nine arguments. It is never called here, only forwarded.
    */
   public final Function9 onSelect;
   public final MutableState query;
   public final MutableState cursor;
   public final MutableState focused;
   public final MutableState errorState;
   public final MutableState selection;
   public final MutableState visible;
   public final MutableState scrollPosition;
   public final Function1 onValueChange;
   public final boolean isEditable;
   public final MutableState isLoading;

   /**
    * Many parameters share the type MutableState, so a caller that swaps two of them still compiles. This
    * order is the order later passed to ReservationDialogContent.
    */
   public SurfaceContent(ScaleDimens config, float padding, Function0 onDone, boolean enabled, Function9 onSelect, MutableState query, MutableState cursor, MutableState focused, MutableState errorState, MutableState selection, MutableState hint, MutableState visible, MutableState scrollPosition, MutableState focusedIndex, Function1 onValueChange, MemberSnapshot member, boolean isEditable, MutableState isLoading, String title, List items, MutableState selectedItem, String subtitle, ArrayList entries) {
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
      Composer composer = (Composer)composerObj;
      // Skips only when the low two bits of changed equal 2 and composer.getSkipping() is true. Otherwise
      // the surface is emitted.
      if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Reading LocalShapes through consume ties the surface shape to the enclosing theme, so a
         // theme change reaches the dialog on its next composition.
         CornerBasedShape shape = ((Shapes)composer.consume(ShapesKt.getLocalShapes())).getLarge();
         long color = ColorPalette.white;
         // elevation fills the sixth argument slot and tonalElevation the fifth. Both are floats,
         // so swapping the locals would still compile and silently swap the two values.
         float elevation = 8;
         float tonalElevation = 0;
         ScaleDimens config = this.config;
         ArrayList entries = this.entries;
         float padding = this.padding;
         Function0 onDone = this.onDone;
         boolean enabled = this.enabled;
         Function9 onSelect = this.onSelect;
         MutableState query = this.query;
         MutableState cursor = this.cursor;
         MutableState focused = this.focused;
         MutableState errorState = this.errorState;
         MutableState selection = this.selection;
         MutableState hint = this.hint;
         MutableState visible = this.visible;
         MutableState scrollPosition = this.scrollPosition;
         MutableState focusedIndex = this.focusedIndex;
         Function1 onValueChange = this.onValueChange;
         MemberSnapshot member = this.member;
         boolean isEditable = this.isEditable;
         MutableState isLoading = this.isLoading;
         String title = this.title;
         List items = this.items;
         MutableState selectedItem = this.selectedItem;
         String subtitle = this.subtitle;
         // The surface gets no modifier of its own. Keeping this call's key and position fixed
         // lets Compose find the same remembered lambda, whose block is rebuilt from the current
         // fields on each pass.
         ComposeMaterial3.Surface(null, shape, color, 0L, tonalElevation, elevation, null, (Function2) ComposableLambdaKt.rememberComposableLambda(367117384, true, new ReservationDialogContent(config, padding, onDone, enabled, onSelect, query, cursor, focused, errorState, selection, hint, visible, scrollPosition, focusedIndex, onValueChange, member, isEditable, isLoading, title, items, selectedItem, subtitle, entries), composer, 54), composer, 12804480, 73);
      }

      return Unit.INSTANCE;
   }
}
