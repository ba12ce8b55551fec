/*
 * Draws one selectable chip inside a FlowRow for each print field key of the type given by
 * fieldType. For each key that PrintFieldCatalog returns, it reads the key's checked flag from
 * flags. It keeps a remembered PrintFieldToggleAction built from onToggle, the flags, the key and
 * that flag as the chip's click handler. It labels the chip with a composable made from the key.
 */
package app.catering.ui2;

import app.catering.ui.PrintFieldToggleAction;
import app.main.ScreenContent;
import com.jalvavex.catering.print.PrintFieldCatalog;
import com.jalvavex.catering.print.PrintFieldFlags;
import com.jalvavex.catering.print.PrintFieldKey;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PrintFieldChecks implements Function3 {
    public final int fieldType;
    public final PrintFieldFlags flags;
    public final Function1 onToggle;

    public PrintFieldChecks(int fieldType, PrintFieldFlags flags, Function1 onToggle) {
        this.fieldType = fieldType;
        this.flags = flags;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        FlowRowScope flowRowScope = (FlowRowScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        // When the changed mask reports no change and the composer allows skipping, the chips
        // emitted last time are kept as they are.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Chips appear in the order keysForType returns them; an empty result emits no chips.
            for (PrintFieldKey printFieldKey : PrintFieldCatalog.INSTANCE.keysForType(fieldType)) {
                PrintFieldCatalog printFieldCatalog = PrintFieldCatalog.INSTANCE;
                PrintFieldFlags printFieldFlags = this.flags;
                boolean checked = printFieldCatalog.get(printFieldFlags, printFieldKey);
                composer.startReplaceGroup(-280214857);
                Function1 onToggle = this.onToggle;
                // The handler is rebuilt when the callback, flags, key or checked value changed;
                // otherwise the one stored in this group is reused. checked is part of this test
                // because the action captures it.
                boolean invalid = composer.changed(onToggle) | composer.changed(printFieldFlags) | composer.changed(printFieldKey) | composer.changed(checked);
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new PrintFieldToggleAction(onToggle, printFieldFlags, printFieldKey, checked);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                composer.endReplaceGroup();
                // Each iteration opens and closes its own startReplaceGroup/endReplaceGroup group before the check is
                // emitted.
                widgets.Widgets.SelectableChip(checked, onClick, ComposableLambdaKt.rememberComposableLambda(-747113112, true, new ScreenContent(7, printFieldKey), composer, 54), null, false, null, composer, 384, 56);
            }
        }
        return Unit.INSTANCE;
    }
}
