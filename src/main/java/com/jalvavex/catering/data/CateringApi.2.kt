package com.jalvavex.catering.data

import auth.RequestAuth
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import com.jalvavex.catering.R
import config.StringResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class CateringApi(
    private val authProvider: suspend () -> AuthContext,
    /** Invoked when the server answers with code 2 (session no longer valid). */
    private val onSessionExpired: suspend () -> Unit,
    private val gson: Gson = Gson(),
    val jsonType: MediaType = "application/json; charset=utf-8".toMediaType()
) {
    private val client = OkHttpClient()

    suspend fun addOrder(
        sessionId: Long,
        tableId: Long,
        items: List<CartItem>,
        price: String,
        tableNote: String,
        tableNoteTags: List<String>,
        hold: Boolean
    ) {
        val payload = items.map { item ->
            mapOf(
                "id" to item.product_id.toLongOrNull(),
                "product_id" to item.product_id,
                "cpname" to item.cpname,
                "name" to item.cpname,
                "price" to item.price,
                "value" to item.value,
                "remarks" to item.remarks,
                "nonejson" to item.remark_tags,
                "delay_state" to if (hold) 1 else 2,
                "urgent" to 0
            )
        }
        val body = mapOf(
            "session_id" to sessionId,
            "table_id" to tableId,
            "orderjson" to gson.toJson(payload),
            "price" to price,
            "note" to tableNote,
            "note_tags" to tableNoteTags
        )
        withContext(Dispatchers.IO) {
            val auth = authProvider()
            // The map is serialized exactly once and that same string is both signed and sent, so
            // the signature matches the bytes on the wire.
            val bodyMap = LinkedHashMap<String, Any?>()
            bodyMap.putAll(body)
            // Adds shop_id only for a positive id, and never overrides a shop_id the caller
            // already supplied.
            if (auth.shopId > 0L && !bodyMap.containsKey("shop_id")) {
                bodyMap["shop_id"] = auth.shopId
            }
            val json = gson.toJson(bodyMap)
            val req = Request.Builder()
                .url("${StringResources.cateringBaseUrl}/order/add")
                .post(json.toRequestBody(jsonType))
                .also { RequestAuth.sign(this@CateringApi, json, it, "POST", auth)?.let { token -> it.addHeader("token", token) } }
                .build()
            val response = client.newCall(req).execute()
            // The body is read before the status check so the response is consumed and closed even
            // when an HTTP error is thrown.
            val rawAdd = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw ApiException("HTTP ${response.code}")
            // The payload is parsed as Any because addOrder returns nothing and ignores it.
            val addType = TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
            val env = gson.fromJson<ApiEnvelope<Any?>>(rawAdd, addType)
            // 1 means success, 2 means the session expired and the callback runs before the throw;
            // any other code throws with the server message or a fallback.
            when (env.code) {
                1 -> return@withContext
                2 -> {
                    onSessionExpired()
                    throw ApiException(env.msg.ifBlank {
                        fallbackString(R.string.fallback_unauthorized)
                    })
                }
                else -> throw ApiException(
                    env.msg.ifBlank {
                        fallbackString(R.string.api_request_failed)
                    }
                )
            }
        }
    }

    suspend fun cancelAlipay(outTradeNo: String) {
        withContext(Dispatchers.IO) {
            val auth = authProvider()
            // Prefers the shop UID and falls back to the numeric shop id as text.
            val shopId = auth.shopUid.ifBlank { auth.shopId.toString() }
            val fields = FormBody.Builder()
            fields.add("shop_id", shopId)
            fields.add("out_trade_no", outTradeNo)
            // The trade number is sent under both spellings of the field name.
            fields.add("outTradeNo", outTradeNo)
            val body = fields.build()
            val req = Request.Builder()
                .url("${StringResources.supermarketBaseUrl}/supermarket/revokeOrder")
                .post(body)
                .apply {
                    auth.token?.let { addHeader("token", it) }
                }
                .build()

            val raw = client.newCall(req).execute().body?.string().orEmpty()
            val json = gson.fromJson(raw, JsonObject::class.java)
            val code = json.get("code")
            // Unlike the WeChat cancel, only a numeric 1 counts as success here; the string "1" is
            // rejected.
            val ok = code is JsonPrimitive && (code.isNumber && code.asInt == 1)
            if (!ok) {
                throw ApiException(json.get("msg")?.asString ?: fallbackString(R.string.fallback_revoke_failed))
            }
        }
    }

    suspend fun cancelPayDisplay(outTradeNo: String) {
        val auth = authProvider()
        val json = gson.toJson(mapOf("out_trade_no" to outTradeNo, "shop_id" to auth.shopId))
        val req = Request.Builder()
            .url("${StringResources.cateringBaseUrl}/checkout/pay/display/cancel")
            .post(json.toRequestBody(jsonType))
            .apply {
                auth.token?.let { addHeader("token", it) }
            }
            .build()
        client.newCall(req).execute().close()
    }

    suspend fun cancelWechatPay(outTradeNo: String) {
        withContext(Dispatchers.IO) {
            val auth = authProvider()
            val shopId = auth.shopUid.ifBlank { auth.shopId.toString() }
            val fields = FormBody.Builder()
            fields.add("shop_id", shopId)
            fields.add("outTradeNo", outTradeNo)
            fields.add("out_trade_no", outTradeNo)
            val body = fields.build()
            val req = Request.Builder()
                .url("${StringResources.supermarketBaseUrl}/Supermarket/fwscancelanOrder")
                .post(body)
                .apply {
                    auth.token?.let { addHeader("token", it) }
                }
                .build()

            val raw = client.newCall(req).execute().body?.string().orEmpty()
            val json = gson.fromJson(raw, JsonObject::class.java)
            val code = json.get("code")
            // Accepts "code" as either the number 1 or the string "1"; a missing or null code
            // counts as failure.
            val ok = when {
                code == null || code is JsonNull -> false
                code is JsonPrimitive && code.isNumber -> code.asInt == 1
                code is JsonPrimitive -> code.asString == "1"
                else -> false
            }
            if (!ok) {
                throw ApiException(json.get("msg")?.asString ?: fallbackString(R.string.fallback_revoke_failed))
            }
        }
    }

    private fun parseWechatQueryResponse(
        text: String,
        orderSn: String,
        outTradeNo: String
    ): CheckoutPayResponse {
        val top = gson.fromJson(text, JsonObject::class.java)
        // Returns FAILED when the body is not a JSON object or has no "code" field.
        val codeEl = top?.get("code") ?: return CheckoutPayResponse(
            CheckoutPayStatus.FAILED,
            message = fallbackString(R.string.api_response_parse_failed)
        )
        // A non-primitive "code" cannot hold the nested trade string, so the top-level "msg" is
        // reported instead.
        if (codeEl !is JsonPrimitive) {
            return CheckoutPayResponse(
                CheckoutPayStatus.FAILED,
                message = top.get("msg")?.asString ?: fallbackString(R.string.api_response_parse_failed)
            )
        }
        // The "code" field carries the trade query result as a nested JSON string.
        val innerStr = codeEl.asString
        // A malformed inner string yields null here instead of throwing, so a garbled trade result
        // ends up as FAILED rather than an exception.
        val trade = runCatching { gson.fromJson(innerStr, JsonObject::class.java) }.getOrNull()
        if (trade == null) {
            return CheckoutPayResponse(
                CheckoutPayStatus.FAILED,
                message = top.get("msg")?.asString ?: fallbackString(R.string.api_response_parse_failed)
            )
        }
        val tradeState = jsonString(trade.get("trade_state")).orEmpty()
        val tradeDesc = jsonString(trade.get("trade_state_desc")).orEmpty()
        val tx = jsonString(trade.get("transaction_id")).orEmpty()
        // Only SUCCESS and USERPAYING are treated as non-failures; any other state, including an
        // empty one from a missing field, reports FAILED with the description or a generic
        // message.
        return when (tradeState) {
            "SUCCESS" -> CheckoutPayResponse(
                CheckoutPayStatus.SUCCESS,
                scan = ScanPayPending(
                    orderSn = orderSn,
                    outTradeNo = outTradeNo,
                    wechatTransactionId = tx
                )
            )
            "USERPAYING" -> CheckoutPayResponse(
                CheckoutPayStatus.PAYING,
                scan = ScanPayPending(
                    orderSn = orderSn,
                    outTradeNo = outTradeNo,
                    wechatTradeStateDesc = tradeDesc
                )
            )
            else -> CheckoutPayResponse(
                CheckoutPayStatus.FAILED,
                message = tradeDesc.ifBlank { fallbackString(R.string.payment_fail) }
            )
        }
    }

    /**
     * Shared envelope handling for catering POSTs: shop_id injection, signing, and the same code 1
     * / code 2 / failure rules as addOrder.
     */
    private suspend inline fun <reified T> post(path: String, body: Map<String, Any?> = emptyMap()): T =
        withContext(Dispatchers.IO) {
            val auth = authProvider()
            val bodyMap = LinkedHashMap<String, Any?>()
            bodyMap.putAll(body)
            if (auth.shopId > 0L && !bodyMap.containsKey("shop_id")) {
                bodyMap["shop_id"] = auth.shopId
            }
            val json = gson.toJson(bodyMap)
            val req = Request.Builder()
                .url("${StringResources.cateringBaseUrl}$path")
                .post(json.toRequestBody(jsonType))
                .also { RequestAuth.sign(this@CateringApi, json, it, "POST", auth)?.let { token -> it.addHeader("token", token) } }
                .build()
            val response = client.newCall(req).execute()
            val raw = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw ApiException("HTTP ${response.code}")
            val type = TypeToken.getParameterized(ApiEnvelope::class.java, T::class.java).type
            val env = gson.fromJson<ApiEnvelope<T>>(raw, type)
            // On code 1 the envelope's data is returned as is, even when it is null.
            if (env.code == 1) return@withContext env.data as T
            if (env.code == 2) {
                onSessionExpired()
                throw ApiException(env.msg.ifBlank {
                    fallbackString(R.string.fallback_unauthorized)
                })
            }
            throw ApiException(env.msg.ifBlank { fallbackString(R.string.api_request_failed) })
        }

    private suspend inline fun <reified T> postList(path: String, body: Map<String, Any?> = emptyMap()): List<T> =
        post(path, body)
}
