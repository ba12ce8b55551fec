package com.jalvavex.catering.data

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.jalvavex.catering.CateringApp
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

/**
 * HTTP 封装。
 */
class CateringApi(
    private val authProvider: () -> AuthSnapshot?,
    private val onSessionExpired: () -> Unit,
) {
    private val gson = Gson()
    private val jsonType = "application/json; charset=utf-8".toMediaType()

    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15L, TimeUnit.SECONDS)
        .readTimeout(20L, TimeUnit.SECONDS)
        .build()

    private fun fallbackString(resId: Int, vararg args: Any): String {
        return CateringApp.instance.getString(resId, *args)
    }

    private fun hasGatewayArtifacts(data: JsonObject): Boolean {
        // Blank values do not count as an artifact.
        return listOf("qr_code_url", "checkout_url", "redirect_url", "client_secret")
            .any { key -> jsonString(data[key])?.isNotBlank() == true }
    }

    /**
     * Numbers are true when nonzero after truncation to Int, so 0.5 reads false; strings are true
     * only for "1" or "true" in any case.
     */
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

    private fun jsonInt(el: JsonElement?): Int {
        // Narrowing keeps only the low 32 bits, so 4294967297 becomes 1.
        return jsonLong(el).toInt()
    }

    private fun jsonLong(el: JsonElement?): Long {
        if (el == null || el is JsonNull) return 0L
        if (el is JsonPrimitive && el.isNumber) return el.asLong
        // Non-integer strings such as "12.5" give 0.
        if (el is JsonPrimitive) return el.asString.toLongOrNull() ?: 0L
        return 0L
    }

    private fun jsonString(el: JsonElement?): String? {
        if (el == null || el is JsonNull) return null
        // Arrays and objects give null; numbers and booleans give their text form.
        return if (el is JsonPrimitive) el.asString else null
    }

    private fun parseAlipayQueryResponse(text: String, orderSn: String, outTradeNo: String): CheckoutPayResponse {
        // Gson yields null for an empty body, which is reported as a failure.
        val root = gson.fromJson(text, JsonObject::class.java) ?: return CheckoutPayResponse(
            status = CheckoutPayStatus.FAILED,
            message = fallbackString(2131689638),
        )
        val codeEl = root["code"]
        val msg = root["msg"]?.asString ?: ""
        // Only a numeric code of 1 counts; a string "1" falls through to the legacy pending check.
        if (codeEl != null && codeEl is JsonPrimitive && codeEl.isNumber && codeEl.asInt == 1) {
            return CheckoutPayResponse(
                status = CheckoutPayStatus.SUCCESS,
                scanPending = ScanPayPending(
                    orderSn = jsonString(root["order_sn"]) ?: orderSn,
                    outTradeNo = jsonString(root["out_trade_no"]) ?: outTradeNo,
                    tradeNo = jsonString(root["trade_no"]) ?: "",
                ),
            )
        }
        parseLegacyPaying(codeEl, root, msg)?.let { pending ->
            return CheckoutPayResponse(
                status = CheckoutPayStatus.PAYING,
                scanPending = pending,
            )
        }
        return CheckoutPayResponse(
            status = CheckoutPayStatus.FAILED,
            message = msg.ifBlank { fallbackString(2131689637) },
        )
    }

    private fun parseCheckoutPayResponse(text: String): CheckoutPayResponse {
        val root = gson.fromJson(text, JsonObject::class.java) ?: return CheckoutPayResponse(
            status = CheckoutPayStatus.FAILED,
            message = fallbackString(2131689629),
        )
        val codeEl = root["code"]
        if (codeEl != null && codeEl is JsonPrimitive && codeEl.isNumber && codeEl.asInt == 1) {
            // Success with no data object still counts as success, carrying only the server
            // message.
            val data = root.getAsJsonObject("data")
                ?: return CheckoutPayResponse(
                    status = CheckoutPayStatus.SUCCESS,
                    result = CheckoutPayResult(message = root["msg"]?.asString ?: ""),
                )
            // Checked before the paying flags, so a response marked failed is never shown as
            // pending even if paying is also set.
            if (jsonBool(data["failed"])) {
                val pending = parseGatewayPending(data)
                return CheckoutPayResponse(
                    status = CheckoutPayStatus.FAILED,
                    message = jsonString(data["message"]) ?: root["msg"]?.asString ?: fallbackString(2131689637),
                    gatewayPending = pending,
                )
            }
            val paying = jsonBool(data["paying"])
            val paid = jsonBool(data["paid"])
            val orderId = jsonLong(data["order_id"])
            val outTradeNo = jsonString(data["out_trade_no"]).orEmpty()
            // Treated as still paying when the server says so, or when no order exists yet but a
            // trade number and a gateway link or secret were issued.
            val looksPending = paying
                || (orderId == 0L && !paid && outTradeNo.isNotBlank() && hasGatewayArtifacts(data))
            if (looksPending) {
                val pending = parseGatewayPending(data)
                return CheckoutPayResponse(
                    status = CheckoutPayStatus.PAYING,
                    gatewayPending = pending,
                )
            }
            val result = gson.fromJson(data, CheckoutPayResult::class.java)
            // Either parse path may carry the order id; any positive id or a paid flag means the
            // order was created.
            if (orderId > 0 || paid || result.order_id > 0) {
                return CheckoutPayResponse(status = CheckoutPayStatus.SUCCESS, result = result)
            }
            // No order and not paid, but a trade number exists, so this is still polled as pending
            // rather than reported as success.
            if (outTradeNo.isNotBlank()) {
                val pending = parseGatewayPending(data)
                return CheckoutPayResponse(
                    status = CheckoutPayStatus.PAYING,
                    gatewayPending = pending,
                )
            }
            return CheckoutPayResponse(status = CheckoutPayStatus.SUCCESS, result = result)
        }
        val msg = root["msg"]?.asString
        parseLegacyPaying(codeEl, root, msg.orEmpty())?.let { pending ->
            return CheckoutPayResponse(
                status = CheckoutPayStatus.PAYING,
                scanPending = pending,
            )
        }
        return CheckoutPayResponse(
            status = CheckoutPayStatus.FAILED,
            message = msg.orEmpty().ifBlank { fallbackString(2131689637) },
        )
    }

    private fun parseGatewayPending(data: JsonObject): GatewayPayPending {
        return GatewayPayPending(
            orderSn = jsonString(data["order_sn"]).orEmpty(),
            outTradeNo = jsonString(data["out_trade_no"]).orEmpty(),
            transactionId = jsonString(data["transaction_id"]).orEmpty(),
            message = jsonString(data["message"]).orEmpty(),
            payType = jsonString(data["pay_type"]).orEmpty(),
            methodCode = jsonString(data["method_code"]).orEmpty(),
            payAmount = jsonString(data["pay_amount"]).orEmpty(),
            amount = jsonString(data["amount"]).orEmpty(),
            currency = jsonString(data["currency"]).orEmpty(),
            paying = jsonBool(data["paying"], default = true),
            paid = jsonBool(data["paid"]),
            failed = jsonBool(data["failed"]),
            cancelled = jsonBool(data["cancelled"]),
            qrCodeUrl = jsonString(data["qr_code_url"]).orEmpty(),
            redirectUrl = jsonString(data["redirect_url"]).orEmpty(),
            checkoutUrl = jsonString(data["checkout_url"]).orEmpty(),
            displayMode = jsonString(data["display_mode"]).orEmpty(),
        )
    }

    // 旧版“支付中”响应：msg 含处理中标识，或 code 字段携带订单号 / JSON 上下文
    private fun parseLegacyPaying(codeEl: JsonElement?, root: JsonObject, msg: String): ScanPayPending? {
        val msgHit = msg.contains("inprocess", ignoreCase = true) ||
            msg.contains("pay inprocess", ignoreCase = true) ||
            msg.contains("USERPAYING", ignoreCase = true)
        // Any primitive code qualifies, even 0, so a bare code can still yield a pending result
        // when it carries an order number.
        val codeHit = codeEl != null && codeEl is JsonPrimitive
        if (!msgHit && !codeHit) return null
        var orderSn = jsonString(root["order_sn"]) ?: ""
        var outTradeNo = jsonString(root["out_trade_no"]) ?: ""
        if (codeEl is JsonPrimitive) {
            val prim = codeEl.asString.trim()
            // A code holding a JSON object supplies missing order numbers; unparseable text is
            // ignored and the top-level values are kept.
            if (prim.startsWith("{")) {
                try {
                    val ctx = gson.fromJson(prim, JsonObject::class.java)
                    if (orderSn.isBlank()) orderSn = jsonString(ctx["order_sn"]) ?: ""
                    if (outTradeNo.isBlank()) outTradeNo = jsonString(ctx["out_trade_no"]) ?: ""
                } catch (e: Throwable) {
                }
            } else if (orderSn.isBlank() && prim.isNotBlank()) {
                // Otherwise a non-blank code is itself taken as the order number.
                orderSn = prim
            }
        }
        if (outTradeNo.isBlank() && !msgHit) return null
        // A pending result always needs a trade number to poll with.
        if (outTradeNo.isBlank()) return null
        return ScanPayPending(
            orderSn = orderSn,
            outTradeNo = outTradeNo,
            message = msg,
        )
    }

    private fun parseMemberSnapshot(obj: JsonObject): MemberSnapshot {
        val rawTags = obj["preference_tags"]
        // Null means no tags were sent, as distinct from an empty list. Accepts a JSON array, a
        // string holding a JSON array, or a list split on ASCII or full-width commas, so "辣, 清淡，"
        // gives ["辣", "清淡"].
        val tags = when {
            rawTags == null || rawTags.isJsonNull -> null
            rawTags is JsonArray -> rawTags.mapNotNull { jsonString(it) }
            rawTags.isJsonPrimitive -> {
                val s = rawTags.asString.trim()
                if (s.startsWith("[")) {
                    try {
                        gson.fromJson(s, Array<String>::class.java)?.toList()
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    s.split(Regex("[,，]")).map { it.trim() }.filter { it.isNotEmpty() }
                }
            }
            else -> null
        }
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
            payType = jsonString(data["pay_type"]).orEmpty(),
            methodCode = jsonString(data["method_code"]).orEmpty(),
            outTradeNo = jsonString(data["out_trade_no"]).orEmpty(),
            qrCodeUrl = jsonString(data["qr_code_url"]).orEmpty(),
            redirectUrl = jsonString(data["redirect_url"]).orEmpty(),
            checkoutUrl = jsonString(data["checkout_url"]).orEmpty(),
            displayMode = jsonString(data["display_mode"]).orEmpty(),
            message = jsonString(data["message"]).orEmpty(),
        )
    }

}
