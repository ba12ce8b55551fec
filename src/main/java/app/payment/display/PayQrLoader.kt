package app.payment.display

import androidx.compose.runtime.MutableState
import android.graphics.Bitmap
import com.jalvavex.catering.data.PayDisplayPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PayQrLoader(
    private val loadingState: MutableState<Boolean>,
    private val payload: PayDisplayPayload,
    private val imageState: MutableState<Bitmap?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadingState.value = true
        // The bitmap is built on Dispatchers.Default; the loading flag stays true until the result
        // is stored.
        // QrCodeBitmapGenerator is a suspend lambda written in Java, hence the cast.
        @Suppress("UNCHECKED_CAST")
        val result = withContext(Dispatchers.Default, QrCodeBitmapGenerator(payload, null) as suspend CoroutineScope.() -> Any?)
        imageState.value = result as Bitmap
        loadingState.value = false
    }
}
