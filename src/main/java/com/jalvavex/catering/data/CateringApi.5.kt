package com.jalvavex.catering.data

import auth.RequestAuth
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jalvavex.catering.R
import config.ApiConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each call fetches a fresh AuthContext from authProvider, so the shop and credentials are read
 * per request. Work runs on Dispatchers.IO because execute() blocks the thread.
 */
class CateringApi(
    private val authProvider: suspend () -> AuthContext,
    private val onSessionExpired: suspend () -> Unit,
    private val gson: Gson = Gson(),
) {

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
        reqBuilder.post(json.toRequestBody(JSON))
        // authorize is handed the same json string that was posted, so any change to the body must
        // be made before this call.
        val authHeader = RequestAuth.authorize(this@CateringApi, json, reqBuilder, "POST", ctx)
        // The token header is added only when authorize returns a value.
        if (authHeader != null) reqBuilder.addHeader("token", authHeader)
        val request = reqBuilder.build()
        val resp = client.newCall(request).execute()
        // The body is read before the status check, so error responses are consumed too. A missing
        // body becomes an empty string.
        val bodyStr = resp.body?.string().orEmpty()
        if (!resp.isSuccessful) throw ApiException("HTTP ${resp.code}")
        // The envelope is read with Any as its data type only to get code and msg. The typed data
        // is parsed later, and only on success.
        val outerType = TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
        val outer: ApiEnvelope<Any> = gson.fromJson(bodyStr, outerType)
        when (outer.code) {
            1 -> {
                // The body is parsed a second time as a tree so the raw data element can go to
                // Gson with the concrete class.
                val dataEl = gson.fromJson(bodyStr, JsonObject::class.java).get("data")
                return@withContext if (dataEl == null || dataEl is JsonNull) Unit as FloorTabStats else

                    gson.fromJson(dataEl, FloorTabStats::class.java)
            }

            2 -> {
                // The session callback runs before the throw, so the caller still sees the failure
                // as an ApiException.
                onSessionExpired()
                // A blank server msg falls back to a localized string.
                throw ApiException(outer.msg.ifBlank { fallbackString(R.string.catering_api_session_invalid_detail) })
            }

            else -> throw ApiException(outer.msg.ifBlank { fallbackString(R.string.error_request_failed) })
        }
    }

    /** Loads the floor table board for the current shop. */
suspend fun getFloorTableBoard() = withContext(Dispatchers.IO) {
        val ctx = authProvider()
        val shopId = ctx.shopId
        // shop_id is always sent here, even when it is zero. The envelope calls leave it out
        // unless it is positive.
        val json = gson.toJson(mapOf("shop_id" to shopId))
        val reqBuilder = Request.Builder()
        reqBuilder.url(ApiConfig.BASE_URL + "/table/floor-board")
        reqBuilder.post(json.toRequestBody(JSON))
        val authHeader = RequestAuth.authorize(this@CateringApi, json, reqBuilder, "POST", ctx)
        if (authHeader != null) reqBuilder.addHeader("token", authHeader)
        val request = reqBuilder.build()
        val resp = client.newCall(request).execute()
        val bodyStr = resp.body?.string().orEmpty()
        val root = gson.fromJson(bodyStr, JsonObject::class.java)
        // Only code 1 succeeds here. Any other code, including 2, throws with the server msg, and
        // onSessionExpired is not called.
        if (root.get("code")?.asInt == 1) {
            parseFloorBoard(root.get("data"))
        } else {
            throw ApiException(root.get("msg")?.asString ?: fallbackString(2131689630))
        }
}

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
    reqBuilder.post(json.toRequestBody(JSON))
    val authHeader = RequestAuth.authorize(this@CateringApi, json, reqBuilder, "POST", ctx)
    if (authHeader != null) reqBuilder.addHeader("token", authHeader)
    val request = reqBuilder.build()
    val resp = client.newCall(request).execute()
    val bodyStr = resp.body?.string().orEmpty()
    if (!resp.isSuccessful) throw ApiException("HTTP ${resp.code}")
    val outerType = TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
    val outer: ApiEnvelope<Any> = gson.fromJson(bodyStr, outerType)
    when (outer.code) {
        1 -> {
            // The data element is mapped to KitchenStatistics only after code 1 is confirmed.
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
        val ctx = authProvider()
        val body = LinkedHashMap<String, Any>()
        body.putAll(emptyMap())
        if (ctx.shopId > 0L && !body.containsKey("shop_id")) {
            body["shop_id"] = ctx.shopId
        }
        val json = gson.toJson(body)
        val reqBuilder = Request.Builder()
        reqBuilder.url(ApiConfig.BASE_URL + "/shop/operation-mode")
        reqBuilder.post(json.toRequestBody(JSON))
        val authHeader = RequestAuth.authorize(this@CateringApi, json, reqBuilder, "POST", ctx)
        if (authHeader != null) reqBuilder.addHeader("token", authHeader)
        val request = reqBuilder.build()
        val resp = client.newCall(request).execute()
        val bodyStr = resp.body?.string().orEmpty()
        if (!resp.isSuccessful) throw ApiException("HTTP ${resp.code}")
        val outerType = TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
        val outer: ApiEnvelope<Any> = gson.fromJson(bodyStr, outerType)
        when (outer.code) {
            1 -> {
                // As in the other envelope calls, data is mapped only after code 1.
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

suspend fun getRegionalSettings(): RegionalProfile =
    withContext(Dispatchers.IO) {
        val ctx = authProvider()
        val body = LinkedHashMap<String, Any>()
        body.putAll(emptyMap())
        if (ctx.shopId > 0L && !body.containsKey("shop_id")) {
            // A zero or negative shopId leaves shop_id out of the body entirely.
            body["shop_id"] = ctx.shopId
        }
        val json = gson.toJson(body)
        val reqBuilder = Request.Builder()
        reqBuilder.url(ApiConfig.BASE_URL + "/shop/regional-settings")
        reqBuilder.post(json.toRequestBody(JSON))
        val authHeader = RequestAuth.authorize(this@CateringApi, json, reqBuilder, "POST", ctx)
        if (authHeader != null) reqBuilder.addHeader("token", authHeader)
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

}
