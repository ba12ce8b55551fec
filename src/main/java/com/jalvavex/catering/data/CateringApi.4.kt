package com.jalvavex.catering.data

import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import config.ApiConfig
import java.lang.reflect.Type
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each call fetches a fresh auth context on the IO dispatcher, so a context replaced between calls
 * is picked up on the next request.
 */
class CateringApi(
    private val authProvider: suspend () -> AuthContext,
    private val onSessionExpired: suspend () -> Unit
) {

    private val gson = Gson()

    // ── Hold & Fire ──

    suspend fun fireAllHoldLines(sessionId: Long): Map<String, Any?> {
        val body = mapOf("session_id" to sessionId)
        val path = "/order/fire-hold-all"
        return withContext(Dispatchers.IO) {
            val context = authProvider()
            val map = LinkedHashMap<String, Any?>()
            map.putAll(body)
            // shop_id is added only when the context has a positive shop and the caller's body
            // does not already set it, so a caller value wins. Example: shopId 12 and body
            // {"session_id":5} give {"session_id":5,"shop_id":12}; the LinkedHashMap keeps that
            // key order.
            if (context.shopId > 0L && !map.containsKey("shop_id")) {
                map["shop_id"] = context.shopId
            }
            val json = gson.toJson(map)
            val builder = Request.Builder()
            builder.url(ApiConfig.BASE_URL + path)
                .post(json.toRequestBody("application/json; charset=utf-8".toMediaType()))
            authorize(json, builder, "POST", context)?.let { builder.addHeader("token", it) }
            val response = executeRequest(builder.build())
            // A response without a body reads as an empty string. A non-2xx status throws with
            // just the code, so any server text is dropped.
            val raw = response.body?.string() ?: ""
            if (!response.isSuccessful) {
                throw ApiException("HTTP " + response.code)
            }
            val type: Type = TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
            // The envelope is parsed only for code and msg. The payload is read again below as a
            // JSON tree so it can be converted to the caller's type.
            val envelope = gson.fromJson<ApiEnvelope<*>>(raw, type)
            // 1 = success, 2 = session expired, anything else = error
            when (envelope.code) {
                1 -> {
                    // A missing "data" key and an explicit JSON null both take the else branch.
                    val data = gson.fromJson(raw, JsonObject::class.java).get("data")
                    @Suppress("UNCHECKED_CAST")
                    if (data != null && data !is JsonNull) {
                        // Gson turns JSON numbers in an untyped Map into Double, so an id of 5
                        // comes back as 5.0.
                        gson.fromJson(data, Map::class.java) as Map<String, Any?>
                    } else {
                        Unit as Map<String, Any?>
                    }
                }
                2 -> {
                    // Expiry handling runs before the exception is thrown, so callers catching it
                    // see the session already handled.
                    onSessionExpired()
                    val msg = envelope.msg
                    // An empty or whitespace-only msg is replaced by a local fallback string, and
                    // expiry uses a different fallback from other errors.
                    throw ApiException(if (msg.isBlank()) fallbackString(2131689644) else msg)
                }
                else -> {
                    val msg = envelope.msg
                    throw ApiException(if (msg.isBlank()) fallbackString(2131689639) else msg)
                }
            }
        }
    }

    /**
     * The response payload is ignored, and success is signalled only by returning without
     * throwing.
     */
    suspend fun fireHoldLine(lineId: Long) {
        val body = mapOf("line_id" to lineId)
        val path = "/order/fire-hold"
        return withContext(Dispatchers.IO) {
            val context = authProvider()
            val map = LinkedHashMap<String, Any?>()
            map.putAll(body)
            if (context.shopId > 0L && !map.containsKey("shop_id")) {
                map["shop_id"] = context.shopId
            }
            val json = gson.toJson(map)
            val builder = Request.Builder()
            builder.url(ApiConfig.BASE_URL + path)
                .post(json.toRequestBody("application/json; charset=utf-8".toMediaType()))
            authorize(json, builder, "POST", context)?.let { builder.addHeader("token", it) }
            val response = executeRequest(builder.build())
            val raw = response.body?.string() ?: ""
            if (!response.isSuccessful) {
                throw ApiException("HTTP " + response.code)
            }
            val type: Type = TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
            val envelope = gson.fromJson<ApiEnvelope<*>>(raw, type)
            // 1 = success, 2 = session expired, anything else = error
            when (envelope.code) {
                // Code 1 skips any data payload entirely.
                1 -> Unit
                2 -> {
                    onSessionExpired()
                    val msg = envelope.msg
                    throw ApiException(if (msg.isBlank()) fallbackString(2131689644) else msg)
                }
                else -> {
                    val msg = envelope.msg
                    throw ApiException(if (msg.isBlank()) fallbackString(2131689639) else msg)
                }
            }
        }
    }

    /**
     * The session id goes in the body, and shop_id is added as in the other calls.
     */
    suspend fun fireNextCourse(sessionId: Long): FireNextCourseResult {
        val body = mapOf("session_id" to sessionId)
        val path = "/order/fire-next-course"
        return withContext(Dispatchers.IO) {
            val context = authProvider()
            val map = LinkedHashMap<String, Any?>()
            map.putAll(body)
            if (context.shopId > 0L && !map.containsKey("shop_id")) {
                map["shop_id"] = context.shopId
            }
            val json = gson.toJson(map)
            val builder = Request.Builder()
            builder.url(ApiConfig.BASE_URL + path)
                .post(json.toRequestBody("application/json; charset=utf-8".toMediaType()))
            authorize(json, builder, "POST", context)?.let { builder.addHeader("token", it) }
            val response = executeRequest(builder.build())
            val raw = response.body?.string() ?: ""
            if (!response.isSuccessful) {
                throw ApiException("HTTP " + response.code)
            }
            val type: Type = TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
            val envelope = gson.fromJson<ApiEnvelope<*>>(raw, type)
            // 1 = success, 2 = session expired, anything else = error
            when (envelope.code) {
                1 -> {
                    val data = gson.fromJson(raw, JsonObject::class.java).get("data")
                    if (data != null && data !is JsonNull) {
                        gson.fromJson(data, FireNextCourseResult::class.java)
                    } else {
                        Unit as FireNextCourseResult
                    }
                }
                2 -> {
                    onSessionExpired()
                    val msg = envelope.msg
                    throw ApiException(if (msg.isBlank()) fallbackString(2131689644) else msg)
                }
                else -> {
                    val msg = envelope.msg
                    throw ApiException(if (msg.isBlank()) fallbackString(2131689639) else msg)
                }
            }
        }
    }

    suspend fun getCompletedSessionDetail(sessionId: Long): CompletedSessionDetail {
        val body = mapOf("session_id" to sessionId)
        val path = "/session/completed-detail"
        return withContext(Dispatchers.IO) {
            val context = authProvider()
            val map = LinkedHashMap<String, Any?>()
            map.putAll(body)
            if (context.shopId > 0L && !map.containsKey("shop_id")) {
                map["shop_id"] = context.shopId
            }
            val json = gson.toJson(map)
            val builder = Request.Builder()
            builder.url(ApiConfig.BASE_URL + path)
                .post(json.toRequestBody("application/json; charset=utf-8".toMediaType()))
            authorize(json, builder, "POST", context)?.let { builder.addHeader("token", it) }
            val response = executeRequest(builder.build())
            val raw = response.body?.string() ?: ""
            if (!response.isSuccessful) {
                throw ApiException("HTTP " + response.code)
            }
            val type: Type = TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
            val envelope = gson.fromJson<ApiEnvelope<*>>(raw, type)
            // 1 = success, 2 = session expired, anything else = error
            when (envelope.code) {
                1 -> {
                    val data = gson.fromJson(raw, JsonObject::class.java).get("data")
                    if (data != null && data !is JsonNull) {
                        gson.fromJson(data, CompletedSessionDetail::class.java)
                    } else {
                        Unit as CompletedSessionDetail
                    }
                }
                2 -> {
                    onSessionExpired()
                    val msg = envelope.msg
                    throw ApiException(if (msg.isBlank()) fallbackString(2131689644) else msg)
                }
                else -> {
                    val msg = envelope.msg
                    throw ApiException(if (msg.isBlank()) fallbackString(2131689639) else msg)
                }
            }
        }
    }
}
