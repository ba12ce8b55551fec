package com.jalvavex.catering.data

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jalvavex.catering.R
import config.BuildConfig
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

// This file holds the part of the CateringApi class that looks up members,
// opens tables, fetches payment display data, pings the server and queries
// Alipay and WeChat payment status. Helper parsers and the AuthContext type
// are declared in other parts of the class.
//
// Members used here but declared elsewhere:
//   fun fallbackString(resId: Int, vararg args: Any): String
//   private fun jsonLong(el: JsonElement?): Long
//   private fun jsonString(el: JsonElement?): String?
//   private fun parseAlipayQueryResponse(text: String, orderSn: String, outTradeNo: String): CheckoutPayResponse
//   private fun parseMemberSnapshot(obj: JsonObject): MemberSnapshot
//   private fun parsePayDisplayPayload(data: JsonObject): PayDisplayPayload
//   private fun parseWechatQueryResponse(text: String, orderSn: String, outTradeNo: String): CheckoutPayResponse
//   suspend fun getFloorTabStats(): Any
//   class AuthContext
class CateringApi(
    private val authProvider: suspend () -> AuthContext,
    /** Called when the API reports an expired session (code 2). */
    private val onSessionExpired: suspend () -> Unit,
    private val gson: Gson
) {

    suspend fun lookupMemberByPhone(phone: String): MemberLookupResult {
        return withContext(Dispatchers.IO) {
            val context = authProvider()
            val payload = mapOf(
                "shop_id" to context.shopId,
                "phone" to phone
            )
            val bodyJson = gson.toJson(payload)
            val requestBuilder = Request.Builder()
                .url("${BuildConfig.API_BASE_URL}/member/lookup-phone")
                .post(bodyJson.toRequestBody("application/json".toMediaType()))
            val token = applyAuth(requestBuilder, "POST", context, bodyJson)
            if (token != null) {
                requestBuilder.addHeader("token", token)
            }
            val request = requestBuilder.build()
            val response = executeRequest(request)
            val responseBody = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                throw ApiException("HTTP ${response.code}")
            }
            val root = gson.fromJson(responseBody, JsonObject::class.java)
            // A missing code becomes 0 and is therefore treated as a failure below.
            val code = root.get("code")?.asInt ?: 0
            val msg = root.get("msg")?.asString.orEmpty()
            // Code 2 notifies the session-expired callback before throwing, so the caller still
            // sees an error.
            if (code == 2) {
                onSessionExpired()
                throw ApiException(msg.ifBlank { fallbackString(R.string.api_token_expired) })
            }
            if (code != 1) {
                throw ApiException(msg.ifBlank { fallbackString(R.string.api_request_failed) })
            }
            // A success response without a "data" object gives an empty default result instead of
            // an error.
            val data = root.getAsJsonObject("data")
                ?: return@withContext MemberLookupResult()

            // "found" may arrive as a boolean, a number or a string
            val found: Boolean? = data.get("found")?.let { f ->
                when {
                    f.isJsonPrimitive && f.asJsonPrimitive.isBoolean -> f.asBoolean
                    f.isJsonPrimitive && f.asJsonPrimitive.isNumber -> f.asInt != 0
                    else -> f.isJsonPrimitive && (f.asString == "1" || f.asString.equals("true", true))
                }
            }
            val memberEl = data.get("member")
            val memberObj: JsonObject? = when {
                data.has("member") && memberEl is JsonObject -> data.getAsJsonObject("member")
                // Without a nested "member" object, the data object itself is treated as the
                // member record, but only when it has an id above zero.
                data.has("id") && jsonLong(data.get("id")) > 0L -> data
                else -> null
            }
            val member = memberObj?.let { parseMemberSnapshot(it) }

            // When the server echoes no phone, the number that was looked up is returned.
            val phoneOut = jsonString(data.get("phone")) ?: phone
            // A parsed member counts as found even if the "found" flag is false or missing.
            val resolvedFound = (found == true) || (member != null)
            MemberLookupResult(resolvedFound, phoneOut, member)
        }
    }

    suspend fun openTable(tableId: Long, guestCount: Int): List<OpenOrderItem> {
        // The TypeToken keeps the generic element type, so Gson builds OpenOrderItem objects
        // rather than plain maps.
        val openOrderListType: Type = object : TypeToken<List<OpenOrderItem>>() {}.type
        return withContext(Dispatchers.IO) {
            val context = authProvider()
            val payload = mapOf(
                "shop_id" to context.shopId,
                "table_id" to tableId,
                "guest_count" to guestCount,
                "eat_method" to 1
            )
            val bodyJson = gson.toJson(payload)
            val requestBuilder = Request.Builder()
                .url("${BuildConfig.API_BASE_URL}/session/open")
                .post(bodyJson.toRequestBody("application/json".toMediaType()))
            val token = applyAuth(requestBuilder, "POST", context, bodyJson)
            if (token != null) {
                requestBuilder.addHeader("token", token)
            }
            val request = requestBuilder.build()
            val response = executeRequest(request)
            val body = response.body?.string().orEmpty()
            val json = gson.fromJson(body, JsonObject::class.java)
            // The HTTP status is not checked here. Only code 1 is success; any other or missing
            // code throws with the server message or the fallback text.
            val code = json.get("code")?.asInt
            if (code == 1) {
                val dataEl = json.get("data")
                // A null or missing "data" yields an empty list.
                gson.fromJson<List<OpenOrderItem>>(dataEl, openOrderListType).orEmpty()
            } else {
                val msg = json.get("msg")?.asString ?: fallbackString(R.string.api_open_table_failed)
                throw ApiException(msg)
            }
        }
    }

    /**
     * Loads the payment display data for [outTradeNo]; returns null when the server reports failure.
     */
    suspend fun payDisplay(outTradeNo: String): PayDisplayPayload? {
        return withContext(Dispatchers.IO) {
            val ctx = authProvider()
            val payload = mapOf(
                "out_trade_no" to outTradeNo,
                "shop_id" to ctx.shopId
            )
            val bodyJson = gson.toJson(payload)
            val requestBuilder = Request.Builder()
                .url("${BuildConfig.API_BASE_URL}/checkout/pay/display")
                .post(bodyJson.toRequestBody("application/json".toMediaType()))
            applyAuth(requestBuilder, "POST", ctx, bodyJson)?.let { requestBuilder.addHeader("token", it) }
            val response = executeRequest(requestBuilder.build())
            val body = response.body?.string().orEmpty()
            val json = gson.fromJson(body, JsonObject::class.java)
            val code = json.get("code")?.asInt
            // Every code other than 1, including a missing one, returns null. No exception is
            // thrown and the session-expired callback is not called.
            if (code != 1) return@withContext null
            parsePayDisplayPayload(json.getAsJsonObject("data"))
        }
    }

    suspend fun pingLatencyMs(): Long {
        return withContext(Dispatchers.IO) {
            val start = System.currentTimeMillis()
            try {
                // The stats result is discarded; only the duration of the round trip is measured.
                getFloorTabStats()
            } catch (e: Exception) {
                // the elapsed time is reported even when the call fails
            }
            System.currentTimeMillis() - start
        }
    }

    suspend fun queryAlipay(outTradeNo: String, orderSn: String): CheckoutPayResponse {
        return withContext(Dispatchers.IO) {
            val context = authProvider()
            val shopUid = context.shopUid
            // A non-blank shop UID takes precedence; otherwise the numeric shop id is sent as
            // text, so shop id 42 is sent as "42".
            val shopId = if (shopUid.isNullOrBlank()) context.shopId.toString() else shopUid
            // The trade number goes out under both "out_trade_no" and "outTradeNo", so either
            // field name the endpoint reads carries the same value.
            val formBody = FormBody.Builder()
                .add("shop_id", shopId)
                .add("out_trade_no", outTradeNo)
                .add("outTradeNo", outTradeNo)
            // A blank order number leaves the field out of the form instead of sending an empty
            // value.
            if (orderSn.isNotBlank()) {
                formBody.add("order_sn", orderSn)
            }
            val requestBuilder = Request.Builder()
                .url("${BuildConfig.SUPERMARKET_BASE_URL}/supermarket/queryOrder")
                .method("POST", formBody.build())
            // The token is taken straight from the auth context; applyAuth is not called for this
            // endpoint.
            context.token?.let { requestBuilder.addHeader("token", it) }
            val response = executeRequest(requestBuilder.build())
            val body = response.body?.string().orEmpty()
            // The HTTP status is not checked here; the raw body, even an empty one, goes to the
            // parser along with both ids.
            parseAlipayQueryResponse(body, orderSn, outTradeNo)
        }
    }

    suspend fun queryWechatPay(outTradeNo: String, orderSn: String): CheckoutPayResponse {
        return withContext(Dispatchers.IO) {
            val context = authProvider()
            val shopUid = context.shopUid
            val shopId = if (shopUid.isNullOrBlank()) context.shopId.toString() else shopUid
            // As in queryAlipay, the trade number is sent under both field names and the UID is
            // preferred over the numeric shop id.
            val formBody = FormBody.Builder()
                .add("shop_id", shopId)
                .add("outTradeNo", outTradeNo)
                .add("out_trade_no", outTradeNo)
            if (orderSn.isNotBlank()) {
                formBody.add("order_sn", orderSn)
            }
            val requestBuilder = Request.Builder()
                .url("${BuildConfig.SUPERMARKET_BASE_URL}/Supermarket/fwsgetOrderInformation")
                .method("POST", formBody.build())
            context.token?.let { requestBuilder.addHeader("token", it) }
            val response = executeRequest(requestBuilder.build())
            val body = response.body?.string().orEmpty()
            parseWechatQueryResponse(body, orderSn, outTradeNo)
        }
    }

}
