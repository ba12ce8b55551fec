package app.catering.ui2;

import app.catering.ui.PrintFieldToggleAction;
import app.main.ScreenContent;
import com.jalvavex.catering.print.PrintFieldCatalog;
import com.jalvavex.catering.print.PrintFieldFlags;
import com.jalvavex.catering.print.PrintFieldKey;

/**
 * A row of checks, one per key that PrintFieldCatalog lists for fieldType. An empty key list
 * renders nothing.
 */
public final class PrintFieldChecks implements s3.f {
    public final int fieldType;
    public final PrintFieldFlags flags;
    public final s3.c_2 onToggle;

    public PrintFieldChecks(int fieldType, PrintFieldFlags flags, s3.c_2 onToggle) {
        this.fieldType = fieldType;
        this.flags = flags;
        this.onToggle = onToggle;
    }

    @Override
    public final Object i(Object receiver, Object composerArg, Object changedArg) {
        y.J_2 flowRowScope = (y.J_2) receiver;
        R.p_2 composer = (R.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        t3.k_2.f(flowRowScope, "$this$FlowRow");
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            for (PrintFieldKey printFieldKey : PrintFieldCatalog.INSTANCE.keysForType(fieldType)) {
                PrintFieldCatalog printFieldCatalog = PrintFieldCatalog.INSTANCE;
                PrintFieldFlags printFieldFlags = this.flags;
                boolean checked = printFieldCatalog.get(printFieldFlags, printFieldKey);
                composer.Q(-280214857);
                s3.c_2 onToggle = this.onToggle;
                // Checked is part of the key, so the stored action always carries the current
                // checked value of this key. A stale one would toggle from the wrong state.
                boolean invalid = composer.f(onToggle) | composer.f(printFieldFlags) | composer.f(printFieldKey) | composer.g(checked);
                Object rememberedValue = composer.G();
                if (invalid || rememberedValue == R.l_2.a) {
                    rememberedValue = new PrintFieldToggleAction(onToggle, printFieldFlags, printFieldKey, checked);
                    composer.a0(rememberedValue);
                }
                s3.a_2 onClick = (s3.a_2) rememberedValue;
                composer.p(false);
                // Each iteration opens and closes its own Q/p(false) group before the check is
                // emitted.
                W3.l_2.d(checked, onClick, Z.h_2.b(-747113112, new ScreenContent(7, printFieldKey), composer), null, false, null, composer, 384, 56);
            }
        }
        return f3.q_2.a;
    }
}
