package com.jalvavex.catering.data

import auth.RequestAuth
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import config.ApiConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Catering backend client: signed JSON POST requests whose responses are unwrapped
 * from the `code` / `msg` / `data` envelope.
 */
class CateringApi(
    private val authProvider: suspend () -> AuthContext,
    private val onSessionExpired: suspend () -> Unit,
) {
    /**
     * One Gson instance serves every call; the request body is serialized once, and that exact
     * string is both signed and sent.
     */
    private val gson = Gson()
    suspend fun listOrderLinesWithTiming(sessionId: Long): OrderListResult {
        val body = mapOf("session_id" to sessionId, "with_timing" to true)
        return withContext(Dispatchers.IO) {
            val ctx = authProvider()
            val body2 = body.toMutableMap().also {
                // shop_id is added only for a positive shop id, and never replaces one the caller
                // already put in the body.
                if (ctx.shopId > 0 && !it.containsKey("shop_id")) it["shop_id"] = ctx.shopId
            }
            val requestBodyJson = gson.toJson(body2)
            val api = "${ApiConfig.BASE_URL}/order/list"
            val reqBuilder = Request.Builder()
                .url(api)
                .post(requestBodyJson.toRequestBody("application/json; charset=utf-8".toMediaType()))
            // The signature covers requestBodyJson, so the body must not be changed or
            // re-serialized after this point. The token header is set only when sign returns
            // non-null.
            val sig = RequestAuth.sign(this@CateringApi, requestBodyJson, reqBuilder, "POST", ctx)
            sig?.let { reqBuilder.header("token", it) }
            val response = executeRequest(this@CateringApi, reqBuilder.build())
            // The body can be read only once, so it is kept as a string before the status check
            // and reused by both parses below.
            val responseBody = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw ApiException("HTTP ${response.code}")
            // Parsing with Any as the data type reads code and msg without knowing the payload
            // shape.
            val type = TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
            val envelope = gson.fromJson<ApiEnvelope<Any>>(responseBody, type)
            // code 1 = success, 2 = session expired, anything else is an error
            when (envelope.code) {
                1 -> {
                    // data is parsed again from the raw JSON because the Any-typed envelope holds
                    // it as a generic map, not an OrderListResult.
                    val rawData = gson.fromJson(
                        responseBody, com.google.gson.JsonObject::class.java
                    ).get("data")
                    if (rawData == null || rawData is com.google.gson.JsonNull) Unit as OrderListResult
                    else gson.fromJson(rawData, OrderListResult::class.java)
                }
                2 -> {
                    // The expiry callback runs before the throw, so callers still get an
                    // ApiException after it.
                    onSessionExpired()
                    throw ApiException(envelope.msg.ifBlank { fallbackString(2131689644) })
                }
                else -> throw ApiException(envelope.msg.ifBlank { fallbackString(2131689639) })
            }
        }
    }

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
            val response = executeRequest(this@CateringApi, reqBuilder.build())
            val responseBody = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw ApiException("HTTP ${response.code}")
            val root = gson.fromJson(responseBody, com.google.gson.JsonObject::class.java)
            // A missing code becomes 0 and falls into the error branch.
            val code = root.get("code")?.asInt ?: 0
            val msg = root.get("msg")?.asString.orEmpty()
            when (code) {
                1 -> {
                    // A missing data field gives an empty list. An explicit JSON null makes Gson
                    // return null, which orEmpty also turns into an empty list.
                    val data = root.get("data") ?: return@withContext emptyList()
                    val type = TypeToken.getParameterized(List::class.java, PaymentMethod::class.java).type
                    gson.fromJson<List<PaymentMethod>>(data, type).orEmpty()
                }
                2 -> {
                    onSessionExpired()
                    throw ApiException(msg.ifBlank { fallbackString(2131689644) })
                }
                else -> throw ApiException(msg.ifBlank { fallbackString(2131689639) })
            }
        }
    }

    suspend fun listProductStatisticsPage(
        page: Int,
        pageSize: Int,
        categoryId: Long,
        statusFilter: String,
    ): ProductStatisticsPage {
        return withContext(Dispatchers.IO) {
            val ctx = authProvider()
            // The page size is sent under the key "strip", which PaginationInfo also uses.
            val body = mutableMapOf<String, Any>("page" to page, "strip" to pageSize)
            if (ctx.shopId > 0) body["shop_id"] = ctx.shopId
            // A categoryId of zero or less and a blank statusFilter are left out, so they apply no
            // filter.
            if (categoryId > 0) body["category_id"] = categoryId
            if (statusFilter.isNotBlank()) body["status_filter"] = statusFilter
            val requestBodyJson = gson.toJson(body)
            val api = "${ApiConfig.BASE_URL}/kitchen/productStatistics"
            val reqBuilder = Request.Builder()
                .url(api)
                .post(requestBodyJson.toRequestBody("application/json; charset=utf-8".toMediaType()))
            val sig = RequestAuth.sign(this@CateringApi, requestBodyJson, reqBuilder, "POST", ctx)
            sig?.let { reqBuilder.header("token", it) }
            val response = executeRequest(this@CateringApi, reqBuilder.build())
            val responseBody = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw ApiException("HTTP ${response.code}")
            val root = gson.fromJson(responseBody, JsonObject::class.java)
            val code = root.get("code")?.asInt ?: 0
            val msg = root.get("msg")?.asString.orEmpty()
            when (code) {
                1 -> {
                    // A missing data object yields a default, empty ProductStatisticsPage.
                    val data = root.getAsJsonObject("data") ?: return@withContext ProductStatisticsPage()
                    val rowsType = object : TypeToken<List<MenuProduct>>() {}.type
                    val products: List<MenuProduct> =
                        data.get("data")?.let { gson.fromJson<List<MenuProduct>>(it, rowsType) }.orEmpty()
                    val pg = data.getAsJsonObject("pagination")
                    // Missing pagination fields fall back to the requested values. For example, a
                    // request for page 3 with pageSize 20 and no pagination block gives
                    // PaginationInfo(page = 3, strip = 20).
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
                    throw ApiException(msg.ifBlank { fallbackString(2131689644) })
                }
                else -> throw ApiException(msg.ifBlank { fallbackString(2131689639) })
            }
        }
    }

    suspend fun listProducts(categoryId: Long? = null): List<MenuProduct> {
        // A null categoryId sends an empty body apart from shop_id, so no category filter is
        // applied.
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
            val response = executeRequest(this@CateringApi, reqBuilder.build())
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
                    throw ApiException(msg.ifBlank { fallbackString(2131689644) })
                }
                else -> throw ApiException(msg.ifBlank { fallbackString(2131689639) })
            }
        }
    }

}
