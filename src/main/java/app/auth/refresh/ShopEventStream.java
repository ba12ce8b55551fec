package app.auth.refresh;

import kotlinx.coroutines.CoroutineScope;

import app.wrapper.DispatchingWrapper;

import okhttp3.Request;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import config.StringResources;

import kotlin.ResultKt;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that opens a server-sent event stream for one shop. It passes each event to the
 * handler until the stream ends.
 */
public final class ShopEventStream extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActionHandler handler;
    public final StreamStyle style;
    public final long shopId;
    public final long lastId;
    public final String token;
    public final DispatchingWrapper client;

    public ShopEventStream(String token, DispatchingWrapper client, long shopId, long lastId, ActionHandler handler, StreamStyle style, Continuation continuation) {
        // Arity 2: the lambda takes a scope and a continuation.
        super(2, continuation);
        this.token = token;
        this.client = client;
        this.shopId = shopId;
        this.lastId = lastId;
        this.handler = handler;
        this.style = style;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        // Builds a fresh instance with the same captured request state, bound to the new
        // continuation.
        return new ShopEventStream(this.token, this.client, this.shopId, this.lastId, this.handler, this.style, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ShopEventStream stream = (ShopEventStream) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body straight away. The result is always Unit and is never a suspension marker.
        stream.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumed with a failure, that failure is rethrown before any request is
        // made.
        ResultKt.throwOnFailure(result);
        StringBuilder sb = new StringBuilder();
        sb.append(StringResources.BASE_URL);
        sb.append("/events/stream?shop_id=");
        sb.append(this.shopId);
        long lastId = this.lastId;
        // Resume after the last seen event when one is known
        if (lastId > 0) {
            sb.append("&last_id=");
            sb.append(lastId);
        }
        // Example with shopId 42 and lastId 17: BASE_URL + "/events/stream?shop_id=42&last_id=17".
        // A lastId of 0 or less leaves out last_id.
        String url = sb.toString();
        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.method("GET", null);
        builder.header("Accept", "text/event-stream");
        builder.header("token", this.token);
        Request request = builder.build();
        // Blocks until response headers arrive. consumeStream then reads the body until the stream
        // finishes.
        Response response = ((OkHttpClient) this.client.secondary).newCall(request).execute();
        try {
            if (!response.isSuccessful()) {
                // A non-2xx status fails with its code, for example "SSE HTTP 401".
                throw new IllegalStateException("SSE HTTP " + response.code());
            }
            ResponseBody body = response.body();
            if (body != null) {
                DispatchingWrapper.consumeStream(this.client, body.source(), this.handler, this.style);
            } else {
                throw new IllegalStateException("SSE empty body");
            }
        } catch (Throwable error) {
            // Close the response before rethrowing
            try {
                throw error;
            } finally {
                // The response is closed with the original error, so any failure while closing
                // cannot replace it.
                CloseableKt.closeFinally(response, error);
            }
        }
        // Normal path only: thrown errors have already closed the response above.
        CloseableKt.closeFinally(response, null);
        return Unit.INSTANCE;
    }
}
