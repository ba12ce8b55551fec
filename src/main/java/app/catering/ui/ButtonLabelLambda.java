/*
 * Compose calls this body with a receiver scope, the composer and a changed bitmask. invoke checks
 * the receiver against null and skips re-running when the flags and composer allow it; otherwise
 * it builds content from value. Variants 0 and 1 draw a single Text, and variant 2 emits one
 * selectable chip per print ticket type. Every other variant draws the button label for the USB
 * printer search. value is cast per variant, so pairing a variant with the wrong kind of value
 * throws ClassCastException on the first invoke.
 */
package app.catering.ui;

import widgets.Widgets;
import androidx.compose.foundation.layout.RowScope;
import adapters.ComposeMaterial3;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.jalvavex.catering.data.OrderLine;
import com.jalvavex.catering.print.PrintTicketType;

import app.main.ScreenContent;
import app.catering.tasks.PrinterSettingsUiState;
import com.jalvavex.catering.R;

/**
 * Shared composable body for button and chip content. The variant picks the body, and value holds
 * the style, order line, selected code or printer settings state it renders.
 */
public final class ButtonLabelLambda implements Function3 {
   /**
    * Chooses the switch branch in invoke: 0, 1 and 2 have their own bodies, and every other number
    * falls through to the printer-scan body.
    */
   public final int variant;
   public final Object value;

   public ButtonLabelLambda(int variant, Object value) {
      this.variant = variant;
      this.value = value;
   }

   /**
    * Returns Unit for every variant. The skip test (changed & 0x11) == 16 passes only when bit 0
    * is clear and bit 4 is set. For example, changed 16 may skip, while 17 always recomposes;
    * skipping also needs composer.getSkipping().
    */
   @Override
   public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
      switch (this.variant) {
         case 0: {
            RowScope scope = (RowScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) flagsArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$AppButton");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Draws the fixed text ABC in the captured TextStyle, so this variant needs value
               // to be a TextStyle.
               ComposeMaterial3.Text("ABC", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (TextStyle) this.value, composer, 6, 0, 65534);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            RowScope scope = (RowScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) flagsArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$AppOutlinedButton");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // getUrgent returns a nullable Integer. Only the exact value 1 picks the unmark
               // text, so null, 0 or 2 all show the urgent label.
               Integer urgent = ((OrderLine) this.value).getUrgent();
               String label;
               if (urgent == null || urgent.intValue() != 1) {
                  // Each branch opens a replace group with its own key, so the composer keeps the
                  // two stringResource calls in separate slots. The single endReplaceGroup below
                  // closes whichever group was opened.
                  composer.startReplaceGroup(-562624689);
                  label = StringResources_androidKt.stringResource(R.string.urgent, composer, 0);
               } else {
                  composer.startReplaceGroup(-562747480);
                  label = StringResources_androidKt.stringResource(R.string.cart_line_unmark_urgent, composer, 0);
               }
               composer.endReplaceGroup();
               // The style is the theme's labelLarge, read through LocalTypography at composition
               // time.
               ComposeMaterial3.Text(label, null, 0L, 0L, null, null, null, 0L,
                     null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 0, 0, 65534);
            }

            return Unit.INSTANCE;
         }
         case 2: {
            FlowRowScope scope = (FlowRowScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) flagsArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Emits one chip per PrintTicketType entry, in entry order.
               for (PrintTicketType type : (Iterable<PrintTicketType>) PrintTicketType.getEntries()) {
                  MutableIntState selectedType = (MutableIntState) this.value;
                  // A chip is selected when the shared int state equals its type's code. With
                  // state 2, only a type whose code is 2 is highlighted; a code that matches no
                  // type leaves every chip unselected.
                  boolean selected = selectedType.getIntValue() == type.getCode();
                  composer.startReplaceGroup(458321089);
                  // The click callback is kept in the composer's slots. It is rebuilt only when
                  // type changes or no value has been stored yet, so ordinary recompositions reuse
                  // the same UiCallbackAction.
                  boolean changedType = composer.changed(type);
                  Object remembered = composer.rememberedValue();
                  if (changedType || remembered == Composer.Companion.getEmpty()) {
                     remembered = new UiCallbackAction(type, 12, selectedType);
                     composer.updateRememberedValue(remembered);
                  }

                  Function0 onClick = (Function0) remembered;
                  composer.endReplaceGroup();
                  // The chip label is a remembered composable lambda over ScreenContent variant 9
                  // for this type.
                  Widgets.SelectableChip(selected, onClick, ComposableLambdaKt.rememberComposableLambda(1769320818, true, new ScreenContent(9, type), composer, 54), null, false, null, composer, 384, 56);
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            RowScope scope = (RowScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) flagsArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$AppOutlinedButton");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The label follows whether the USB printer search is running. Each option reads its
               // string in a separate group.
               String label;
               if (((PrinterSettingsUiState) this.value).scanningUsb) {
                  composer.startReplaceGroup(1012612397);
                  label = StringResources_androidKt.stringResource(R.string.print_usb_scanning, composer, 0);
               } else {
                  composer.startReplaceGroup(1012754191);
                  label = StringResources_androidKt.stringResource(R.string.print_usb_scan, composer, 0);
               }
               composer.endReplaceGroup();
               Widgets.ButtonLabel(label, false, composer, 0, 2);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
