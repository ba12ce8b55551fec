/*
 * Defers one of seven composable bodies, chosen by mode, each built from the two captured values
 * selectedZoneId and onSelect. Every branch first checks the incoming Integer and, when
 * composition may skip, jumps to the group end without drawing. The other paths wrap content in a
 * ViewHostLambda inside a scale provider, show a dropdown trailing icon, format a table label from
 * string resources, lay out two secondary buttons, render a print-field flags row or apply the
 * brand style. Modes 3 and 4 keep their callbacks in the composer's remembered slots, so
 * recomposition reuses them.
 */
package app.catering.ui;

import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.internal.ComposableLambda;
import adapters.ComposeMaterial3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import widgets.Widgets;
import app.catering.lambdas.ViewModelActionLambda;
import androidx.compose.ui.res.StringResources_androidKt;
import app.catering.tasks.BillsViewModel;
import app.catering.ui2.CachedLambdas;
import app.catering.ui2.PlainButtonSpecs;
import app.catering.ui2.PrintScreens;
import app.scale.ComponentSize;
import app.scale.ModeSelectorKt;
import app.scale.StyleDefaults;
import app.scale.WindowSize;
import com.jalvavex.catering.data.CateringTable;
import com.jalvavex.catering.print.PrintFieldFlags;
import com.jalvavex.catering.R;

// Composable lambda whose content is chosen by mode.
public final class ScreenContentLambda3 implements Function2 {
   /**
    * The field types depend on mode. Mode 0 takes a ComponentSize and content, 1 a Long and a
    * Boolean state, 2 the note text and a CateringTable, and 3 a BillsViewModel and a second
    * action. Mode 4 takes an MutableIntState and a PrintFieldFlags state, 5 an action and a modifier, and
    * any other mode a WindowSize and content. A mismatch fails as ClassCastException.
    */
   public final Object onSelect;
   /**
    * Read on each invoke to pick the branch; any value other than 0 to 5 takes the default branch.
    */
   public final int mode;
   /**
    * First captured value; its type depends on mode, as described for onSelect.
    */
   public final Object selectedZoneId;

   public ScreenContentLambda3(final Object selectedZoneId, final int mode, final Object onSelect) {
      this.mode = mode;
      this.selectedZoneId = selectedZoneId;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object object, Object object2) {
      switch (mode) {
         case 0: {
            Composer composer = (Composer)object;
            // Only the low two bits matter: 2 or 6 with composer.getSkipping() true skips, while 3
            // always draws; every branch repeats this test.
            if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The content from onSelect is wrapped in a remembered ViewHostLambda of mode 0, so
               // the scale provider's child also registers that lambda's effect on the current
               // view.
               ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1330385475, true, new ViewHostLambda((ComposableLambda) this.onSelect, 0), composer, 54);
               ModeSelectorKt.ModeScaleProvider((ComponentSize) this.selectedZoneId, (Function2) content, composer, 48);
            }
            return Unit.INSTANCE;
         }

         case 1: {
            Composer composer = (Composer)object;
            if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else if ((Long) this.selectedZoneId == null) {
               ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon((Boolean) ((MutableState) this.onSelect).getValue(), null, composer, 0, 2);
            }
            return Unit.INSTANCE;
         }

         case 2: {
            Composer composer = (Composer)object;
            if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The replace group encloses only the conditional stringResource call, so whether
               // that call runs stays inside its own group.
               composer.startReplaceGroup(-2097475897);
               String text = (String) this.selectedZoneId;
               // note is "" when text is null or StringsKt.isBlank(text) is true. Otherwise it is formatted
               // through resource R.string.seat_zone_suffix with text as its only argument.
               String note = text != null && !StringsKt.isBlank(text) ? StringResources_androidKt.stringResource(R.string.seat_zone_suffix, new Object[]{text}, composer, 0) : "";
               composer.endReplaceGroup();
               // Three format arguments for R.string.seat_table_label: the table name, its seat
               // capacity and the note. For example, a null or blank zone text leaves the note
               // empty, so only the name and capacity carry content.
               Object[] os = new Object[3];
               CateringTable table = (CateringTable) this.onSelect;
               os[0] = table.getName();
               os[1] = table.getSeat_capacity();
               os[2] = note;
               ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.seat_table_label, os, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
         }

         case 3: {
            Composer composer = (Composer)object;
            if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               composer.startReplaceGroup(-154654404);
               BillsViewModel viewModel = (BillsViewModel) this.selectedZoneId;
               boolean isChanged = ((Composer) composer).changedInstance(viewModel);
               Object object3 = ((Composer)composer).rememberedValue();
               // The action is rebuilt when composer.changedInstance reports another view model or the slot
               // holds Composer.Companion.getEmpty(), so it always targets the current viewModel.
               if (isChanged || object3 == Composer.Companion.getEmpty()) {
                  object3 = new ViewModelActionLambda(2, viewModel);
                  composer.updateRememberedValue(object3);
               }
               Function0 action = (Function0)object3;
               ((Composer)composer).endReplaceGroup();
               // Both buttons use ButtonVariant.Secondary: the first runs the remembered
               // view-model action with CachedLambdas.primaryLambda as content, the second runs
               // onSelect with CachedLambdas.secondaryLambda.
               ButtonVariant style = ButtonVariant.Secondary;
               ComposableLambda firstContent = CachedLambdas.primaryLambda;
               Widgets.AppButton(action, null, false, style, null, null, null, firstContent, composer, 12585984, 118);
               ComposableLambda secondContent = CachedLambdas.secondaryLambda;
               Widgets.AppButton((Function0) this.onSelect, null, false, ButtonVariant.Secondary, null, null, null, secondContent, composer, 12585984, 118);
            }
            return Unit.INSTANCE;
         }

         case 4: {
            Composer composer = (Composer)object;
            if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The count and the current PrintFieldFlags are read on each run, so the row shows
               // the latest state values.
               final int count = ((MutableIntState) this.selectedZoneId).getIntValue();
               MutableState state = (MutableState) this.onSelect;
               PrintFieldFlags value = (PrintFieldFlags) state.getValue();
               composer.startReplaceGroup(-1091298851);
               Object o = composer.rememberedValue();
               // Unlike mode 3 there is no changedInstance check: the StateSetter is built only
               // when the slot is empty and is then reused across recompositions.
               if (o == Composer.Companion.getEmpty()) {
                  o = new StateSetter(27, state);
                  composer.updateRememberedValue(o);
               }
               Function1 callback = (Function1)o;
               composer.endReplaceGroup();
               // The row's callback is that remembered StateSetter wrapping onSelect's state.
               PrintScreens.PrintFieldFlagsRow(count, value, callback, composer, 384);
            }
            return Unit.INSTANCE;
         }

         case 5: {
            Composer composer = (Composer)object;
            if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ButtonVariant style = ButtonVariant.Secondary;
               ComposableLambda content = PlainButtonSpecs.iconVariant;
               // The roles are swapped here: selectedZoneId is the click action and onSelect is
               // the Modifier.
               Widgets.AppButton((Function0) this.selectedZoneId, (Modifier) this.onSelect, false, style, null, null, null, content, composer, 12585984, 116);
            }
            return Unit.INSTANCE;
         }

         default: {
            Composer composer2 = (Composer)object;
            if ((((Number)object2).intValue() & 3) == 2 && composer2.getSkipping()) {
               composer2.skipToGroupEnd();
            } else {
               // selectedZoneId supplies the WindowSize and onSelect the content, passed with
               // flags of 0.
               StyleDefaults.applyBrandStyle((WindowSize) this.selectedZoneId, (ComposableLambda) this.onSelect, composer2, 0);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
