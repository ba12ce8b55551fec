package com.jalvavex.catering.data

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import config.CateringApiPaths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import signing.RequestAuth

/**
 * authProvider is called again for every request, so each call signs with the current auth. Server
 * code 1 is success, 2 is an expired session, and anything else is an error.
 */
class CateringApi(
    private val authProvider: suspend () -> AuthContext,
    private val onSessionExpired: suspend () -> Unit
) {
    private val gson: Gson = Gson()

    suspend fun checkoutPay(
        sessionId: Long,
        payType: String,
        receivedMoney: String = "0",
        opts: Map<String, String> = emptyMap()
    ): CheckoutPayResponse {
        // execute() blocks, so the whole request runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            val auth = authProvider()
            val body = linkedMapOf<String, Any>(
                "session_id" to sessionId,
                "pay_type" to payType,
                "received_money" to receivedMoney,
                "site_base" to "https://shop.example",
                "return_path" to "/pos/#/checkout"
            )
            // A shop id of zero or less counts as absent, and the key is left out.
            if (auth.shopId > 0) body["shop_id"] = auth.shopId
            // Options are applied last and replace any key set above, including session_id and
            // shop_id.
            for ((k, v) in opts) {
                body[k] = v
            }
            val jsonText = gson.toJson(body)
            val url =
                CateringApiPaths.API_PREFIX + "/checkout/pay"
            val reqBuilder = Request.Builder()
                .url(url)
                .post(jsonText.toRequestBody("application/json; charset=utf-8".toMediaType()))
            // The token is computed from jsonText, so the posted body must be this exact string.
            // Re-serializing the map after this point would send text that differs from what was
            // signed.
            val tk = RequestAuth.sign(this@CateringApi, jsonText, reqBuilder, "POST", auth)
            if (tk != null) {
                reqBuilder.header("token", tk)
            }
            val request = reqBuilder.build()
            val response = client.newCall(request).execute()
            val text = response.body?.string() ?: ""
            val root = gson.fromJson(text, JsonObject::class.java)
            val codeEl = root?.get("code")
            // Each check guards the next: asInt is read only once code is known to be a JSON
            // number, so a string or object code cannot throw here. Gson returns null for an empty
            // body, hence the safe call on root.
            val sessionExpired = codeEl != null &&
                codeEl.isJsonPrimitive &&
                codeEl.asJsonPrimitive.isNumber &&
                codeEl.asInt == 2
            // Code 2 means the session has expired. The callback runs before the throw, so callers
            // see the exception only after it has finished.
            if (sessionExpired) {
                onSessionExpired()
                throw ApiException(root.get("msg")?.asString ?: fallbackString(2131689644))
            }
            return@withContext parseCheckoutPayResponse(text)
        }
    }

    suspend fun checkoutPreview(sessionId: Long, params: Map<String, String>): CheckoutPreview? {
        val body = linkedMapOf<String, Any>("session_id" to sessionId)
        // Params go in after session_id and may replace it. shop_id is added below only when
        // params do not already carry one.
        body.putAll(params)
        return withContext(Dispatchers.IO) {
            val auth = authProvider()
            val merged = LinkedHashMap<String, Any>()
            merged.putAll(body)
            if (auth.shopId > 0 && !merged.containsKey("shop_id")) {
                merged["shop_id"] = auth.shopId
            }
            val jsonText = gson.toJson(merged)
            val url =
                CateringApiPaths.API_PREFIX + "/checkout/preview"
            val reqBuilder = Request.Builder()
                .url(url)
                .post(jsonText.toRequestBody("application/json; charset=utf-8".toMediaType()))
            val tk = RequestAuth.sign(this@CateringApi, jsonText, reqBuilder, "POST", auth)
            if (tk != null) {
                reqBuilder.header("token", tk)
            }
            val request = reqBuilder.build()
            val response = client.newCall(request).execute()
            val text = response.body?.string() ?: ""
            // An HTTP error status throws before the envelope is parsed, so its body is never read
            // for code or msg.
            if (!response.isSuccessful) {
                throw ApiException("HTTP ${response.code}")
            }
            // Only code and msg are read from this envelope. When code is 1, data is parsed again
            // below into its concrete type.
            val type = TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
            val envelope: ApiEnvelope<Any?> = gson.fromJson(text, type)
            when (envelope.code) {
                1 -> {
                    val bodyJson = gson.fromJson(text, JsonObject::class.java)
                    val dataEl = bodyJson.get("data")
                    if (dataEl != null && !dataEl.isJsonNull) {
                        return@withContext gson.fromJson(dataEl, CheckoutPreview::class.java)
                    }
                    // Without data the generic Unit result is cast to the expected type.
                    return@withContext Unit as CheckoutPreview?
                }
                2 -> {
                    onSessionExpired()
                    // A blank server message falls back to a local string.
                    throw ApiException(envelope.msg.ifBlank { fallbackString(2131689644) })
                }
                else -> throw ApiException(envelope.msg.ifBlank { fallbackString(2131689639) })
            }
        }
    }

    /** 清桌。 */
    suspend fun clearTable(tableId: Long) {
        val body = mapOf<String, Any>("table_id" to tableId)
        withContext(Dispatchers.IO) {
            val auth = authProvider()
            val merged = LinkedHashMap<String, Any>()
            merged.putAll(body)
            if (auth.shopId > 0 && !merged.containsKey("shop_id")) {
                merged["shop_id"] = auth.shopId
            }
            val jsonText = gson.toJson(merged)
            val url =
                CateringApiPaths.API_PREFIX + "/session/clear"
            val reqBuilder = Request.Builder()
                .url(url)
                .post(jsonText.toRequestBody("application/json; charset=utf-8".toMediaType()))
            val tk = RequestAuth.sign(this@CateringApi, jsonText, reqBuilder, "POST", auth)
            if (tk != null) {
                reqBuilder.header("token", tk)
            }
            val request = reqBuilder.build()
            val response = client.newCall(request).execute()
            val text = response.body?.string() ?: ""
            if (!response.isSuccessful) {
                throw ApiException("HTTP ${response.code}")
            }
            val type = TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
            val envelope: ApiEnvelope<Any?> = gson.fromJson(text, type)
            when (envelope.code) {
                // Success carries no payload that is read.
                1 -> return@withContext
                2 -> {
                    onSessionExpired()
                    throw ApiException(envelope.msg.ifBlank { fallbackString(2131689644) })
                }
                else -> throw ApiException(envelope.msg.ifBlank { fallbackString(2131689639) })
            }
        }
    }

    /** 对某一行菜品改价/折扣，body 为 JSON。 */
    suspend fun discountOrderLine(
        lineId: Long,
        discountType: String,
        discountValue: String,
        reason: String
    ) {
        val body = mapOf<String, Any>(
            "line_id" to lineId,
            "discount_type" to discountType,
            "discount_value" to discountValue,
            "reason" to reason
        )
        withContext(Dispatchers.IO) {
            val auth = authProvider()
            val merged = LinkedHashMap<String, Any>()
            merged.putAll(body)
            if (auth.shopId > 0 && !merged.containsKey("shop_id")) {
                merged["shop_id"] = auth.shopId
            }
            val jsonText = gson.toJson(merged)
            val url =
                CateringApiPaths.API_PREFIX + "/order/discount"
            val reqBuilder = Request.Builder()
                .url(url)
                .post(jsonText.toRequestBody("application/json; charset=utf-8".toMediaType()))
            val tk = RequestAuth.sign(this@CateringApi, jsonText, reqBuilder, "POST", auth)
            if (tk != null) {
                reqBuilder.header("token", tk)
            }
            val request = reqBuilder.build()
            val response = client.newCall(request).execute()
            val text = response.body?.string() ?: ""
            if (!response.isSuccessful) {
                throw ApiException("HTTP ${response.code}")
            }
            val type = TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
            val envelope: ApiEnvelope<Any?> = gson.fromJson(text, type)
            when (envelope.code) {
                1 -> return@withContext
                2 -> {
                    onSessionExpired()
                    throw ApiException(envelope.msg.ifBlank { fallbackString(2131689644) })
                }
                else -> throw ApiException(envelope.msg.ifBlank { fallbackString(2131689639) })
            }
        }
    }

}
