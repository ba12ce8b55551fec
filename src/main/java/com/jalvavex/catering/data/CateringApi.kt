/*
 * Wraps the catering server's endpoints as suspend functions that build a request body, send it
 * with the shared OkHttp client on Dispatchers.IO, and turn the reply into model objects, null, an
 * empty list or an ApiException. Most JSON calls follow one path. They copy the caller's fields
 * into an ordered map, append shop_id for a positive shop id when it is absent, and serialize the
 * map once. That same text goes both to RequestAuth.sign and into the body, and any value sign
 * returns becomes the token header. Checkout and payment queries return a CheckoutPayResponse
 * whose status is worked out from flags and identifiers in the reply rather than from the envelope
 * alone. The supermarket payment endpoints instead post form fields with the raw token from the
 * auth context.
 */
package com.jalvavex.catering.data

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import com.jalvavex.catering.R
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/** One row of /session/open's reply; its fields are read by name. */
typealias OpenOrderItem = Map<String, Any?>

/**
 * HTTP 封装。
 *
 * authProvider is called again for every request, so each call signs with the current auth. Server
 * code 1 is success, 2 is an expired session, and anything else is an error.
 */
class CateringApi(
    private val authProvider: suspend () -> AuthContext,
    /** Invoked when the server answers with code 2 (session no longer valid). */
    private val onSessionExpired: suspend () -> Unit,
) {
    // One Gson instance serves every method, both to serialize request maps and to read replies.
    // Gson instances can be shared across threads, so concurrent calls on Dispatchers.IO may use
    // it at the same time.
    private val gson = Gson()
    // Media type used by the methods that post through jsonType. Other methods build an equivalent
    // "application/json" type inline, some with and some without the charset parameter.
    private val jsonType = "application/json; charset=utf-8".toMediaType()

    // Credentials for one request. shopId decides the shop_id field: JSON bodies get it only when
    // it is greater than zero, except the few calls that always send it. shopUid is read only by
    // the supermarket form endpoints, which fall back to shopId as text when it is blank; for
    // example, shopUid "" with shopId 42 sends shop_id "42". token is sent raw on the endpoints
    // that skip RequestAuth.
    data class AuthContext(
        val token: String?,
        val shopId: Long,
        val shopUid: String = ""
    )

    // Outcome of a checkout or payment query. parseCheckoutPayResponse fills result on success,
    // and fills gatewayPending while paying or on a flagged failure. The query parsers and the
    // legacy in-progress path fill scanPending instead, and message holds the text for a failure.
    data class CheckoutPayResponse(
        val status: CheckoutPayStatus,
        val result: CheckoutPayResult? = null,
        val scanPending: ScanPayPending? = null,
        val gatewayPending: GatewayPayPending? = null,
        val message: String = ""
    )

    // Single client used by every request, including those sent through executeRequest. It waits
    // up to 15 seconds to connect and 20 seconds for each read. The field is internal and a plain
    // JVM field, so other code in the module can reach the same instance.
    @JvmField
    internal val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15L, TimeUnit.SECONDS)
        .readTimeout(20L, TimeUnit.SECONDS)
        .build()

    // Blocking execute. Every caller runs it inside withContext(Dispatchers.IO), so the coroutine
    // that called the API does not run the network wait on its own dispatcher.
    private fun executeRequest(request: Request): Response = client.newCall(request).execute()

    // Reads a localized message through ApiConfig.context whenever the server's msg is blank or
    // missing. Every call in this class passes a resource id only, so args stays empty.
    private fun fallbackString(resId: Int, vararg args: Any): String {
        return ApiConfig.context.getString(resId, *args)
    }

    // True when any of the four hosted-payment keys holds a non-blank primitive. For example, a
    // non-empty qr_code_url gives true. A reply where checkout_url is "" and the other three keys
    // are missing gives false. A numeric value counts too, because jsonString turns it into text.
    private fun hasGatewayArtifacts(data: JsonObject): Boolean {
        return listOf("qr_code_url", "checkout_url", "redirect_url", "client_secret")
            .any { key -> jsonString(data[key])?.isNotBlank() == true }
    }

    // Lenient flag reader. JSON booleans are used as they are, and numbers are true when non-zero
    // (2 → true, 0 → false). Strings are true only for "1" or "true" in any case ("TRUE" → true,
    // "yes" → false). Null, missing keys, objects and arrays give the default.
    private fun jsonBool(el: JsonElement?, default: Boolean = false): Boolean {
        if (el == null || el is JsonNull) return default
        if (el is JsonPrimitive && el.isBoolean) return el.asBoolean
        if (el is JsonPrimitive && el.isNumber) return el.asInt != 0
        if (el is JsonPrimitive) {
            val value = el.asString
            return value == "1" || value.equals("true", ignoreCase = true)
        }
        return default
    }

    // Goes through jsonLong and then Long.toInt, which keeps only the low 32 bits. An out-of-range
    // value such as 4294967297 therefore becomes 1 instead of raising an error.
    private fun jsonInt(el: JsonElement?): Int {
        return jsonLong(el).toInt()
    }

    // Returns 0 for null, JSON null, objects, arrays and text that is not a whole number. For
    // example: 12 → 12, "12" → 12, "abc" → 0, "" → 0. A boolean is a primitive but not a number,
    // so true goes through toLongOrNull as "true" and also gives 0.
    private fun jsonLong(el: JsonElement?): Long {
        if (el == null || el is JsonNull) return 0L
        if (el is JsonPrimitive && el.isNumber) return el.asLong
        if (el is JsonPrimitive) return el.asString.toLongOrNull() ?: 0L
        return 0L
    }

    // Returns the text of any primitive: strings as they are, and numbers and booleans in JSON
    // form (12 → "12", true → "true"). Null, JSON null, objects and arrays give null, so callers
    // can chain ?: fallbacks or orEmpty.
    private fun jsonString(el: JsonElement?): String? {
        if (el == null || el is JsonNull) return null
        return if (el is JsonPrimitive) el.asString else null
    }

    // Reads the reply of the supermarket queryOrder call. A numeric code of exactly 1 means paid.
    // If that check fails, the legacy in-progress check may report PAYING, and anything it rejects
    // becomes FAILED with msg or the localized failure text.
    private fun parseAlipayQueryResponse(text: String, orderSn: String, outTradeNo: String): CheckoutPayResponse {
        // Gson returns null for an empty body, so an empty reply becomes a FAILED response here
        // instead of an exception.
        val root = gson.fromJson(text, JsonObject::class.java) ?: return CheckoutPayResponse(
            status = CheckoutPayStatus.FAILED,
            message = fallbackString(R.string.pay_error_query_failed),
        )
        val codeEl = root["code"]
        // A missing msg becomes "". The same value feeds both the legacy in-progress check and the
        // failure text.
        val msg = root["msg"]?.asString ?: ""
        // Only a JSON number counts here. A string code "1" skips this branch and reaches
        // parseLegacyPaying, where a reply that also carries out_trade_no is reported as PAYING
        // rather than SUCCESS. On success, order_sn and out_trade_no come from the reply when
        // present, else from the caller's arguments, and trade_no becomes transaction_id.
        if (codeEl != null && codeEl is JsonPrimitive && codeEl.isNumber && codeEl.asInt == 1) {
            return CheckoutPayResponse(
                status = CheckoutPayStatus.SUCCESS,
                scanPending = ScanPayPending(
                    order_sn = jsonString(root["order_sn"]) ?: orderSn,
                    out_trade_no = jsonString(root["out_trade_no"]) ?: outTradeNo,
                    transaction_id = jsonString(root["trade_no"]) ?: "",
                ),
            )
        }
        // The legacy check runs before the failure fallback. An in-progress reply with a non-1
        // code therefore ends as PAYING rather than FAILED.
        parseLegacyPaying(codeEl, root, msg)?.let { pending ->
            return CheckoutPayResponse(
                status = CheckoutPayStatus.PAYING,
                scanPending = pending,
            )
        }
        // Falls back to the localized generic failure text only when msg is blank.
        return CheckoutPayResponse(
            status = CheckoutPayStatus.FAILED,
            message = msg.ifBlank { fallbackString(R.string.pay_error_failed) },
        )
    }

    // Turns the /checkout/pay reply into a status. With a numeric code 1, data is checked in a
    // fixed order: the failed flag first, then signs of a pending gateway payment, then signs of
    // completion, then a bare trade number. The order matters: a reply with failed true is FAILED
    // even if paid is also true. Any other code goes to the legacy in-progress check and then to
    // FAILED.
    private fun parseCheckoutPayResponse(text: String): CheckoutPayResponse {
        // An empty body makes Gson return null, which gives FAILED with the empty-response
        // message.
        val root = gson.fromJson(text, JsonObject::class.java) ?: return CheckoutPayResponse(
            status = CheckoutPayStatus.FAILED,
            message = fallbackString(R.string.pay_error_empty_response),
        )
        val codeEl = root["code"]
        if (codeEl != null && codeEl is JsonPrimitive && codeEl.isNumber && codeEl.asInt == 1) {
            // Code 1 without a data object still counts as success. The result then carries only
            // the top-level msg.
            val data = root.getAsJsonObject("data")
                ?: return CheckoutPayResponse(
                    status = CheckoutPayStatus.SUCCESS,
                    result = CheckoutPayResult(message = root["msg"]?.asString ?: ""),
                )
            // The failed flag outranks every other field. gatewayPending is still parsed, so the
            // trade number and hosted-payment links of the failed attempt travel with the FAILED
            // status.
            if (jsonBool(data["failed"])) {
                val pending = parseGatewayPending(data)
                return CheckoutPayResponse(
                    status = CheckoutPayStatus.FAILED,
                    message = jsonString(data["message"]) ?: root["msg"]?.asString ?: fallbackString(R.string.pay_error_failed),
                    gatewayPending = pending,
                )
            }
            val paying = jsonBool(data["paying"])
            val paid = jsonBool(data["paid"])
            // order_id is read leniently, so "0", a missing key and non-numeric text all count as
            // 0 in the checks below.
            val orderId = jsonLong(data["order_id"])
            val outTradeNo = jsonString(data["out_trade_no"]).orEmpty()
            // Treated as pending when the server says paying. It is also pending when nothing
            // shows completion yet (order_id 0, paid false) but a trade number and a
            // hosted-payment link are both present. Example: {order_id:0, paid:false,
            // out_trade_no:"T1", qr_code_url:"q"} → PAYING. The same reply without qr_code_url
            // falls through to the checks below.
            val looksPending = paying
                || (orderId == 0L && !paid && outTradeNo.isNotBlank() && hasGatewayArtifacts(data))
            if (looksPending) {
                val pending = parseGatewayPending(data)
                return CheckoutPayResponse(
                    status = CheckoutPayStatus.PAYING,
                    gatewayPending = pending,
                )
            }
            // Gson maps data onto CheckoutPayResult. Its own order_id is checked below as a second
            // reading of the same field, next to the lenient one.
            val result = gson.fromJson(data, CheckoutPayResult::class.java)
            // Completed when either reading of order_id is positive or paid is set. For example,
            // {order_id:57} → SUCCESS, and so does {paid:true} with order_id 0.
            if (orderId > 0 || paid || result.order_id > 0) {
                return CheckoutPayResponse(status = CheckoutPayStatus.SUCCESS, result = result)
            }
            // With no sign of completion but a trade number present, the reply is treated as
            // pending. For example, {order_id:0, paid:false, out_trade_no:"T1"} with no links →
            // PAYING with gatewayPending.
            if (outTradeNo.isNotBlank()) {
                val pending = parseGatewayPending(data)
                return CheckoutPayResponse(
                    status = CheckoutPayStatus.PAYING,
                    gatewayPending = pending,
                )
            }
            // With no order, no payment flag and no trade number, the reply still counts as
            // SUCCESS with whatever Gson read. For example, data {} → SUCCESS.
            return CheckoutPayResponse(status = CheckoutPayStatus.SUCCESS, result = result)
        }
        // For non-success codes, msg may be missing, so it stays nullable until orEmpty is applied
        // for the legacy check and the failure text.
        val msg = root["msg"]?.asString
        parseLegacyPaying(codeEl, root, msg.orEmpty())?.let { pending ->
            return CheckoutPayResponse(
                status = CheckoutPayStatus.PAYING,
                scanPending = pending,
            )
        }
        return CheckoutPayResponse(
            status = CheckoutPayStatus.FAILED,
            message = msg.orEmpty().ifBlank { fallbackString(R.string.pay_error_failed) },
        )
    }

    // Copies the gateway fields from data, using empty strings for absent ones. paying defaults to
    // true here, unlike parsePayDisplayPayload, so a reply that omits paying still reads as in
    // progress. paid, failed and cancelled default to false.
    private fun parseGatewayPending(data: JsonObject): GatewayPayPending {
        return GatewayPayPending(
            order_sn = jsonString(data["order_sn"]).orEmpty(),
            out_trade_no = jsonString(data["out_trade_no"]).orEmpty(),
            transaction_id = jsonString(data["transaction_id"]).orEmpty(),
            message = jsonString(data["message"]).orEmpty(),
            pay_type = jsonString(data["pay_type"]).orEmpty(),
            method_code = jsonString(data["method_code"]).orEmpty(),
            pay_amount = jsonString(data["pay_amount"]).orEmpty(),
            amount = jsonString(data["amount"]).orEmpty(),
            currency = jsonString(data["currency"]).orEmpty(),
            paying = jsonBool(data["paying"], default = true),
            paid = jsonBool(data["paid"]),
            failed = jsonBool(data["failed"]),
            cancelled = jsonBool(data["cancelled"]),
            qr_code_url = jsonString(data["qr_code_url"]).orEmpty(),
            redirect_url = jsonString(data["redirect_url"]).orEmpty(),
            checkout_url = jsonString(data["checkout_url"]).orEmpty(),
            display_mode = jsonString(data["display_mode"]).orEmpty(),
        )
    }

    // 旧版“支付中”响应：msg 含处理中标识，或 code 字段携带订单号 / JSON 上下文
    private fun parseLegacyPaying(codeEl: JsonElement?, root: JsonObject, msg: String): ScanPayPending? {
        // Detects an in-progress payment in a reply whose code is not a numeric 1. msg matches any
        // of the three markers regardless of case, so "Order userpaying now" matches.
        val msgHit = msg.contains("inprocess", ignoreCase = true) ||
            msg.contains("pay inprocess", ignoreCase = true) ||
            msg.contains("USERPAYING", ignoreCase = true)
        // Any primitive code, number or string, counts as a hit. A missing code or an object or
        // array code needs a msg marker for the check to go on.
        val codeHit = codeEl != null && codeEl is JsonPrimitive
        if (!msgHit && !codeHit) return null
        // A top-level order_sn and out_trade_no take priority. The code value only fills whichever
        // of the two is still blank.
        var orderSn = jsonString(root["order_sn"]) ?: ""
        var outTradeNo = jsonString(root["out_trade_no"]) ?: ""
        if (codeEl is JsonPrimitive) {
            // A code whose text starts with { is parsed as a JSON object holding order_sn and
            // out_trade_no. For example, code text {"order_sn":"A","out_trade_no":"B"} with
            // neither key at top level gives A and B.
            val prim = codeEl.asString.trim()
            if (prim.startsWith("{")) {
                // Malformed embedded JSON is ignored and leaves both values as they were.
                try {
                    val ctx = gson.fromJson(prim, JsonObject::class.java)
                    if (orderSn.isBlank()) orderSn = jsonString(ctx["order_sn"]) ?: ""
                    if (outTradeNo.isBlank()) outTradeNo = jsonString(ctx["out_trade_no"]) ?: ""
                } catch (e: Throwable) {
                }
            } else if (orderSn.isBlank() && prim.isNotBlank()) {
                // Plain code text becomes the order number when the reply has none. For example, a
                // numeric code 0 gives order_sn "0".
                orderSn = prim
            }
        }
        // An out_trade_no is required whether msg or code matched. For example, code "ORD9" alone
        // yields order_sn "ORD9" but the method still returns null.
        if (outTradeNo.isBlank() && !msgHit) return null
        if (outTradeNo.isBlank()) return null
        // message carries the raw msg; the other ScanPayPending fields keep their constructor
        // defaults.
        return ScanPayPending(
            order_sn = orderSn,
            out_trade_no = outTradeNo,
            message = msg,
        )
    }

    // The board arrives as a list of rows; the screen looks them up by table id.
    private fun parseFloorBoard(data: JsonElement?): Map<Long, FloorTableBoard> {
        // Rows are read as FloorTableBoard objects. A missing or JSON null data gives null from
        // Gson, which orEmpty turns into an empty map. If two rows share a table_id, the later row
        // replaces the earlier one in associateBy.
        val rows: List<FloorTableBoard>? = gson.fromJson(data, object : TypeToken<List<FloorTableBoard>>() {}.type)
        return rows.orEmpty().associateBy { it.table_id }
    }

    // Builds a MemberSnapshot from a member object, either nested or the lookup data itself.
    // Fields are read leniently so that absent or differently typed values do not throw.
    private fun parseMemberSnapshot(obj: JsonObject): MemberSnapshot {
        // preference_tags may come in several shapes. A missing or null value stays null, which is
        // distinct from the empty list a blank string produces.
        val rawTags = obj["preference_tags"]
        val tags = when {
            rawTags == null || rawTags.isJsonNull -> null
            // Array elements that are not primitives are dropped, and numbers become their text:
            // [1,"mild",{}] → ["1","mild"].
            rawTags is JsonArray -> rawTags.mapNotNull { jsonString(it) }
            rawTags.isJsonPrimitive -> {
                val s = rawTags.asString.trim()
                // Text such as ["a","b"] is parsed as a string array. If it cannot be parsed, the
                // tags become null rather than the raw text.
                if (s.startsWith("[")) {
                    try {
                        gson.fromJson(s, Array<String>::class.java)?.toList()
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    // Otherwise the text is split on ASCII or full-width commas and each part is
                    // trimmed. For example, "spicy, no onion，vegan" → [spicy, no onion, vegan].
                    // Empty parts are removed, so a blank string gives an empty list.
                    s.split(Regex("[,，]")).map { it.trim() }.filter { it.isNotEmpty() }
                }
            }
            else -> null
        }
        // phone falls back to mobile, then to "". email, birthday, card_no and remark stay null
        // when absent. balance becomes "0" when missing, and score goes through jsonInt, so a
        // non-numeric score is 0.
        return MemberSnapshot(
            id = jsonLong(obj["id"]),
            name = jsonString(obj["name"]).orEmpty(),
            phone = jsonString(obj["phone"]) ?: jsonString(obj["mobile"]).orEmpty(),
            email = jsonString(obj["email"]),
            birthday = jsonString(obj["birthday"]),
            score = jsonInt(obj["score"]),
            balance = jsonString(obj["balance"]) ?: "0",
            card_no = jsonString(obj["card_no"]),
            remark = jsonString(obj["remark"]),
            preference_tags = tags,
        )
    }

    // Null data gives null, so in payDisplay a code-1 reply without a data object looks the same
    // as a failure. Every flag defaults to false and every text field to "".
    private fun parsePayDisplayPayload(data: JsonObject?): PayDisplayPayload? {
        if (data == null) return null
        return PayDisplayPayload(
            idle = jsonBool(data["idle"]),
            paid = jsonBool(data["paid"]),
            paying = jsonBool(data["paying"]),
            failed = jsonBool(data["failed"]),
            cancelled = jsonBool(data["cancelled"]),
            amount = jsonString(data["amount"]).orEmpty(),
            currency = jsonString(data["currency"]).orEmpty(),
            pay_type = jsonString(data["pay_type"]).orEmpty(),
            method_code = jsonString(data["method_code"]).orEmpty(),
            out_trade_no = jsonString(data["out_trade_no"]).orEmpty(),
            qr_code_url = jsonString(data["qr_code_url"]).orEmpty(),
            redirect_url = jsonString(data["redirect_url"]).orEmpty(),
            checkout_url = jsonString(data["checkout_url"]).orEmpty(),
            display_mode = jsonString(data["display_mode"]).orEmpty(),
            message = jsonString(data["message"]).orEmpty(),
        )
    }

    // Code 1 returns "data" as T (Unit when it is missing or null), code 2 ends the session.
    private suspend inline fun <reified T> post(
        path: String,
        body: Map<String, Any?>,
    ): T = withContext(Dispatchers.IO) {
        // The auth context is fetched inside the IO context just before the body is built. The
        // shop_id and the signature therefore use the credentials current at send time.
        val auth = authProvider()
        // Copying into a new map leaves the caller's argument untouched. LinkedHashMap keeps
        // insertion order, so the serialized fields follow the caller's order with shop_id
        // appended last.
        val fullBody = LinkedHashMap<String, Any?>().apply {
            putAll(body)
            // A caller-supplied shop_id is never overwritten, and a shopId of 0 or less adds
            // nothing. For example, shopId 42 with body {username, password} serializes as
            // {username, password, shop_id:42}.
            if (auth.shopId > 0 && !containsKey("shop_id")) {
                put("shop_id", auth.shopId)
            }
        }
        // This exact text is both the request body and the input to RequestAuth.sign. Changing
        // fullBody after this line would affect neither.
        val bodyText = gson.toJson(fullBody)
        val requestBuilder = Request.Builder().url("${ApiConfig.BASE_URL}$path")
            .post(bodyText.toRequestBody("application/json".toMediaType()))
        // The token header is added only when sign returns a value.
        val sign = RequestAuth.sign(this@CateringApi, bodyText, requestBuilder, "POST", auth)
        if (sign != null) requestBuilder.header("token", sign)
        // execute blocks this IO thread. string() reads the whole body and closes the response,
        // and it runs before the status check, so an error reply is consumed as well.
        val response = client.newCall(requestBuilder.build()).execute()
        val text = response.body?.string().orEmpty()
        // A non-2xx status throws with just the status, such as "HTTP 502". The body text is not
        // used for the message.
        if (!response.isSuccessful) throw ApiException("HTTP ${response.code}")
        // The envelope is read for code and msg only. data is read again from the raw JSON below
        // so that it can be converted to T directly.
        val envelope = gson.fromJson<ApiEnvelope<Any>>(
            text,
            TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type,
        )
        when (envelope.code) {
            1 -> {
                // T::class.java carries no generic arguments, so the conversion builds the plain
                // class of T. A JSON null data is handled the same way as a missing key.
                val data = gson.fromJson(text, JsonObject::class.java).get("data")
                if (data != null && data !is JsonNull) gson.fromJson(data, T::class.java) else Unit as T
            }
            2 -> {
                // onSessionExpired is awaited before the throw, so whatever it does has finished
                // by the time the caller sees the exception.
                onSessionExpired()
                throw ApiException(envelope.msg.ifBlank { fallbackString(R.string.session_expired) })
            }
            else -> throw ApiException(envelope.msg.ifBlank { fallbackString(R.string.request_failed) })
        }
    }

    // Code 1 returns "data" as a list (empty when it is missing), code 2 ends the session.
    private suspend inline fun <reified T> postList(
        path: String,
        body: Map<String, Any?> = emptyMap(),
    ): List<T> = withContext(Dispatchers.IO) {
        // Sends the request the same way as post. Only the reply handling differs: data is read as
        // a list of T.
        val auth = authProvider()
        val fullBody = LinkedHashMap<String, Any?>().apply {
            putAll(body)
            if (auth.shopId > 0 && !containsKey("shop_id")) {
                put("shop_id", auth.shopId)
            }
        }
        val bodyText = gson.toJson(fullBody)
        val requestBuilder = Request.Builder().url("${ApiConfig.BASE_URL}$path")
            .post(bodyText.toRequestBody("application/json".toMediaType()))
        val sign = RequestAuth.sign(this@CateringApi, bodyText, requestBuilder, "POST", auth)
        if (sign != null) requestBuilder.header("token", sign)
        val response = client.newCall(requestBuilder.build()).execute()
        val text = response.body?.string().orEmpty()
        if (!response.isSuccessful) throw ApiException("HTTP ${response.code}")
        // code and msg are read straight from the JSON tree rather than through ApiEnvelope. A
        // missing code becomes 0 and lands in the error branch, and a missing msg becomes "".
        val root = gson.fromJson(text, JsonObject::class.java)
        val code = root.get("code")?.asInt ?: 0
        val msg = root.get("msg")?.asString ?: ""
        if (code == 2) {
            onSessionExpired()
            throw ApiException(msg.ifBlank { fallbackString(R.string.session_expired) })
        }
        if (code != 1) {
            throw ApiException(msg.ifBlank { fallbackString(R.string.request_failed) })
        }
        // A missing data gives an empty list. For a JSON null data, Gson returns null, which the
        // orEmpty below also turns into an empty list.
        val data = root.get("data") ?: return@withContext emptyList()
        // The list type is built from the reified element class, so Gson creates T elements
        // instead of generic maps.
        val type = TypeToken.getParameterized(List::class.java, T::class.java).type
        gson.fromJson<List<T>>(data, type) ?: emptyList()
    }

    // Sends a table's cart to /order/add. Each cart line is mapped to a fixed set of keys. The
    // list is serialized to a JSON string and sent as the orderjson field, so the server receives
    // it as text inside the outer JSON, while note_tags goes as a real array. Returns normally on
    // code 1 and throws otherwise.
    suspend fun addOrder(
        sessionId: Long,
        tableId: Long,
        items: List<CartItem>,
        price: String,
        tableNote: String,
        tableNoteTags: List<String>,
        hold: Boolean
    ) {
        // Per-line keys: id is product_id parsed as a number (null when it is not numeric), sent
        // next to the raw product_id text. cpname is sent twice, as cpname and as name.
        // delay_state is 1 for every line when hold is true and 2 otherwise, and urgent is always
        // 0.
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
        // orderjson is the serialized line list as one string value. For example, the JSON text
        // [{"id":5,"product_id":"5",...}] sits inside the outer body as a quoted string.
        val body = mapOf(
            "session_id" to sessionId,
            "table_id" to tableId,
            "orderjson" to gson.toJson(payload),
            "price" to price,
            "note" to tableNote,
            "note_tags" to tableNoteTags
        )
        // The request is built inline rather than through post. It has its own fallback texts for
        // code 2 and for other codes, and on code 1 it returns nothing.
        withContext(Dispatchers.IO) {
            val auth = authProvider()
            // The map is serialized exactly once, and that same string is handed to RequestAuth and
            // sent.
            val bodyMap = LinkedHashMap<String, Any?>()
            bodyMap.putAll(body)
            // Follows the same shop_id rule as the other calls: the key is added last, only for a
            // positive id, and only when missing.
            if (auth.shopId > 0L && !bodyMap.containsKey("shop_id")) {
                bodyMap["shop_id"] = auth.shopId
            }
            val json = gson.toJson(bodyMap)
            // sign runs on the builder before build(), so anything sign changes on the builder,
            // plus the token header it returns, ends up in the built request.
            val req = Request.Builder()
                .url("${ApiConfig.BASE_URL}/order/add")
                .post(json.toRequestBody(jsonType))
                .also { RequestAuth.sign(this@CateringApi, json, it, "POST", auth)?.let { token -> it.header("token", token) } }
                .build()
            val response = client.newCall(req).execute()
            val rawAdd = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw ApiException("HTTP ${response.code}")
            val addType = TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
            // Only code and msg matter here; any data in the reply is ignored.
            val env = gson.fromJson<ApiEnvelope<Any?>>(rawAdd, addType)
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

    // Revokes a scan payment through the supermarket host, using a form body rather than JSON. The
    // trade number is sent under both out_trade_no and outTradeNo, and the raw token header is
    // used without RequestAuth. Success requires a numeric code 1.
    suspend fun cancelAlipay(outTradeNo: String) {
        withContext(Dispatchers.IO) {
            val auth = authProvider()
            // shopUid is used when it is set; otherwise the numeric id is sent as text, so 42
            // becomes "42".
            val shopId = auth.shopUid.ifBlank { auth.shopId.toString() }
            val fields = FormBody.Builder()
            fields.add("shop_id", shopId)
            fields.add("out_trade_no", outTradeNo)
            fields.add("outTradeNo", outTradeNo)
            val body = fields.build()
            val req = Request.Builder()
                .url("${ApiConfig.SUPERMARKET_BASE_URL}/supermarket/revokeOrder")
                .post(body)
                .apply {
                    auth.token?.let { addHeader("token", it) }
                }
                .build()

            // The HTTP status is not consulted. The outcome rests on the JSON code alone.
            val raw = client.newCall(req).execute().body?.string().orEmpty()
            val json = gson.fromJson(raw, JsonObject::class.java)
            val code = json.get("code")
            // Only a JSON number 1 passes. A string "1" throws here, whereas cancelWechatPay
            // accepts it.
            val ok = code is JsonPrimitive && (code.isNumber && code.asInt == 1)
            if (!ok) {
                // A missing msg uses the localized revoke-failed text. onSessionExpired is never
                // called here, even for code 2.
                throw ApiException(json.get("msg")?.asString ?: fallbackString(R.string.fallback_revoke_failed))
            }
        }
    }

    // Asks the server to cancel the pay display for a trade. shop_id is always included, even when
    // 0, and the raw token is sent without RequestAuth. The response is closed unread, so neither
    // status nor body reaches the caller; only a failure to send, thrown by execute, surfaces.
    suspend fun cancelPayDisplay(outTradeNo: String) = withContext(Dispatchers.IO) {
        val auth = authProvider()
        val json = gson.toJson(mapOf("out_trade_no" to outTradeNo, "shop_id" to auth.shopId))
        val req = Request.Builder()
            .url("${ApiConfig.BASE_URL}/checkout/pay/display/cancel")
            .post(json.toRequestBody(jsonType))
            .apply {
                auth.token?.let { addHeader("token", it) }
            }
            .build()
        client.newCall(req).execute().close()
    }

    // Sends the same kind of form request as cancelAlipay to a different supermarket path, with
    // the two trade-number keys in the opposite order.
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
                .url("${ApiConfig.SUPERMARKET_BASE_URL}/Supermarket/fwscancelanOrder")
                .post(body)
                .apply {
                    auth.token?.let { addHeader("token", it) }
                }
                .build()

            val raw = client.newCall(req).execute().body?.string().orEmpty()
            val json = gson.fromJson(raw, JsonObject::class.java)
            val code = json.get("code")
            // Accepts code 1 sent either as a number or as the string "1". A missing code, JSON
            // null or any other value fails. For example, 1 → passes, "1" → passes, "01" → throws.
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

    // Reads the supermarket order-information reply. Its code field holds the trade record as
    // embedded JSON text, not a status number.
    private fun parseWechatQueryResponse(
        text: String,
        orderSn: String,
        outTradeNo: String
    ): CheckoutPayResponse {
        val top = gson.fromJson(text, JsonObject::class.java)
        // An empty body or a reply without a code field gives FAILED with the parse-failure text.
        val codeEl = top?.get("code") ?: return CheckoutPayResponse(
            CheckoutPayStatus.FAILED,
            message = fallbackString(R.string.api_response_parse_failed)
        )
        // An object or array code cannot hold the embedded text, so the reply's msg is reported
        // instead.
        if (codeEl !is JsonPrimitive) {
            return CheckoutPayResponse(
                CheckoutPayStatus.FAILED,
                message = top.get("msg")?.asString ?: fallbackString(R.string.api_response_parse_failed)
            )
        }
        // The "code" field carries the trade query result as a nested JSON string.
        val innerStr = codeEl.asString
        // A code that is not JSON object text fails to parse here and gives FAILED with msg. For
        // example, a plain number 1 reads as the text "1", which is not an object.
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
        // Only trade_state decides the result. SUCCESS maps to SUCCESS and USERPAYING maps to
        // PAYING. Any other value, or a missing one, is FAILED with trade_state_desc or the
        // localized payment-failed text. order_sn and out_trade_no always come from the caller's
        // arguments here, never from the reply.
        return when (tradeState) {
            "SUCCESS" -> CheckoutPayResponse(
                CheckoutPayStatus.SUCCESS,
                scanPending = ScanPayPending(
                    order_sn = orderSn,
                    out_trade_no = outTradeNo,
                    transaction_id = tx
                )
            )
            "USERPAYING" -> CheckoutPayResponse(
                CheckoutPayStatus.PAYING,
                scanPending = ScanPayPending(
                    order_sn = orderSn,
                    out_trade_no = outTradeNo,
                    message = tradeDesc
                )
            )
            else -> CheckoutPayResponse(
                CheckoutPayStatus.FAILED,
                message = tradeDesc.ifBlank { fallbackString(R.string.payment_fail) }
            )
        }
    }

    // Starts payment for a session. Unlike post, only a numeric code 2 is handled here. Every
    // other reply text, whatever the HTTP status, goes to parseCheckoutPayResponse, which decides
    // between SUCCESS, PAYING and FAILED.
    suspend fun checkoutPay(
        sessionId: Long,
        payType: String,
        receivedMoney: String = "0",
        opts: Map<String, String> = emptyMap()
    ): CheckoutPayResponse {
        return withContext(Dispatchers.IO) {
            val auth = authProvider()
            // site_base is the configured API base URL and return_path is the fixed text
            // /pos/#/checkout; both are sent on every call. The linked map fixes the field order
            // in the signed JSON.
            val body = linkedMapOf<String, Any>(
                "session_id" to sessionId,
                "pay_type" to payType,
                "received_money" to receivedMoney,
                "site_base" to ApiConfig.BASE_URL,
                "return_path" to "/pos/#/checkout"
            )
            // shop_id is set before opts, so an opts entry can replace it. There is no containsKey
            // check here, because nothing has added shop_id yet.
            if (auth.shopId > 0) body["shop_id"] = auth.shopId
            // opts is applied last and overrides any key above. For example, opts
            // {"pay_type":"cash"} replaces payType. Its values are strings, so an overridden
            // session_id goes out as text.
            for ((k, v) in opts) {
                body[k] = v
            }
            val jsonText = gson.toJson(body)
            val url =
                ApiConfig.BASE_URL + "/checkout/pay"
            val reqBuilder = Request.Builder()
                .url(url)
                .post(jsonText.toRequestBody("application/json; charset=utf-8".toMediaType()))
            // RequestAuth is handed jsonText, so the posted body must be this exact string.
            val tk = RequestAuth.sign(this@CateringApi, jsonText, reqBuilder, "POST", auth)
            if (tk != null) {
                reqBuilder.header("token", tk)
            }
            val request = reqBuilder.build()
            val response = client.newCall(request).execute()
            // A missing body reads as "". Gson then yields null, so root is null-checked here, and
            // parseCheckoutPayResponse reports FAILED with the empty-response message.
            val text = response.body?.string() ?: ""
            val root = gson.fromJson(text, JsonObject::class.java)
            val codeEl = root?.get("code")
            // Session expiry requires a numeric 2. A string "2" goes on to the parser, where it
            // reaches the legacy in-progress check.
            val sessionExpired = codeEl != null &&
                codeEl.isJsonPrimitive &&
                codeEl.asJsonPrimitive.isNumber &&
                codeEl.asInt == 2
            if (sessionExpired) {
                onSessionExpired()
                // A present but empty msg gives an exception with an empty message. Only a missing
                // msg uses the fallback text.
                throw ApiException(root.get("msg")?.asString ?: fallbackString(R.string.api_error_session_expired))
            }
            return@withContext parseCheckoutPayResponse(text)
        }
    }

    // Fetches a checkout preview for a session. params are added after session_id and may replace
    // it. The result is null when a code-1 reply carries no data.
    suspend fun checkoutPreview(sessionId: Long, params: Map<String, String> = emptyMap()): CheckoutPreview? {
        val body = linkedMapOf<String, Any>("session_id" to sessionId)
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
                ApiConfig.BASE_URL + "/checkout/preview"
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
            // The envelope is decoded once for code and msg. The text is then parsed a second time
            // as a tree so that data can be converted to CheckoutPreview.
            val envelope: ApiEnvelope<Any?> = gson.fromJson(text, type)
            when (envelope.code) {
                1 -> {
                    val bodyJson = gson.fromJson(text, JsonObject::class.java)
                    val dataEl = bodyJson.get("data")
                    if (dataEl != null && !dataEl.isJsonNull) {
                        return@withContext gson.fromJson(dataEl, CheckoutPreview::class.java)
                    }
                    // Without data there is no preview, so null is returned.
                    return@withContext null
                }
                2 -> {
                    onSessionExpired()
                    throw ApiException(envelope.msg.ifBlank { fallbackString(R.string.api_error_session_expired) })
                }
                else -> throw ApiException(envelope.msg.ifBlank { fallbackString(R.string.api_error_generic) })
            }
        }
    }

    /** 清桌。 */
    suspend fun clearTable(tableId: Long) {
        // The body is table_id plus shop_id for a positive shop id. On code 1, any data in the
        // reply is ignored.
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
                ApiConfig.BASE_URL + "/session/clear"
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
                    throw ApiException(envelope.msg.ifBlank { fallbackString(R.string.api_error_session_expired) })
                }
                else -> throw ApiException(envelope.msg.ifBlank { fallbackString(R.string.api_error_generic) })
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
        // discount_type, discount_value and reason are sent as the caller's strings, unchecked.
        // The server's code alone decides success.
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
                ApiConfig.BASE_URL + "/order/discount"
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
                    throw ApiException(envelope.msg.ifBlank { fallbackString(R.string.api_error_session_expired) })
                }
                else -> throw ApiException(envelope.msg.ifBlank { fallbackString(R.string.api_error_generic) })
            }
        }
    }

    // ── Hold & Fire ──

    suspend fun fireAllHoldLines(sessionId: Long): Map<String, Any?> {
        // Fires every held line of a session through /order/fire-hold-all and returns data as a
        // plain map.
        val body = mapOf("session_id" to sessionId)
        val path = "/order/fire-hold-all"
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
            RequestAuth.sign(this@CateringApi, json, builder, "POST", context)?.let { builder.header("token", it) }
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
                    @Suppress("UNCHECKED_CAST")
                    if (data != null && data !is JsonNull) {
                        // Converting to Map::class.java leaves the values untyped. Gson therefore
                        // gives numbers as Double, nested objects as maps and arrays as lists; for
                        // example, {"count":3} → count = 3.0.
                        gson.fromJson(data, Map::class.java) as Map<String, Any?>
                    } else {
                        Unit as Map<String, Any?>
                    }
                }
                2 -> {
                    onSessionExpired()
                    val msg = envelope.msg
                    throw ApiException(if (msg.isBlank()) fallbackString(R.string.api_error_session_expired) else msg)
                }
                else -> {
                    val msg = envelope.msg
                    throw ApiException(if (msg.isBlank()) fallbackString(R.string.api_error_generic) else msg)
                }
            }
        }
    }

    // Fires one held line through /order/fire-hold. Success returns nothing, and any data in the
    // reply is ignored.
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
            RequestAuth.sign(this@CateringApi, json, builder, "POST", context)?.let { builder.header("token", it) }
            val response = executeRequest(builder.build())
            val raw = response.body?.string() ?: ""
            if (!response.isSuccessful) {
                throw ApiException("HTTP " + response.code)
            }
            val type: Type = TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
            // ApiEnvelope<*> is enough here because only code and msg are read.
            val envelope = gson.fromJson<ApiEnvelope<*>>(raw, type)
            // 1 = success, 2 = session expired, anything else = error
            when (envelope.code) {
                1 -> Unit
                2 -> {
                    onSessionExpired()
                    val msg = envelope.msg
                    throw ApiException(if (msg.isBlank()) fallbackString(R.string.api_error_session_expired) else msg)
                }
                else -> {
                    val msg = envelope.msg
                    throw ApiException(if (msg.isBlank()) fallbackString(R.string.api_error_generic) else msg)
                }
            }
        }
    }

    // Calls /order/fire-next-course for a session and converts data into FireNextCourseResult. The
    // request body holds session_id and, for a positive shop id, shop_id.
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
            RequestAuth.sign(this@CateringApi, json, builder, "POST", context)?.let { builder.header("token", it) }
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
                    throw ApiException(if (msg.isBlank()) fallbackString(R.string.api_error_session_expired) else msg)
                }
                else -> {
                    val msg = envelope.msg
                    throw ApiException(if (msg.isBlank()) fallbackString(R.string.api_error_generic) else msg)
                }
            }
        }
    }

    // Loads one completed session from /session/completed-detail. The body carries session_id and,
    // for a positive shop id, shop_id.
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
            RequestAuth.sign(this@CateringApi, json, builder, "POST", context)?.let { builder.header("token", it) }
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
                    throw ApiException(if (msg.isBlank()) fallbackString(R.string.api_error_session_expired) else msg)
                }
                else -> {
                    val msg = envelope.msg
                    throw ApiException(if (msg.isBlank()) fallbackString(R.string.api_error_generic) else msg)
                }
            }
        }
    }

    // Reads floor statistics from /table/floor-stats. The body starts empty, so it holds shop_id
    // or nothing at all; shopId 0 sends {}. pingLatencyMs times this same call.
    suspend fun getFloorTabStats(): FloorTabStats = withContext(Dispatchers.IO) {
        val ctx = authProvider()
        val body = LinkedHashMap<String, Any>()
        body.putAll(emptyMap())
        // Scope the request to the current shop unless the body already names one.
        if (ctx.shopId > 0L && !body.containsKey("shop_id")) {
            body["shop_id"] = ctx.shopId
        }
        val json = gson.toJson(body)
        val reqBuilder = Request.Builder()
        reqBuilder.url(ApiConfig.BASE_URL + "/table/floor-stats")
        reqBuilder.post(json.toRequestBody(jsonType))
        // RequestAuth.sign is handed the same json string that was posted, so any change to the body must
        // be made before this call.
        val authHeader = RequestAuth.sign(this@CateringApi, json, reqBuilder, "POST", ctx)
        // The token header is added only when RequestAuth.sign returns a value.
        if (authHeader != null) reqBuilder.header("token", authHeader)
        val request = reqBuilder.build()
        val resp = client.newCall(request).execute()
        val bodyStr = resp.body?.string().orEmpty()
        if (!resp.isSuccessful) throw ApiException("HTTP ${resp.code}")
        val outerType = TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
        val outer: ApiEnvelope<Any> = gson.fromJson(bodyStr, outerType)
        when (outer.code) {
            1 -> {
                val dataEl = gson.fromJson(bodyStr, JsonObject::class.java).get("data")
                return@withContext if (dataEl == null || dataEl is JsonNull) Unit as FloorTabStats else

                    gson.fromJson(dataEl, FloorTabStats::class.java)
            }

            2 -> {
                onSessionExpired()
                throw ApiException(outer.msg.ifBlank { fallbackString(R.string.catering_api_session_invalid_detail) })
            }

            else -> throw ApiException(outer.msg.ifBlank { fallbackString(R.string.error_request_failed) })
        }
    }

    /** Loads the floor table board for the current shop. */
suspend fun getFloorTableBoard() = withContext(Dispatchers.IO) {
        // shop_id is sent even when it is 0 or less, unlike the calls that check for a positive
        // id.
        val ctx = authProvider()
        val shopId = ctx.shopId
        val json = gson.toJson(mapOf("shop_id" to shopId))
        val reqBuilder = Request.Builder()
        reqBuilder.url(ApiConfig.BASE_URL + "/table/floor-board")
        reqBuilder.post(json.toRequestBody(jsonType))
        val authHeader = RequestAuth.sign(this@CateringApi, json, reqBuilder, "POST", ctx)
        if (authHeader != null) reqBuilder.header("token", authHeader)
        val request = reqBuilder.build()
        val resp = client.newCall(request).execute()
        val bodyStr = resp.body?.string().orEmpty()
        // The HTTP status is not checked before parsing. code alone decides, and code 2 is treated
        // like any other failure, without calling onSessionExpired.
        val root = gson.fromJson(bodyStr, JsonObject::class.java)
        // On code 1 the result is a map keyed by table id, built by parseFloorBoard.
        if (root.get("code")?.asInt == 1) {
            parseFloorBoard(root.get("data"))
        } else {
            throw ApiException(root.get("msg")?.asString ?: fallbackString(R.string.floor_load_failed))
        }
}

// Reads kitchen statistics from /kitchen/statistics, using the same empty-body-plus-shop_id
// request and the same fallback texts as getFloorTabStats.
suspend fun getKitchenStatistics(): KitchenStatistics = withContext(Dispatchers.IO) {
    val ctx = authProvider()
    val body = LinkedHashMap<String, Any>()
    body.putAll(emptyMap())
    if (ctx.shopId > 0L && !body.containsKey("shop_id")) {
        body["shop_id"] = ctx.shopId
    }
    val json = gson.toJson(body)
    val reqBuilder = Request.Builder()
    reqBuilder.url(ApiConfig.BASE_URL + "/kitchen/statistics")
    reqBuilder.post(json.toRequestBody(jsonType))
    val authHeader = RequestAuth.sign(this@CateringApi, json, reqBuilder, "POST", ctx)
    if (authHeader != null) reqBuilder.header("token", authHeader)
    val request = reqBuilder.build()
    val resp = client.newCall(request).execute()
    val bodyStr = resp.body?.string().orEmpty()
    if (!resp.isSuccessful) throw ApiException("HTTP ${resp.code}")
    val outerType = TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
    val outer: ApiEnvelope<Any> = gson.fromJson(bodyStr, outerType)
    when (outer.code) {
        1 -> {
            val dataEl = gson.fromJson(bodyStr, JsonObject::class.java).get("data")
            return@withContext if (dataEl == null || dataEl is JsonNull) Unit as KitchenStatistics else
                gson.fromJson(dataEl, KitchenStatistics::class.java)
        }
        2 -> {
            onSessionExpired()
            throw ApiException(outer.msg.ifBlank { fallbackString(R.string.catering_api_session_invalid_detail) })
        }
        else -> throw ApiException(outer.msg.ifBlank { fallbackString(R.string.error_request_failed) })
    }
}

// ============ Shop: operation mode & regional settings ============

suspend fun getOperationMode(): OperationModeConfig =
    withContext(Dispatchers.IO) {
        // Reads the shop's operation mode from /shop/operation-mode. saveOperationMode writes it
        // back through post.
        val ctx = authProvider()
        val body = LinkedHashMap<String, Any>()
        body.putAll(emptyMap())
        if (ctx.shopId > 0L && !body.containsKey("shop_id")) {
            body["shop_id"] = ctx.shopId
        }
        val json = gson.toJson(body)
        val reqBuilder = Request.Builder()
        reqBuilder.url(ApiConfig.BASE_URL + "/shop/operation-mode")
        reqBuilder.post(json.toRequestBody(jsonType))
        val authHeader = RequestAuth.sign(this@CateringApi, json, reqBuilder, "POST", ctx)
        if (authHeader != null) reqBuilder.header("token", authHeader)
        val request = reqBuilder.build()
        val resp = client.newCall(request).execute()
        val bodyStr = resp.body?.string().orEmpty()
        if (!resp.isSuccessful) throw ApiException("HTTP ${resp.code}")
        val outerType = TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
        val outer: ApiEnvelope<Any> = gson.fromJson(bodyStr, outerType)
        when (outer.code) {
            1 -> {
                val dataEl = gson.fromJson(bodyStr, JsonObject::class.java).get("data")
                if (dataEl == null || dataEl is JsonNull) Unit as OperationModeConfig else
                    gson.fromJson(dataEl, OperationModeConfig::class.java)
            }
            2 -> {
                onSessionExpired()
                throw ApiException(outer.msg.ifBlank { fallbackString(R.string.catering_api_session_invalid_detail) })
            }
            else -> throw ApiException(outer.msg.ifBlank { fallbackString(R.string.error_request_failed) })
        }
    }

// Reads the regional profile from /shop/regional-settings. saveRegionalCurrency posts the currency
// part back.
suspend fun getRegionalSettings(): RegionalProfile =
    withContext(Dispatchers.IO) {
        val ctx = authProvider()
        val body = LinkedHashMap<String, Any>()
        body.putAll(emptyMap())
        if (ctx.shopId > 0L && !body.containsKey("shop_id")) {
            body["shop_id"] = ctx.shopId
        }
        val json = gson.toJson(body)
        val reqBuilder = Request.Builder()
        reqBuilder.url(ApiConfig.BASE_URL + "/shop/regional-settings")
        reqBuilder.post(json.toRequestBody(jsonType))
        val authHeader = RequestAuth.sign(this@CateringApi, json, reqBuilder, "POST", ctx)
        if (authHeader != null) reqBuilder.header("token", authHeader)
        val request = reqBuilder.build()
        val resp = client.newCall(request).execute()
        val bodyStr = resp.body?.string().orEmpty()
        if (!resp.isSuccessful) throw ApiException("HTTP ${resp.code}")
        val outerType = TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
        val outer: ApiEnvelope<Any> = gson.fromJson(bodyStr, outerType)
        when (outer.code) {
            1 -> {
                val dataEl = gson.fromJson(bodyStr, JsonObject::class.java).get("data")
                if (dataEl == null || dataEl is JsonNull) Unit as RegionalProfile else
                    gson.fromJson(dataEl, RegionalProfile::class.java)
            }
            2 -> {
                onSessionExpired()
                throw ApiException(outer.msg.ifBlank { fallbackString(R.string.catering_api_session_invalid_detail) })
            }
            else -> throw ApiException(outer.msg.ifBlank { fallbackString(R.string.error_request_failed) })
        }
    }

    // ENDPOINT is the member-context path used by getSessionMemberContext. The other constants
    // serve getTodayOrderData, giftOrderLine and listActiveSessions respectively.
    companion object {
        /** Endpoint paths, appended to the API base URL. */
        private const val ENDPOINT = "/session/member-context"
        private const val TODAY_ORDER_ENDPOINT = "/Statistics/todayOrderData"
        private const val GIFT_ENDPOINT = "/order/gift"
        private const val LIST_ACTIVE_ENDPOINT = "/session/list-active"
    }

    // Loads the checkout marketing context of a session's member from ENDPOINT and converts data
    // into CheckoutMarketing. Code 2 and other codes use the catering_* fallback texts.
    suspend fun getSessionMemberContext(sessionId: Long): CheckoutMarketing {
        val payload: Map<String, Any?> = mapOf("session_id" to sessionId)
        return withContext(Dispatchers.IO) {
            val with: AuthContext = authProvider()
            val body = LinkedHashMap<String, Any?>()
            body.putAll(payload)
            if (with.shopId > 0L && !body.containsKey("shop_id")) body.put("shop_id", with.shopId)
            val json: String = gson.toJson(body)
            val builder: Request.Builder = Request.Builder()
            builder.url((ApiConfig.BASE_URL + ENDPOINT))
            // method("POST", ...) has the same effect as the post(...) call used elsewhere.
            builder.method("POST", json.toRequestBody("application/json".toMediaType()))
            // The same json string becomes the request body and is passed to RequestAuth.sign, so the
            // body map must be final before this call.
            val token: String? = RequestAuth.sign(this@CateringApi, json, builder, "POST", with)
            if (token != null) builder.header("token", token)

            val resp: Response = client.newCall(builder.build()).execute()
            val rawText: String = resp.body?.string().orEmpty()
            if (!resp.isSuccessful) {
                throw ApiException("HTTP ${resp.code}")
            }

            val t: Type = TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
            val envelope: ApiEnvelope<Any> = gson.fromJson(rawText, t)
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

    // Reads today's order figures from TODAY_ORDER_ENDPOINT. The body holds only shop_id, or
    // nothing when shopId is 0.
    suspend fun getTodayOrderData(): TodayOrderStats {
        val payload: Map<String, Any?> = emptyMap()
        return withContext(Dispatchers.IO) {
            val with: AuthContext = authProvider()
            val body = LinkedHashMap<String, Any?>()
            body.putAll(payload)
            if (with.shopId > 0L && !body.containsKey("shop_id")) body.put("shop_id", with.shopId)
            val json: String = gson.toJson(body)
            val builder: Request.Builder = Request.Builder()
            builder.url((ApiConfig.BASE_URL + TODAY_ORDER_ENDPOINT))
            builder.method("POST", json.toRequestBody("application/json".toMediaType()))
            val token: String? = RequestAuth.sign(this@CateringApi, json, builder, "POST", with)
            if (token != null) builder.header("token", token)

            val resp: Response = client.newCall(builder.build()).execute()
            val rawText: String = resp.body?.string().orEmpty()
            if (!resp.isSuccessful) {
                throw ApiException("HTTP ${resp.code}")
            }

            val t: Type = TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
            val envelope: ApiEnvelope<Any> = gson.fromJson(rawText, t)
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

    // Marks one order line as a gift, with a reason, through GIFT_ENDPOINT. Code 1 returns Unit
    // and ignores any data.
    suspend fun giftOrderLine(lineId: Long, reason: String) {
        val payload: Map<String, Any?> = mapOf("line_id" to lineId, "reason" to reason)
        return withContext(Dispatchers.IO) {
            val with: AuthContext = authProvider()
            val body = LinkedHashMap<String, Any?>()
            body.putAll(payload)
            if (with.shopId > 0L && !body.containsKey("shop_id")) body.put("shop_id", with.shopId)
            val json: String = gson.toJson(body)
            val builder: Request.Builder = Request.Builder()
            builder.url((ApiConfig.BASE_URL + GIFT_ENDPOINT))
            builder.method("POST", json.toRequestBody("application/json".toMediaType()))
            val token: String? = RequestAuth.sign(this@CateringApi, json, builder, "POST", with)
            if (token != null) builder.header("token", token)

            val resp: Response = client.newCall(builder.build()).execute()
            val rawText: String = resp.body?.string().orEmpty()
            if (!resp.isSuccessful) {
                throw ApiException("HTTP ${resp.code}")
            }

            val t: Type = TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
            val envelope: ApiEnvelope<Any> = gson.fromJson(rawText, t)
            return@withContext when (envelope.code) {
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

    // Lists open sessions. code and msg are read from the JSON tree rather than ApiEnvelope, so a
    // missing code counts as 0 and goes to the error branch.
    suspend fun listActiveSessions(): List<SessionDetail> {
        val payload: Map<String, Any?> = emptyMap()
        return withContext(Dispatchers.IO) {
            val with: AuthContext = authProvider()
            val body = LinkedHashMap<String, Any?>()
            body.putAll(payload)
            if (with.shopId > 0L && !body.containsKey("shop_id")) body.put("shop_id", with.shopId)
            val json: String = gson.toJson(body)
            val builder: Request.Builder = Request.Builder()
            builder.url((ApiConfig.BASE_URL + LIST_ACTIVE_ENDPOINT))
            builder.method("POST", json.toRequestBody("application/json".toMediaType()))
            val token: String? = RequestAuth.sign(this@CateringApi, json, builder, "POST", with)
            if (token != null) builder.header("token", token)

            val resp: Response = client.newCall(builder.build()).execute()
            val rawText: String = resp.body?.string().orEmpty()
            if (!resp.isSuccessful) {
                throw ApiException("HTTP ${resp.code}")
            }

            val o: JsonObject = gson.fromJson(rawText, JsonObject::class.java)
            val code: Int = o.get("code")?.asInt ?: 0
            val msg: String = o.get("msg")?.asString ?: ""
            when (code) {
                1 -> {
                    val dataEl: JsonElement? = o.get("data")
                    // A missing data gives an empty list. For a JSON null data, Gson returns null,
                    // which the line below also turns into an empty list.
                    if (dataEl == null) return@withContext emptyList()
                    val listT: Type = TypeToken.getParameterized(kotlin.collections.List::class.java, SessionDetail::class.java).type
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

    // Menu categories through postList, so session expiry, errors and an empty data follow its
    // rules.
    suspend fun listCategories(): List<MenuCategory> = withContext(Dispatchers.IO) {
        postList("/food/categories", emptyMap())
    }

    // date is sent only when given. A null date leaves the body with at most shop_id.
    suspend fun listCompletedSessions(date: String? = null): List<CompletedSessionRow> = withContext(Dispatchers.IO) {
        postList("/session/list-completed", date?.let { mapOf("date" to it) } ?: emptyMap())
    }

    // Fetches /shop/currencies, converts data into CurrencyListResponse, and returns that object's
    // currencies property.
    suspend fun listCurrencies() = withContext(Dispatchers.IO) {
        val uri = "/shop/currencies"
        val body = emptyMap<String, Any?>()
        val ctx = authProvider()
        // LinkedHashMap(body) copies the empty map, so the request body is either shop_id alone or
        // {}.
        val paramsMap = LinkedHashMap<String, Any?>(body)
        if (ctx.shopId > 0L && !paramsMap.containsKey("shop_id")) {
            paramsMap["shop_id"] = ctx.shopId
        }
        val rawBody = gson.toJson(paramsMap)
        val requestBuilder = Request.Builder()
        val sb = StringBuilder()
        sb.append(ApiConfig.BASE_URL).append(uri)
        requestBuilder.url(sb.toString())
        requestBuilder.post(rawBody.toRequestBody("application/json; charset=utf-8".toMediaType()))
        val signature = RequestAuth.sign(this@CateringApi, rawBody, requestBuilder, "POST", ctx)
        if (signature != null) requestBuilder.header("token", signature)
        val request = requestBuilder.build()
        val response = client.newCall(request).execute()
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
                throw ApiException(api.msg.ifBlank { fallbackString(R.string.api_error_session_expired) })
            }
            else -> throw ApiException(api.msg.ifBlank { fallbackString(R.string.api_error_generic) })
        }
    }.currencies

    // Plain line list for a session from /order/list. listOrderLinesWithTiming calls the same path
    // with with_timing true and reads a different result type.
    suspend fun listOrderLines(sessionId: Long): List<OrderLine> = withContext(Dispatchers.IO) {
        postList("/order/list", mapOf("session_id" to sessionId))
    }

    // Same /order/list path as listOrderLines, but with_timing is true and data is read as an
    // OrderListResult object instead of a list.
    suspend fun listOrderLinesWithTiming(sessionId: Long): OrderListResult {
        val body = mapOf("session_id" to sessionId, "with_timing" to true)
        return withContext(Dispatchers.IO) {
            val ctx = authProvider()
            // toMutableMap copies the map so shop_id can be appended. The fields go out in the
            // order session_id, with_timing, shop_id.
            val body2 = body.toMutableMap().also {
                if (ctx.shopId > 0 && !it.containsKey("shop_id")) it["shop_id"] = ctx.shopId
            }
            val requestBodyJson = gson.toJson(body2)
            val api = "${ApiConfig.BASE_URL}/order/list"
            val reqBuilder = Request.Builder()
                .url(api)
                .post(requestBodyJson.toRequestBody("application/json; charset=utf-8".toMediaType()))
            // The token header is set only when sign returns non-null.
            val sig = RequestAuth.sign(this@CateringApi, requestBodyJson, reqBuilder, "POST", ctx)
            sig?.let { reqBuilder.header("token", it) }
            val response = executeRequest(reqBuilder.build())
            val responseBody = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw ApiException("HTTP ${response.code}")
            val type = TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
            val envelope = gson.fromJson<ApiEnvelope<Any>>(responseBody, type)
            // code 1 = success, 2 = session expired, anything else is an error
            when (envelope.code) {
                1 -> {
                    val rawData = gson.fromJson(
                        responseBody, com.google.gson.JsonObject::class.java
                    ).get("data")
                    if (rawData == null || rawData is com.google.gson.JsonNull) Unit as OrderListResult
                    else gson.fromJson(rawData, OrderListResult::class.java)
                }
                2 -> {
                    onSessionExpired()
                    throw ApiException(envelope.msg.ifBlank { fallbackString(R.string.api_error_session_expired) })
                }
                else -> throw ApiException(envelope.msg.ifBlank { fallbackString(R.string.api_error_generic) })
            }
        }
    }

    // Payment methods for a scene from /checkout/payment-methods. listStripeInStoreMethods reaches
    // a different path through postList.
    suspend fun listPaymentMethods(scene: String): List<PaymentMethod> {
        val body = mapOf<String, Any>("scene" to scene)
        return withContext(Dispatchers.IO) {
            val ctx = authProvider()
            val body2 = body.toMutableMap().also {
                if (ctx.shopId > 0 && !it.containsKey("shop_id")) it["shop_id"] = ctx.shopId
            }
            val requestBodyJson = gson.toJson(body2)
            val api = "${ApiConfig.BASE_URL}/checkout/payment-methods"
            val reqBuilder = Request.Builder()
                .url(api)
                .post(requestBodyJson.toRequestBody("application/json; charset=utf-8".toMediaType()))
            val sig = RequestAuth.sign(this@CateringApi, requestBodyJson, reqBuilder, "POST", ctx)
            sig?.let { reqBuilder.header("token", it) }
            val response = executeRequest(reqBuilder.build())
            val responseBody = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw ApiException("HTTP ${response.code}")
            val root = gson.fromJson(responseBody, com.google.gson.JsonObject::class.java)
            // A missing code reads as 0 and goes to the error branch.
            val code = root.get("code")?.asInt ?: 0
            val msg = root.get("msg")?.asString.orEmpty()
            when (code) {
                1 -> {
                    val data = root.get("data") ?: return@withContext emptyList()
                    val type = TypeToken.getParameterized(List::class.java, PaymentMethod::class.java).type
                    // orEmpty covers a JSON null data, for which Gson returns null.
                    gson.fromJson<List<PaymentMethod>>(data, type).orEmpty()
                }
                2 -> {
                    onSessionExpired()
                    throw ApiException(msg.ifBlank { fallbackString(R.string.api_error_session_expired) })
                }
                else -> throw ApiException(msg.ifBlank { fallbackString(R.string.api_error_generic) })
            }
        }
    }

    // Loads one page of product stock rows. The reply nests the rows under data.data and the
    // paging under data.pagination. Paging values missing from the reply fall back to what was
    // requested.
    suspend fun listProductStatisticsPage(
        page: Int,
        pageSize: Int,
        categoryId: Long,
        statusFilter: String,
    ): ProductStatisticsPage {
        return withContext(Dispatchers.IO) {
            val ctx = authProvider()
            // pageSize is sent under the key strip, the same name as the strip field of
            // PaginationInfo.
            val body = mutableMapOf<String, Any>("page" to page, "strip" to pageSize)
            // Filters are added only when set: categoryId above 0 and a non-blank statusFilter.
            // For example, categoryId 0 with "" sends just page, strip and shop_id.
            if (ctx.shopId > 0) body["shop_id"] = ctx.shopId
            if (categoryId > 0) body["category_id"] = categoryId
            if (statusFilter.isNotBlank()) body["status_filter"] = statusFilter
            val requestBodyJson = gson.toJson(body)
            val api = "${ApiConfig.BASE_URL}/kitchen/productStatistics"
            val reqBuilder = Request.Builder()
                .url(api)
                .post(requestBodyJson.toRequestBody("application/json; charset=utf-8".toMediaType()))
            val sig = RequestAuth.sign(this@CateringApi, requestBodyJson, reqBuilder, "POST", ctx)
            sig?.let { reqBuilder.header("token", it) }
            val response = executeRequest(reqBuilder.build())
            val responseBody = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw ApiException("HTTP ${response.code}")
            val root = gson.fromJson(responseBody, JsonObject::class.java)
            val code = root.get("code")?.asInt ?: 0
            val msg = root.get("msg")?.asString.orEmpty()
            when (code) {
                1 -> {
                    // A reply without a data object gives a default ProductStatisticsPage().
                    val data = root.getAsJsonObject("data") ?: return@withContext ProductStatisticsPage()
                    val rowsType = object : TypeToken<List<ProductStockRow>>() {}.type
                    val products: List<ProductStockRow> =
                        data.get("data")?.let { gson.fromJson<List<ProductStockRow>>(it, rowsType) }.orEmpty()
                    val pg = data.getAsJsonObject("pagination")
                    // Example: page 3, pageSize 20 and pagination {"total":45} → total 45, page 3,
                    // strip 20, start 0, totalpage 1. Without a pagination object, only page and
                    // strip are set and the other fields keep their defaults.
                    val pagination = if (pg != null) {
                        PaginationInfo(
                            total = pg.get("total")?.asInt ?: 0,
                            page = pg.get("page")?.asInt ?: page,
                            strip = pg.get("strip")?.asInt ?: pageSize,
                            start = pg.get("start")?.asInt ?: 0,
                            totalpage = pg.get("totalpage")?.asInt ?: 1,
                        )
                    } else PaginationInfo(page = page, strip = pageSize)
                    ProductStatisticsPage(products, pagination)
                }
                2 -> {
                    onSessionExpired()
                    throw ApiException(msg.ifBlank { fallbackString(R.string.api_error_session_expired) })
                }
                else -> throw ApiException(msg.ifBlank { fallbackString(R.string.api_error_generic) })
            }
        }
    }

    // A null categoryId sends no filter. Any non-null value, including 0, is sent as category_id.
    suspend fun listProducts(categoryId: Long? = null): List<MenuProduct> {
        val body = if (categoryId != null) mapOf("category_id" to categoryId) else emptyMap()
        return withContext(Dispatchers.IO) {
            val ctx = authProvider()
            val body2 = body.toMutableMap().also {
                if (ctx.shopId > 0 && !it.containsKey("shop_id")) it["shop_id"] = ctx.shopId
            }
            val requestBodyJson = gson.toJson(body2)
            val api = "${ApiConfig.BASE_URL}/food/products"
            val reqBuilder = Request.Builder()
                .url(api)
                .post(requestBodyJson.toRequestBody("application/json; charset=utf-8".toMediaType()))
            val sig = RequestAuth.sign(this@CateringApi, requestBodyJson, reqBuilder, "POST", ctx)
            sig?.let { reqBuilder.header("token", it) }
            val response = executeRequest(reqBuilder.build())
            val responseBody = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw ApiException("HTTP ${response.code}")
            val root = gson.fromJson(responseBody, com.google.gson.JsonObject::class.java)
            val code = root.get("code")?.asInt ?: 0
            val msg = root.get("msg")?.asString.orEmpty()
            when (code) {
                1 -> {
                    val data = root.get("data") ?: return@withContext emptyList()
                    val type = TypeToken.getParameterized(List::class.java, MenuProduct::class.java).type
                    gson.fromJson<List<MenuProduct>>(data, type).orEmpty()
                }
                2 -> {
                    onSessionExpired()
                    throw ApiException(msg.ifBlank { fallbackString(R.string.api_error_session_expired) })
                }
                else -> throw ApiException(msg.ifBlank { fallbackString(R.string.api_error_generic) })
            }
        }
    }

    // The reply's "code" is 1 when it carries data and 2 when the session has expired.
    suspend fun listRemarkLabels(): List<RemarkLabel> = withContext(Dispatchers.IO) {
        // Remark labels from /reserve/listnone. The body is shop_id or {}.
        val auth = authProvider()
        val body = LinkedHashMap<String, Any?>()
        if (auth.shopId > 0L && !body.containsKey("shop_id")) {
            body["shop_id"] = auth.shopId
        }
        val json = gson.toJson(body)
        val req = Request.Builder()
        req.url(ApiConfig.BASE_URL + "/reserve/listnone").post(json.toRequestBody(jsonType))
        val sign = RequestAuth.sign(this@CateringApi, json, req, "POST", auth)
        if (sign != null) {
            req.header("token", sign)
        }
        val response = executeRequest(req.build())
        val bodyStr = response.body?.string().orEmpty()
        if (!response.isSuccessful) {
            throw ApiException("HTTP ${response.code}")
        }
        val root = gson.fromJson(bodyStr, JsonObject::class.java)
        val code = root.get("code")?.asInt ?: 0
        val msg = root.get("msg")?.asString.orEmpty()
        when (code) {
            1 -> {
                val dataEl = root.get("data") ?: return@withContext emptyList()
                val listType = TypeToken.getParameterized(List::class.java, RemarkLabel::class.java).type
                // The unchecked cast only changes the static type. Gson has already built
                // RemarkLabel elements from listType.
                @Suppress("UNCHECKED_CAST")
                (gson.fromJson<Any?>(dataEl, listType) as List<RemarkLabel>?).orEmpty()
            }
            2 -> {
                onSessionExpired()
                throw ApiException(msg.ifBlank { fallbackString(R.string.err_session_expired) })
            }
            else -> throw ApiException(msg.ifBlank { fallbackString(R.string.err_generic_request) })
        }
    }

    // Reservations, optionally for one date. code and msg come from the JSON tree, and msg is read
    // only when an error needs it.
    suspend fun listReservations(date: String? = null): List<ReservationRow> = withContext(Dispatchers.IO) {
        val requestBody = if (date != null) mapOf("date" to date) else emptyMap()
        val auth = authProvider()
        val body = LinkedHashMap<String, Any?>()
        body.putAll(requestBody)
        if (auth.shopId > 0L && !body.containsKey("shop_id")) {
            body["shop_id"] = auth.shopId
        }
        val json = gson.toJson(body)
        val req = Request.Builder()
        req.url(ApiConfig.BASE_URL + "/reservations/list").post(json.toRequestBody(jsonType))
        val sign = RequestAuth.sign(this@CateringApi, json, req, "POST", auth)
        if (sign != null) {
            req.header("token", sign)
        }
        val response = executeRequest(req.build())
        val bodyStr = response.body?.string().orEmpty()
        if (!response.isSuccessful) throw ApiException("HTTP ${response.code}")
        val root = gson.fromJson(bodyStr, JsonObject::class.java)
        when (root.get("code")?.asInt ?: 0) {
            1 -> {
                val dataEl = root.get("data") ?: return@withContext emptyList()
                val listType = TypeToken.getParameterized(List::class.java, ReservationRow::class.java).type
                @Suppress("UNCHECKED_CAST")
                (gson.fromJson<Any?>(dataEl, listType) as List<ReservationRow>?).orEmpty()
            }
            2 -> {
                val msg = root.get("msg")?.asString.orEmpty()
                onSessionExpired()
                throw ApiException(msg.ifBlank { fallbackString(R.string.err_session_expired) })
            }
            else -> throw ApiException(root.get("msg")?.asString.orEmpty().ifBlank { fallbackString(R.string.err_generic_request) })
        }
    }

    // Loads banners for the scan page and never throws for a bad reply. A non-positive shop id, an
    // HTTP error, unreadable JSON, a code other than 1, a missing data object or a non-array
    // data.banners each give an empty list. No token header is sent.
    suspend fun listScanBanners(): List<ScanBannerItem> = withContext(Dispatchers.IO) {
        val auth = authProvider()
        // No request is sent at all without a positive shop id.
        if (auth.shopId <= 0L) return@withContext emptyList()
        val json = gson.toJson(mapOf("shop_id" to auth.shopId))
        val req = Request.Builder()
        req.url(ApiConfig.BASE_URL + "/scancode/banners").post(json.toRequestBody(jsonType))
        req.method("POST", json.toRequestBody(jsonType))
        val resp = executeRequest(req.build())
        val body = resp.body?.string().orEmpty()
        if (!resp.isSuccessful) {
            return@withContext emptyList()
        }
        // runCatching turns malformed JSON into an empty list rather than an exception.
        val root = runCatching { gson.fromJson(body, JsonObject::class.java) }.getOrNull() ?: return@withContext emptyList()
        val code = root.get("code")?.asInt ?: 0
        if (code != 1) return@withContext emptyList()
        val data = root.getAsJsonObject("data") ?: return@withContext emptyList()
        val bannersEl = data.get("banners") ?: return@withContext emptyList()
        if (bannersEl !is JsonArray) return@withContext emptyList()
        val arr = bannersEl.asJsonArray
        // Non-object entries are skipped, and after mapping, banners without an image_url are
        // dropped. id and sort default to 0 when absent.
        arr.mapNotNull { el ->
            if (el !is JsonObject) return@mapNotNull null
            val o = el.asJsonObject
            ScanBannerItem(
                id = o.get("id")?.asLong ?: 0L,
                title = jsonString(o.get("title")).orEmpty(),
                image_url = jsonString(o.get("image_url")).orEmpty(),
                link_url = jsonString(o.get("link_url")).orEmpty(),
                sort = o.get("sort")?.asInt ?: 0
            )
        }.filter { it.image_url.isNotBlank() }
    }

    // Shops from /shop/list. The body is only shop_id, and only when it is positive.
    suspend fun listShops(): List<ShopBrief> = withContext(Dispatchers.IO) {
        val auth = authProvider()
        val body = LinkedHashMap<String, Any?>()
        if (auth.shopId > 0L && !body.containsKey("shop_id")) {
            body["shop_id"] = auth.shopId
        }
        val json = gson.toJson(body)
        val req = Request.Builder()
        req.url(ApiConfig.BASE_URL + "/shop/list").post(json.toRequestBody(jsonType))
        val sign = RequestAuth.sign(this@CateringApi, json, req, "POST", auth)
        if (sign != null) {
            req.header("token", sign)
        }
        val response = executeRequest(req.build())
        val bodyStr = response.body?.string().orEmpty()
        if (!response.isSuccessful) {
            throw ApiException("HTTP ${response.code}")
        }
        val root = gson.fromJson(bodyStr, JsonObject::class.java)
        val code = root.get("code")?.asInt ?: 0
        val msg = root.get("msg")?.asString.orEmpty()
        when (code) {
            1 -> {
                val dataEl = root.get("data") ?: return@withContext emptyList()
                val listType = TypeToken.getParameterized(List::class.java, ShopBrief::class.java).type
                @Suppress("UNCHECKED_CAST")
                (gson.fromJson<Any?>(dataEl, listType) as List<ShopBrief>?).orEmpty()
            }
            2 -> {
                onSessionExpired()
                throw ApiException(msg.ifBlank { fallbackString(R.string.err_session_expired) })
            }
            else -> throw ApiException(msg.ifBlank { fallbackString(R.string.err_generic_request) })
        }
    }

    // Stripe（in_store）支付方式。服务器返回 data 为数组。
    suspend fun listStripeInStoreMethods(): List<PaymentMethod> =
        postList<PaymentMethod>("/checkout/stripe-methods", mapOf("scene" to "stripe_in_store"))

    // Zones via postList with no fields besides shop_id.
    suspend fun listZones(): List<TableZone> =
        postList<TableZone>("/table/zones/list")

    // A null zoneId sends no zone filter; buildMap adds zone_id only when one is given.
    suspend fun listTables(zoneId: Long? = null): List<CateringTable> {
        val body = buildMap { zoneId?.let { put("zone_id", it) } }
        return postList<CateringTable>("/table/list", body)
    }

    // Posts the credentials through post and returns data as LoginData. authProvider is still
    // consulted, so a positive shop id is added and RequestAuth.sign runs with the current
    // context.
    suspend fun login(username: String, password: String): LoginData =
        post<LoginData>("/auth/login", mapOf("username" to username, "password" to password))

    // Looks up a member by phone. found is read leniently. The member comes from a nested member
    // object, or from data itself when data carries a positive id. A member found either way makes
    // the result count as found.
    suspend fun lookupMemberByPhone(phone: String): MemberLookupResult {
        return withContext(Dispatchers.IO) {
            val context = authProvider()
            // shop_id is always sent here, even when it is 0.
            val payload = mapOf(
                "shop_id" to context.shopId,
                "phone" to phone
            )
            val bodyJson = gson.toJson(payload)
            val requestBuilder = Request.Builder()
                .url("${ApiConfig.BASE_URL}/member/lookup-phone")
                .post(bodyJson.toRequestBody("application/json".toMediaType()))
            val token = RequestAuth.sign(this@CateringApi, bodyJson, requestBuilder, "POST", context)
            if (token != null) {
                requestBuilder.header("token", token)
            }
            val request = requestBuilder.build()
            val response = executeRequest(request)
            val responseBody = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                throw ApiException("HTTP ${response.code}")
            }
            val root = gson.fromJson(responseBody, JsonObject::class.java)
            val code = root.get("code")?.asInt ?: 0
            val msg = root.get("msg")?.asString.orEmpty()
            if (code == 2) {
                onSessionExpired()
                throw ApiException(msg.ifBlank { fallbackString(R.string.api_token_expired) })
            }
            if (code != 1) {
                throw ApiException(msg.ifBlank { fallbackString(R.string.api_request_failed) })
            }
            // Code 1 without a data object returns MemberLookupResult() with its own defaults.
            val data = root.getAsJsonObject("data")
                ?: return@withContext MemberLookupResult()

            // "found" may arrive as a boolean, a number or a string
            val found: Boolean? = data.get("found")?.let { f ->
                when {
                    // found can be true, a number (1 → true, 0 → false) or text ("TRUE" → true). A
                    // missing key leaves found null.
                    f.isJsonPrimitive && f.asJsonPrimitive.isBoolean -> f.asBoolean
                    f.isJsonPrimitive && f.asJsonPrimitive.isNumber -> f.asInt != 0
                    else -> f.isJsonPrimitive && (f.asString == "1" || f.asString.equals("true", true))
                }
            }
            val memberEl = data.get("member")
            // Example: data {"id":9,"name":"A"} has no member object, so data itself is parsed and
            // found becomes true. data {"found":1} alone gives found true with a null member.
            val memberObj: JsonObject? = when {
                data.has("member") && memberEl is JsonObject -> data.getAsJsonObject("member")
                data.has("id") && jsonLong(data.get("id")) > 0L -> data
                else -> null
            }
            val member = memberObj?.let { parseMemberSnapshot(it) }

            // The reply's phone is used when present; otherwise the number that was searched is
            // returned.
            val phoneOut = jsonString(data.get("phone")) ?: phone
            val resolvedFound = (found == true) || (member != null)
            MemberLookupResult(resolvedFound, phoneOut, member)
        }
    }

    // Opens a session on a table and returns the rows of data as raw maps. shop_id is always sent,
    // and eat_method is always 1. The HTTP status is not checked: the JSON code alone decides, and
    // no code calls onSessionExpired.
    suspend fun openTable(tableId: Long, guestCount: Int): List<OpenOrderItem> {
        // The anonymous TypeToken keeps List<OpenOrderItem> as the full generic type, so Gson
        // builds each row as a map, and numbers inside rows come back as Double.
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
                .url("${ApiConfig.BASE_URL}/session/open")
                .post(bodyJson.toRequestBody("application/json".toMediaType()))
            val token = RequestAuth.sign(this@CateringApi, bodyJson, requestBuilder, "POST", context)
            if (token != null) {
                requestBuilder.header("token", token)
            }
            val request = requestBuilder.build()
            val response = executeRequest(request)
            val body = response.body?.string().orEmpty()
            val json = gson.fromJson(body, JsonObject::class.java)
            // A missing code gives null, which is not 1, so the call throws with msg or the
            // open-table fallback text.
            val code = json.get("code")?.asInt
            if (code == 1) {
                val dataEl = json.get("data")
                // orEmpty covers a missing or JSON null data.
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
        // shop_id is always included. The HTTP status is not checked, and any code other than 1,
        // including a missing one, gives null.
        return withContext(Dispatchers.IO) {
            val ctx = authProvider()
            val payload = mapOf(
                "out_trade_no" to outTradeNo,
                "shop_id" to ctx.shopId
            )
            val bodyJson = gson.toJson(payload)
            val requestBuilder = Request.Builder()
                .url("${ApiConfig.BASE_URL}/checkout/pay/display")
                .post(bodyJson.toRequestBody("application/json".toMediaType()))
            RequestAuth.sign(this@CateringApi, bodyJson, requestBuilder, "POST", ctx)?.let { requestBuilder.header("token", it) }
            val response = executeRequest(requestBuilder.build())
            val body = response.body?.string().orEmpty()
            val json = gson.fromJson(body, JsonObject::class.java)
            val code = json.get("code")?.asInt
            if (code != 1) return@withContext null
            parsePayDisplayPayload(json.getAsJsonObject("data"))
        }
    }

    // Times a full getFloorTabStats call in wall-clock milliseconds, including auth lookup,
    // signing and parsing. Errors are swallowed, yet a code-2 reply still runs onSessionExpired
    // inside that call.
    suspend fun pingLatencyMs(): Long {
        return withContext(Dispatchers.IO) {
            val start = System.currentTimeMillis()
            try {
                getFloorTabStats()
            } catch (e: Exception) {
                // the elapsed time is reported even when the call fails
            }
            System.currentTimeMillis() - start
        }
    }

    // Asks the supermarket queryOrder endpoint for a trade's state, using a form body and the raw
    // token. The text is handed to parseAlipayQueryResponse whatever the HTTP status.
    suspend fun queryAlipay(outTradeNo: String, orderSn: String): CheckoutPayResponse {
        return withContext(Dispatchers.IO) {
            val context = authProvider()
            val shopUid = context.shopUid
            val shopId = if (shopUid.isNullOrBlank()) context.shopId.toString() else shopUid
            val formBody = FormBody.Builder()
                .add("shop_id", shopId)
                .add("out_trade_no", outTradeNo)
                .add("outTradeNo", outTradeNo)
            // order_sn is added only when it is non-blank. The parser still falls back to the
            // argument when the reply lacks one.
            if (orderSn.isNotBlank()) {
                formBody.add("order_sn", orderSn)
            }
            val requestBuilder = Request.Builder()
                .url("${ApiConfig.SUPERMARKET_BASE_URL}/supermarket/queryOrder")
                .method("POST", formBody.build())
            // The token is taken straight from the auth context; RequestAuth.sign is not called for this
            // endpoint.
            context.token?.let { requestBuilder.header("token", it) }
            val response = executeRequest(requestBuilder.build())
            val body = response.body?.string().orEmpty()
            parseAlipayQueryResponse(body, orderSn, outTradeNo)
        }
    }

    // Sends a form query to the order-information endpoint and parses the reply with
    // parseWechatQueryResponse, which takes the trade state from the embedded JSON in code.
    suspend fun queryWechatPay(outTradeNo: String, orderSn: String): CheckoutPayResponse {
        return withContext(Dispatchers.IO) {
            val context = authProvider()
            val shopUid = context.shopUid
            val shopId = if (shopUid.isNullOrBlank()) context.shopId.toString() else shopUid
            val formBody = FormBody.Builder()
                .add("shop_id", shopId)
                .add("outTradeNo", outTradeNo)
                .add("out_trade_no", outTradeNo)
            if (orderSn.isNotBlank()) {
                formBody.add("order_sn", orderSn)
            }
            val requestBuilder = Request.Builder()
                .url("${ApiConfig.SUPERMARKET_BASE_URL}/Supermarket/fwsgetOrderInformation")
                .method("POST", formBody.build())
            context.token?.let { requestBuilder.header("token", it) }
            val response = executeRequest(requestBuilder.build())
            val body = response.body?.string().orEmpty()
            parseWechatQueryResponse(body, orderSn, outTradeNo)
        }
    }

    // The profile fields are sent as given, plus shop_id when missing. data comes back as
    // MemberSnapshot through plain Gson rather than parseMemberSnapshot, so the lenient tag and
    // phone handling does not apply to this reply.
    suspend fun saveMemberProfile(payload: Map<String, Any?>): MemberSnapshot =
        post("/member/save-profile", payload)

    // western_mode is sent as 1 for true and 0 for false.
    suspend fun saveOperationMode(westernMode: Boolean): OperationModeConfig =
        post("/shop/operation-mode/save", mapOf("western_mode" to if (westernMode) 1 else 0))

    // decimal_places is sent as a number, and the code and symbol as the caller's text.
    suspend fun saveRegionalCurrency(currencyCode: String, currencySymbol: String, decimalPlaces: Int): RegionalProfile =
        post(
            "/shop/regional-settings/save",
            mapOf(
                "currency_code" to currencyCode,
                "currency_symbol" to currencySymbol,
                "decimal_places" to decimalPlaces,
            ),
        )

    // Saves a reservation from the caller's map; the reply's data is read as ReservationRow.
    suspend fun saveReservation(payload: Map<String, Any?>): ReservationRow =
        post("/reservations/save", payload)

    // Seats a reservation at a table and returns data as SeatReservationResult.
    suspend fun seatReservation(reservationId: Long, tableId: Long): SeatReservationResult =
        withContext(Dispatchers.IO) {
            val context = authProvider()
            val params = linkedMapOf<String, Any>()
            params["reservation_id"] = reservationId
            params["table_id"] = tableId
            // The fields go out in the order reservation_id, table_id, shop_id.
            if (context.shopId > 0L && !params.containsKey("shop_id")) {
                params["shop_id"] = context.shopId
            }
            // The payload string is fixed before RequestAuth.sign runs, which is handed this exact
            // serialized body.
            val payload = gson.toJson(params)
            val builder = Request.Builder()
            builder.url(ApiConfig.BASE_URL + "/reservations/seat").post(payload.toRequestBody(jsonType))
            val token = RequestAuth.sign(this@CateringApi, payload, builder, "POST", context)
            // When RequestAuth.sign returns null, the request goes out with no token.
            if (token != null) {
                builder.header("token", token)
            }
            val request: Request = builder.build()
            val res: Response = executeRequest(request)
            val respJson = res.body?.string().orEmpty()
            if (!res.isSuccessful) throw ApiException("HTTP ${res.code}")
            val env = gson.fromJson<ApiEnvelope<Any?>>(
                respJson,
                TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
            )
            when (env.code) {
                1 -> {
                    val dataEl = gson.fromJson(respJson, JsonObject::class.java).get("data")
                    if (dataEl != null && dataEl !is JsonNull) {
                        gson.fromJson(dataEl, SeatReservationResult::class.java)
                    } else {
                        Unit as SeatReservationResult
                    }
                }
                2 -> {
                    onSessionExpired()
                    throw ApiException(env.msg.ifBlank { fallbackString(R.string.catering_session_expired) })
                }
                else -> throw ApiException(env.msg.ifBlank { fallbackString(R.string.catering_api_error) })
            }
        }

    // urgent goes out as 1 or 0, as a Long, next to line_id. Success returns Unit and ignores any
    // data.
    suspend fun setLineUrgent(lineId: Long, urgent: Boolean) {
        withContext(Dispatchers.IO) {
            val context = authProvider()
            val params = linkedMapOf<String, Any>()
            params["line_id"] = lineId
            params["urgent"] = if (urgent) 1L else 0L
            if (context.shopId > 0L && !params.containsKey("shop_id")) {
                params["shop_id"] = context.shopId
            }
            val payload = gson.toJson(params)
            val builder = Request.Builder()
            builder.url(ApiConfig.BASE_URL + "/order/urgent").post(payload.toRequestBody(jsonType))
            val token = RequestAuth.sign(this@CateringApi, payload, builder, "POST", context)
            if (token != null) {
                builder.header("token", token)
            }
            val request: Request = builder.build()
            val res: Response = executeRequest(request)
            val respJson = res.body?.string().orEmpty()
            if (!res.isSuccessful) throw ApiException("HTTP ${res.code}")
            val env = gson.fromJson<ApiEnvelope<Any?>>(
                respJson,
                TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
            )
            when (env.code) {
                1 -> Unit
                2 -> {
                    onSessionExpired()
                    throw ApiException(env.msg.ifBlank { fallbackString(R.string.catering_session_expired) })
                }
                else -> throw ApiException(env.msg.ifBlank { fallbackString(R.string.catering_api_error) })
            }
        }
    }

    // siteSwitch is passed as given under the key siteswitch, with no range check on the client.
    suspend fun updateProductSiteSwitch(productId: Long, siteSwitch: Int) {
        withContext(Dispatchers.IO) {
            val context = authProvider()
            val params = linkedMapOf<String, Any>()
            params["product_id"] = productId
            params["siteswitch"] = siteSwitch
            if (context.shopId > 0L && !params.containsKey("shop_id")) {
                params["shop_id"] = context.shopId
            }
            val payload = gson.toJson(params)
            val builder = Request.Builder()
            builder.url(ApiConfig.BASE_URL + "/kitchen/updateSiteswitch").post(payload.toRequestBody(jsonType))
            val token = RequestAuth.sign(this@CateringApi, payload, builder, "POST", context)
            if (token != null) {
                builder.header("token", token)
            }
            val request: Request = builder.build()
            val res: Response = executeRequest(request)
            val respJson = res.body?.string().orEmpty()
            if (!res.isSuccessful) throw ApiException("HTTP ${res.code}")
            val env = gson.fromJson<ApiEnvelope<Any?>>(
                respJson,
                TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
            )
            when (env.code) {
                1 -> Unit
                2 -> {
                    onSessionExpired()
                    throw ApiException(env.msg.ifBlank { fallbackString(R.string.catering_session_expired) })
                }
                else -> throw ApiException(env.msg.ifBlank { fallbackString(R.string.catering_api_error) })
            }
        }
    }

    // vendibility is sent unchanged. Only code 1 counts as success.
    suspend fun updateProductVendibility(productId: Long, vendibility: Int) {
        withContext(Dispatchers.IO) {
            val context = authProvider()
            val params = linkedMapOf<String, Any>()
            params["product_id"] = productId
            params["vendibility"] = vendibility
            if (context.shopId > 0L && !params.containsKey("shop_id")) {
                params["shop_id"] = context.shopId
            }
            val payload = gson.toJson(params)
            val builder = Request.Builder()
            builder.url(ApiConfig.BASE_URL + "/kitchen/updateVendibility").post(payload.toRequestBody(jsonType))
            val token = RequestAuth.sign(this@CateringApi, payload, builder, "POST", context)
            if (token != null) {
                builder.header("token", token)
            }
            val request: Request = builder.build()
            val res: Response = executeRequest(request)
            val respJson = res.body?.string().orEmpty()
            if (!res.isSuccessful) throw ApiException("HTTP ${res.code}")
            val env = gson.fromJson<ApiEnvelope<Any?>>(
                respJson,
                TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
            )
            when (env.code) {
                1 -> Unit
                2 -> {
                    onSessionExpired()
                    throw ApiException(env.msg.ifBlank { fallbackString(R.string.catering_session_expired) })
                }
                else -> throw ApiException(env.msg.ifBlank { fallbackString(R.string.catering_api_error) })
            }
        }
    }

    /**
     * 写入会话备注及备注标签（对应 /session/update-note）。
     */
    suspend fun updateSessionNote(sessionId: Long, note: String?, noteTags: List<String>?) {
        // note and note_tags are put into the map even when null, so null values reach Gson as
        // they are. Codes 2 and others fall back to the auth-required and load-failed texts,
        // unlike most other calls.
        withContext(Dispatchers.IO) {
            val context = authProvider()
            val params = buildMap<String, Any?> {
                put("session_id", sessionId)
                put("note", note)
                put("note_tags", noteTags)
            }.toMutableMap()
            if (context.shopId > 0 && !params.containsKey("shop_id")) {
                params["shop_id"] = context.shopId
            }
            val json = gson.toJson(params)
            val builder = Request.Builder()
            builder.url(ApiConfig.BASE_URL + "/session/update-note").post(json.toRequestBody(jsonType))
            // RequestAuth is handed the finished JSON body and the prepared builder, so the params
            // must not change after they are serialized.
            val token = RequestAuth.sign(this@CateringApi, json, builder, "POST", context)
            if (token != null) {
                builder.header("token", token)
            }
            val request = builder.build()
            val response = executeRequest(request)
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                throw ApiException("HTTP ${response.code}")
            }
            val type = TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
            val envelope = gson.fromJson<ApiEnvelope<*>>(body, type)
            when (envelope.code) {
                1 -> Unit
                2 -> {
                    onSessionExpired()
                    throw ApiException(
                        envelope.msg.ifBlank {
                            fallbackString(R.string.error_auth_required)
                        }
                    )
                }
                else -> throw ApiException(
                    envelope.msg.ifBlank {
                        fallbackString(R.string.error_load_failed)
                    }
                )
            }
        }
    }

    /**
     * 作废一条订单行（对应 /order/void）。
     */
    suspend fun voidOrderLine(lineId: Long, reason: String?) {
        // Voids one order line with an optional reason. The request and reply handling match
        // updateSessionNote, including its fallback texts.
        withContext(Dispatchers.IO) {
            val context = authProvider()
            val params = buildMap<String, Any?> {
                put("line_id", lineId)
                put("reason", reason)
            }.toMutableMap()
            if (context.shopId > 0 && !params.containsKey("shop_id")) {
                params["shop_id"] = context.shopId
            }
            val json = gson.toJson(params)
            val builder = Request.Builder()
            builder.url(ApiConfig.BASE_URL + "/order/void").post(json.toRequestBody(jsonType))
            val token = RequestAuth.sign(this@CateringApi, json, builder, "POST", context)
            if (token != null) {
                builder.header("token", token)
            }
            val request = builder.build()
            val response = executeRequest(request)
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                throw ApiException("HTTP ${response.code}")
            }
            val type = TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
            val envelope = gson.fromJson<ApiEnvelope<*>>(body, type)
            when (envelope.code) {
                1 -> Unit
                2 -> {
                    onSessionExpired()
                    throw ApiException(
                        envelope.msg.ifBlank {
                            fallbackString(R.string.error_auth_required)
                        }
                    )
                }
                else -> throw ApiException(
                    envelope.msg.ifBlank {
                        fallbackString(R.string.error_load_failed)
                    }
                )
            }
        }
    }
}
