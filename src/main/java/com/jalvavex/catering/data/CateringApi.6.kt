package com.jalvavex.catering.data

import auth.RequestAuth
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jalvavex.catering.R
import config.StringResources
import http.RequestBuilder
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * HTTP client for the catering endpoints. Requests are signed via [RequestAuth].
 *
 * The context's `shop_id` is added to every request body that does not already carry one.
 */
internal class CateringApi(
    private val gson: Gson,
    /**
     * Suspending provider of the [AuthContext] for a request; consulted on every request.
     */
    private val authProvider: suspend () -> AuthContext,
    /**
     * Invoked when the server answers with code 2 (session expired).
     */
    private val onSessionExpired: suspend () -> Unit,
) {

    companion object {
        /** Endpoint paths, appended to the API base URL. */
        private const val ENDPOINT = "/session/member-context"
        private const val TODAY_ORDER_ENDPOINT = "/Statistics/todayOrderData"
        private const val GIFT_ENDPOINT = "/order/gift"
        private const val LIST_ACTIVE_ENDPOINT = "/session/list-active"
    }

    suspend fun getSessionMemberContext(sessionId: Long): CheckoutMarketing {
        val payload: Map<String, Any?> = mapOf("session_id" to sessionId)
        // execute() below blocks the thread, so the whole request runs on the IO dispatcher. The
        // auth context is fetched fresh for every call.
        return withContext(Dispatchers.IO) {
            val with: AuthContext = authProvider()
            val body = LinkedHashMap<String, Any?>()
            body.putAll(payload)
            // The caller's own shop_id always wins, and a shopId of 0 or below adds nothing. For
            // example, sessionId 7 with shopId 12 serializes as {"session_id":7,"shop_id":12},
            // with shop_id last because LinkedHashMap keeps insertion order.
            if (with.shopId > 0L && !body.containsKey("shop_id")) body.put("shop_id", with.shopId)
            val json: String = gson.toJson(body)
            val builder: RequestBuilder = RequestBuilder()
            builder.url((StringResources.apiBaseUrl + ENDPOINT))
            builder.method("POST", json.toRequestBody("application/json".toMediaType()))
            // The same json string becomes the request body and is passed to authorize, so the
            // body map must be final before this call.
            val token: String? = RequestAuth.authorize(this@CateringApi, json, builder, "POST", with)
            if (token != null) builder.addHeader("token", token)

            val resp: Response = httpClient.newCall(builder.build()).execute()
            // The body is read before the status check. On a non-2xx status only the HTTP code is
            // reported, and any server message is dropped.
            val rawText: String = resp.body?.string().orEmpty()
            // isSuccessful covers only the 200 to 299 range, so redirects that are not followed
            // and 4xx or 5xx responses all throw here.
            if (!resp.isSuccessful) {
                throw ApiException("HTTP ${resp.code}")
            }

            val t: Type = TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
            val envelope: ApiEnvelope = gson.fromJson(rawText, t)
            // The envelope code is checked only after an HTTP 2xx. Code 1 means success, 2 means
            // an expired session, and any other value is an error.
            return@withContext when (envelope.code) {
                1 -> {
                    // Read the raw `data` element and convert it to the result type.
                    val raw: JsonObject = gson.fromJson(rawText, JsonObject::class.java)
                    val dataEl: JsonElement? = raw.get("data")
                    // Without data the Unit fallback is cast to the result type, which fails.
                    if (dataEl == null || dataEl.isJsonNull) return@withContext Unit as CheckoutMarketing
                    return@withContext gson.fromJson(dataEl, CheckoutMarketing::class.java)
                }
                2 -> {
                    // The expiry callback finishes before the exception is thrown, so the caller
                    // still gets the failure after the session has been handled.
                    onSessionExpired()
                    throw ApiException(
                        if (envelope.msg.isBlank()) fallbackString(R.string.catering_session_expired) else envelope.msg
                    )
                }
                else -> throw ApiException(
                    if (envelope.msg.isBlank()) fallbackString(R.string.catering_api_error) else envelope.msg
                )
            }
        }
    }

    suspend fun getTodayOrderData(): TodayOrderStats {
        // With no payload the body is only {"shop_id":N}, or {} when shopId is not positive.
        val payload: Map<String, Any?> = emptyMap()
        return withContext(Dispatchers.IO) {
            val with: AuthContext = authProvider()
            val body = LinkedHashMap<String, Any?>()
            body.putAll(payload)
            if (with.shopId > 0L && !body.containsKey("shop_id")) body.put("shop_id", with.shopId)
            val json: String = gson.toJson(body)
            val builder: RequestBuilder = RequestBuilder()
            builder.url((StringResources.apiBaseUrl + TODAY_ORDER_ENDPOINT))
            builder.method("POST", json.toRequestBody("application/json".toMediaType()))
            val token: String? = RequestAuth.authorize(this@CateringApi, json, builder, "POST", with)
            if (token != null) builder.addHeader("token", token)

            val resp: Response = httpClient.newCall(builder.build()).execute()
            val rawText: String = resp.body?.string().orEmpty()
            if (!resp.isSuccessful) {
                throw ApiException("HTTP ${resp.code}")
            }

            val t: Type = TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
            val envelope: ApiEnvelope = gson.fromJson(rawText, t)
            return@withContext when (envelope.code) {
                1 -> {
                    // Read the raw `data` element and convert it to the result type.
                    val raw: JsonObject = gson.fromJson(rawText, JsonObject::class.java)
                    val dataEl: JsonElement? = raw.get("data")
                    // Without data the Unit fallback is cast to the result type, which fails.
                    if (dataEl == null || dataEl.isJsonNull) return@withContext Unit as TodayOrderStats
                    return@withContext gson.fromJson(dataEl, TodayOrderStats::class.java)
                }
                2 -> {
                    onSessionExpired()
                    throw ApiException(
                        if (envelope.msg.isBlank()) fallbackString(R.string.catering_session_expired) else envelope.msg
                    )
                }
                else -> throw ApiException(
                    if (envelope.msg.isBlank()) fallbackString(R.string.catering_api_error) else envelope.msg
                )
            }
        }
    }

    suspend fun giftOrderLine(lineId: Long, reason: String) {
        // The reason string is sent as given, with no trimming or blank check.
        val payload: Map<String, Any?> = mapOf("line_id" to lineId, "reason" to reason)
        return withContext(Dispatchers.IO) {
            val with: AuthContext = authProvider()
            val body = LinkedHashMap<String, Any?>()
            body.putAll(payload)
            if (with.shopId > 0L && !body.containsKey("shop_id")) body.put("shop_id", with.shopId)
            val json: String = gson.toJson(body)
            val builder: RequestBuilder = RequestBuilder()
            builder.url((StringResources.apiBaseUrl + GIFT_ENDPOINT))
            builder.method("POST", json.toRequestBody("application/json".toMediaType()))
            val token: String? = RequestAuth.authorize(this@CateringApi, json, builder, "POST", with)
            if (token != null) builder.addHeader("token", token)

            val resp: Response = httpClient.newCall(builder.build()).execute()
            val rawText: String = resp.body?.string().orEmpty()
            if (!resp.isSuccessful) {
                throw ApiException("HTTP ${resp.code}")
            }

            val t: Type = TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
            val envelope: ApiEnvelope = gson.fromJson(rawText, t)
            return@withContext when (envelope.code) {
                // On success any data in the response is ignored.
                1 -> Unit
                2 -> {
                    onSessionExpired()
                    throw ApiException(
                        if (envelope.msg.isBlank()) fallbackString(R.string.catering_session_expired) else envelope.msg
                    )
                }
                else -> throw ApiException(
                    if (envelope.msg.isBlank()) fallbackString(R.string.catering_api_error) else envelope.msg
                )
            }
        }
    }

    suspend fun listActiveSessions(): List<SessionDetail> {
        val payload: Map<String, Any?> = emptyMap()
        return withContext(Dispatchers.IO) {
            val with: AuthContext = authProvider()
            val body = LinkedHashMap<String, Any?>()
            body.putAll(payload)
            if (with.shopId > 0L && !body.containsKey("shop_id")) body.put("shop_id", with.shopId)
            val json: String = gson.toJson(body)
            val builder: RequestBuilder = RequestBuilder()
            builder.url((StringResources.apiBaseUrl + LIST_ACTIVE_ENDPOINT))
            builder.method("POST", json.toRequestBody("application/json".toMediaType()))
            val token: String? = RequestAuth.authorize(this@CateringApi, json, builder, "POST", with)
            if (token != null) builder.addHeader("token", token)

            val resp: Response = httpClient.newCall(builder.build()).execute()
            val rawText: String = resp.body?.string().orEmpty()
            if (!resp.isSuccessful) {
                throw ApiException("HTTP ${resp.code}")
            }

            val o: JsonObject = gson.fromJson(rawText, JsonObject::class.java)
            // A missing code defaults to 0, which takes the error branch. A missing msg becomes
            // "", which selects the localized fallback text.
            val code: Int = o.get("code")?.asInt ?: 0
            val msg: String = o.get("msg")?.asString ?: ""
            when (code) {
                1 -> {
                    val dataEl: JsonElement? = o.get("data")
                    // A response without a data field gives an empty list instead of an error.
                    if (dataEl == null) return@withContext emptyList()
                    val listT: Type = TypeToken.getParameterized(kotlin.collections.List::class.java, SessionDetail::class.java).type
                    // Gson returns null for a JSON null data element, and the elvis below turns
                    // that into an empty list as well.
                    val list: kotlin.collections.List<SessionDetail>? = gson.fromJson(dataEl, listT)
                    return@withContext list ?: emptyList()
                }
                2 -> {
                    onSessionExpired()
                    throw ApiException(if (msg.isBlank()) fallbackString(R.string.catering_session_expired) else msg)
                }
                else -> throw ApiException(if (msg.isBlank()) fallbackString(R.string.catering_api_error) else msg)
            }
        }
    }
}
