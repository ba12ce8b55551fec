package com.jalvavex.catering.data

import B.RequestAuth
import Q2.CateringConfig
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Wraps the catering backend's POST endpoints. Each call fetches the auth context, sends a JSON
 * body and unpacks the response's code, msg and data fields.
 */
class CateringApi(
    private val authProvider: suspend () -> AuthContext,
    private val onSessionExpired: suspend () -> Unit,
) {
    private val gson = Gson()

    suspend fun listCategories(): List<MenuCategory> = withContext(Dispatchers.IO) {
        postList("/food/categories", emptyMap())
    }

    /**
     * A null date leaves the "date" key out of the body entirely rather than sending it as null.
     */
    suspend fun listCompletedSessions(date: String? = null): List<CompletedSessionRow> = withContext(Dispatchers.IO) {
        postList("/session/list-completed", date?.let { mapOf("date" to it) } ?: emptyMap())
    }

    suspend fun listCurrencies() = withContext(Dispatchers.IO) {
        val uri = "/shop/currencies"
        val body = emptyMap<String, Any?>()
        val ctx = authProvider()
        val paramsMap = LinkedHashMap<String, Any?>(body)
        if (ctx.shopId > 0L && !paramsMap.containsKey("shop_id")) {
            paramsMap["shop_id"] = ctx.shopId
        }
        val rawBody = gson.toJson(paramsMap)
        val requestBuilder = Request.Builder()
        val sb = StringBuilder()
        sb.append(CateringConfig.BASE_URL).append(uri)
        requestBuilder.url(sb.toString())
        requestBuilder.post(rawBody.toRequestBody("application/json; charset=utf-8".toMediaType()))
        val signature = RequestAuth.sign(this@CateringApi, rawBody, requestBuilder, "POST", ctx)
        if (signature != null) requestBuilder.header("token", signature)
        val request = requestBuilder.build()
        // execute() blocks the calling thread, which is why every public call runs inside
        // Dispatchers.IO.
        val response = CateringClient.http.newCall(request).execute()
        val respBody = response.body?.string().orEmpty()
        if (!response.isSuccessful) throw ApiException("HTTP ${response.code}")

        val rawType = TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
        val api = gson.fromJson<ApiEnvelope<Any>>(respBody, rawType)

        // code 1 = success, code 2 = session expired, anything else = server error
        when (api.code) {
            1 -> {
                val dataElement = gson.fromJson(respBody, JsonObject::class.java).get("data")
                if (dataElement == null || dataElement is JsonNull) return@withContext Unit as CurrencyListResponse
                return@withContext gson.fromJson(dataElement, CurrencyListResponse::class.java)
            }
            2 -> {
                onSessionExpired()
                throw ApiException(api.msg.ifBlank { fallbackString(2131689644) })
            }
            else -> throw ApiException(api.msg.ifBlank { fallbackString(2131689639) })
        }
    }.currencies

    suspend fun listOrderLines(sessionId: Long): List<OrderLine> = withContext(Dispatchers.IO) {
        postList("/order/list", mapOf("session_id" to sessionId))
    }

    /**
     * Inline and reified so that T survives to build the List<T> type token. Without that, Gson
     * would return maps instead of T.
     */
    private suspend inline fun <reified T> postList(uri: String, body: Map<String, Any?>): List<T> {
        val ctx = authProvider()
        // shop_id comes from the auth context unless the caller already set it
        val paramsMap = LinkedHashMap<String, Any?>(body)
        // A shop_id of zero or less is treated as unset and never sent.
        if (ctx.shopId > 0L && !paramsMap.containsKey("shop_id")) {
            paramsMap["shop_id"] = ctx.shopId
        }
        val rawBody = gson.toJson(paramsMap)
        val requestBuilder = Request.Builder()
        val sb = StringBuilder()
        sb.append(CateringConfig.BASE_URL).append(uri)
        requestBuilder.url(sb.toString())
        requestBuilder.post(rawBody.toRequestBody("application/json; charset=utf-8".toMediaType()))
        // Signing happens after the URL and body are set. The token header is added only when sign
        // returns non-null.
        val signature = RequestAuth.sign(this@CateringApi, rawBody, requestBuilder, "POST", ctx)
        if (signature != null) requestBuilder.header("token", signature)
        val request = requestBuilder.build()
        val response = CateringClient.http.newCall(request).execute()
        val respBody = response.body?.string().orEmpty()
        if (!response.isSuccessful) throw ApiException("HTTP ${response.code}")

        val root = gson.fromJson(respBody, JsonObject::class.java)
        // A missing "code" becomes 0, so that response is reported through the generic error
        // branch.
        val code = root.get("code")?.asInt ?: 0
        val msg = root.get("msg")?.asString.orEmpty()
        when (code) {
            1 -> {
                // A success response without "data" yields an empty list, not an error.
                val dataElement = root.get("data") ?: return emptyList()
                val listType = TypeToken.getParameterized(List::class.java, T::class.java).type
                return gson.fromJson<List<T>>(dataElement, listType) ?: emptyList()
            }
            // The session-expired callback runs before the exception is thrown, so it runs even if
            // the caller catches the exception.
            2 -> {
                onSessionExpired()
                throw ApiException(msg.ifBlank { fallbackString(2131689644) })
            }
            else -> throw ApiException(msg.ifBlank { fallbackString(2131689639) })
        }
    }
}
