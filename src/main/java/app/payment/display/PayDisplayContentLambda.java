/*
 * Recomposition entry for qrCodeSection. It replays the call with the captured payload, QR size
 * and modifier.
 */
package app.payment.display;

import com.jalvavex.catering.data.PayDisplayPayload;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PayDisplayContentLambda implements Function2 {
    public final PayDisplayPayload payload;
    public final float qrSize;
    public final Modifier modifier;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The captured flags, with 1 ORed in, go through updateChangedFlags; the invoke argument
        // is not used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        float qrSize = this.qrSize;
        Modifier modifier = this.modifier;
        PaymentDisplayKt.qrCodeSection(this.payload, qrSize, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

    public PayDisplayContentLambda(PayDisplayPayload payload, float qrSize, Modifier modifier, int changed) {
        this.payload = payload;
        this.qrSize = qrSize;
        this.modifier = modifier;
        this.changed = changed;
    }
}
