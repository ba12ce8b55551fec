package gate

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import coil.decode.DecodeResult
import coil.decode.DecodeUtils
import coil.decode.ImageSource
import coil.request.Options
import coil.size.Dimension

/**
 * The blocking decode that [MutexGuard] runs under its permit: the image is read into a bitmap
 * of the requested config, sampled down by a power of two while it stays at least the requested
 * size (the original size when the request names none).
 */
class GuardPolicy {
    fun process(source: ImageSource, options: Options): DecodeResult {
        val bytes = source.source().readByteArray()
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        check(bounds.outWidth > 0 && bounds.outHeight > 0) { "Not a bitmap image" }
        val sampleSize = DecodeUtils.calculateInSampleSize(
            bounds.outWidth,
            bounds.outHeight,
            (options.size.width as? Dimension.Pixels)?.px ?: bounds.outWidth,
            (options.size.height as? Dimension.Pixels)?.px ?: bounds.outHeight,
            options.scale,
        )
        val decodeOptions = BitmapFactory.Options().apply {
            inSampleSize = sampleSize
            inPreferredConfig = options.config
        }
        val bitmap = checkNotNull(BitmapFactory.decodeByteArray(bytes, 0, bytes.size, decodeOptions)) { "Bitmap decode failed" }
        return DecodeResult(BitmapDrawable(options.context.resources, bitmap), sampleSize > 1)
    }
}
