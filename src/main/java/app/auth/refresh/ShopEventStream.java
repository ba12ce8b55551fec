/*
 * Runs a blocking server-sent-events request for one shop and forwards each parsed ShopEvent to
 * handler until the server ends the stream. invoke copies the captured fields into a fresh
 * instance and runs its body at once; nothing in the body suspends, so the calling thread stays
 * blocked for the life of the stream. The body builds the URL, executes the call, and passes the
 * body source to parseEvents, which groups "data:" lines into events and calls emitShopEvent to
 * decode each one with Gson. handler receives each decoded event and style runs on each comment
 * line. The response is closed on normal end and on every failure.
 */
package app.auth.refresh;

import kotlinx.coroutines.CoroutineScope;

import com.google.gson.Gson;
import com.jalvavex.catering.data.ApiConfig;
import com.jalvavex.catering.data.ShopEvent;

import okhttp3.Request;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShopEventStream extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * One Gson instance is shared by every stream to decode payloads.
     */
    private static final Gson GSON = new Gson();

    public final Function1<? super ShopEvent, Unit> handler;
    /**
     * Invoked once for each comment line, that is, a line starting with ":".
     */
    public final Function0<Unit> style;
    public final long shopId;
    /**
     * Only values above zero are sent to the server.
     */
    public final long lastId;
    public final String token;
    public final OkHttpClient client;

    public ShopEventStream(String token, OkHttpClient client, long shopId, long lastId, Function1<? super ShopEvent, Unit> handler, Function0<Unit> style, Continuation continuation) {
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
        // Each run gets its own instance bound to the new continuation, carrying the same captured
        // values.
        return new ShopEventStream(this.token, this.client, this.shopId, this.lastId, this.handler, this.style, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ShopEventStream stream = (ShopEventStream) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded and Unit is returned; this call returns only after
        // the stream has ended or thrown.
        stream.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any request is made.
        ResultKt.throwOnFailure(result);
        StringBuilder sb = new StringBuilder();
        sb.append(ApiConfig.BASE_URL);
        sb.append("/events/stream?shop_id=");
        sb.append(this.shopId);
        long lastId = this.lastId;
        // Resume after the last seen event when one is known
        if (lastId > 0) {
            sb.append("&last_id=");
            sb.append(lastId);
        }
        String url = sb.toString();
        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.method("GET", null);
        builder.header("Accept", "text/event-stream");
        // The token travels in a header named "token", not in Authorization.
        builder.header("token", this.token);
        Request request = builder.build();
        // Blocks until response headers arrive. parseEvents then reads the body until the stream
        // finishes.
        Response response;
        try {
            response = this.client.newCall(request).execute();
        } catch (IOException e) {
            // invokeSuspend cannot declare checked exceptions, so network failures are rethrown
            // wrapped.
            throw new UncheckedIOException(e);
        }
        try {
            if (!response.isSuccessful()) {
                // A 401 reply, for example, fails with "SSE HTTP 401" without reading the body.
                throw new IllegalStateException("SSE HTTP " + response.code());
            }
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // Returns only when the source is exhausted, which happens when the server
                    // closes the connection.
                    parseEvents(body.source(), this.handler, this.style);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            } else {
                throw new IllegalStateException("SSE empty body");
            }
        } catch (Throwable error) {
            // Close the response before rethrowing
            try {
                throw error;
            } finally {
                // closeFinally closes the response; if closing also fails, that error is attached
                // as suppressed to the one being rethrown.
                CloseableKt.closeFinally(response, error);
            }
        }
        // Success path: the response is closed with no pending error.
        CloseableKt.closeFinally(response, null);
        return Unit.INSTANCE;
    }

    /**
     * Reads event-stream lines. A blank line ends an event, lines starting with ":" are comments,
     * and "data:" lines build up the payload.
     */
    static void parseEvents(BufferedSource reader, Function1<? super ShopEvent, Unit> flowHandler, Function0<Unit> transitionHandler) throws IOException {
        // Collects the data lines of the current event; emitShopEvent clears it each time it
        // consumes them.
        java.util.ArrayList<String> dataLines = new java.util.ArrayList<String>();
        while (!reader.exhausted()) {
            String line = reader.readUtf8Line();
            // readUtf8Line returns null once no bytes remain.
            if (line == null) break;
            if (line.length() == 0) {
                // A blank line ends the event that is being collected.
                emitShopEvent(dataLines, flowHandler);
            } else if (StringsKt.startsWith(line, ":", false)) {
                transitionHandler.invoke();
            } else if (StringsKt.startsWith(line, "data:", false)) {
                // Whitespace is trimmed on both sides, so "data:  {\"id\":3}" is stored as
                // {"id":3}. Lines of any other kind, including "event:", are ignored.
                dataLines.add(StringsKt.trim((CharSequence) StringsKt.removePrefix(line, "data:")).toString());
            } else if (StringsKt.startsWith(line, "id:", false)) {
                // event ids are not used
            }
        }
        // flush any remaining data at end of stream
        emitShopEvent(dataLines, flowHandler);
    }

    static void emitShopEvent(java.util.ArrayList<String> dataLines, Function1<? super ShopEvent, Unit> flowHandler) {
        if (dataLines.isEmpty()) return;
        final String payload =
                CollectionsKt.joinToString(dataLines, "\n", "", "", -1, "...", null);
        // Cleared before parsing, so a payload that fails to parse does not carry into the next
        // event.
        dataLines.clear();
        if (StringsKt.isBlank(payload)) return; // nothing but whitespace
        Object parsed;
        try {
            parsed = GSON.fromJson(payload, ShopEvent.class);
        } catch (Throwable t) {
            // Any decode error becomes a failure marker, so a malformed event is dropped instead
            // of ending the stream.
            parsed = ResultKt.createFailure(t);
        }
        // A failure marker or a null from Gson, which a literal "null" payload produces, skips the
        // handler.
        ShopEvent typed = (ShopEvent) ((parsed instanceof Result.Failure) ? null : parsed);
        if (typed != null) flowHandler.invoke(typed);
    }
}
