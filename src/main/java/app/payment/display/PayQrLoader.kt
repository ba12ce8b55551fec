package app.payment.display

import E3.I_2
import R.Y_2
import android.graphics.Bitmap
import com.jalvavex.catering.data.PayDisplayPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class PayQrLoader(
    private val loadingState: Y_2<Boolean>,
    private val payload: PayDisplayPayload,
    private val imageState: Y_2<Bitmap?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadingState.value = true
        // The bitmap is built in the context I_2.a; the loading flag stays true until the result
        // is stored.
        val result = withContext(I_2.a, QrCodeBitmapGenerator(payload, null))
        imageState.value = result as Bitmap
        loadingState.value = false
    }
}
