/*
 * Coroutine body that turns a payment payload into a QR code Bitmap, or returns null when no code
 * should be drawn here. invokeSuspend picks a URL, encodes it with a ZXing QRCodeWriter and copies
 * each matrix cell into one bitmap pixel. create builds a new instance bound to the same payload
 * and a new continuation, and invoke runs that instance straight through. The body contains no
 * suspending call, so it returns its result directly.
 */
package app.payment.display;

import android.graphics.Bitmap;

import com.jalvavex.catering.data.PayDisplayPayload;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import kotlin.collections.MapsKt;

public final class QrCodeBitmapGenerator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PayDisplayPayload payload;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PayDisplayPayload payload = this.payload;
        return new QrCodeBitmapGenerator(payload, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        QrCodeBitmapGenerator generator = (QrCodeBitmapGenerator) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return generator.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the resume value is a failure, before any encoding.
        ResultKt.throwOnFailure(result);
        PayDisplayPayload payload = this.payload;
        // Only the exact string native_qr counts; any other mode, including null, falls through to
        // local rendering.
        boolean nativeQr = Intrinsics.areEqual(payload.getDisplay_mode(), "native_qr");
        Object bitmap = null;
        // Only rendered here unless a native QR code URL is provided
        if (!nativeQr || StringsKt.isBlank(payload.getQr_code_url())) {
            // Fallback order: redirect_url, then checkout_url, then qr_code_url, moving on while
            // the current one is blank.
            String url = payload.getRedirect_url();
            if (StringsKt.isBlank(url)) {
                url = payload.getCheckout_url();
                if (StringsKt.isBlank(url)) {
                    url = payload.getQr_code_url();
                }
            }
            if (!StringsKt.isBlank(url) && !StringsKt.isBlank(url)) {
                Object failure;
                try {
                    // Width and height of 0 let the encoder use its natural size, so the bitmap
                    // gets one pixel per module plus the margin of 2 on each side. Error
                    // correction level M and a UTF-8 character set are fixed here.
                    BitMatrix encode = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 0, 0, MapsKt.mapOf(new Pair[]{new Pair(EncodeHintType.MARGIN, 2), new Pair(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M), new Pair(EncodeHintType.CHARACTER_SET, "UTF-8")}));
                    int width = encode.getWidth();
                    int height = encode.getHeight();
                    // RGB_565 has no alpha channel, which is enough for two-tone output.
                    Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                    // failure holds the bitmap on success. Any exception from encoding or from
                    // creating the bitmap is caught and becomes a Result failure, which then
                    // yields null.
                    failure = createBitmap;
                    for (int x = 0; x < width; x++) {
                        for (int y = 0; y < height; y++) {
                            // Set cells in the matrix get one pixel value and clear cells the
                            // other.
                            createBitmap.setPixel(x, y, encode.get(x, y) ? -16777216 : -1);
                        }
                    }
                } catch (Throwable error) {
                    failure = ResultKt.createFailure(error);
                }
                // A Result.Failure result becomes null before the cast, leaving a Bitmap or null.
                if (failure instanceof Result.Failure) {
                    failure = null;
                }
                bitmap = (Bitmap) failure;
            }
        }
        return bitmap;
    }

    public QrCodeBitmapGenerator(PayDisplayPayload payload, Continuation continuation) {
        // Arity 2 matches invoke taking a scope and a continuation.
        super(2, continuation);
        this.payload = payload;
    }
}
