package com.jalvavex.catering.data

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jalvavex.catering.R
import config.ApiConfig
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import support.RequestAuth

suspend inline fun <reified T> CateringApi.postListRequest(body: Map<String, Any>, url: String): List<T> {
    val auth = authProvider()
    val mergedBody = LinkedHashMap<String, Any>().apply {
        putAll(body)
        if (auth.shopId > 0 && !containsKey("shop_id")) put("shop_id", auth.shopId)
    }
    val postBody = gson.toJson(mergedBody)
    val requestBuilder = Request.Builder().url(ApiConfig.BASE_URL + url)
        .post(postBody.toRequestBody(json))
    RequestAuth.signRequest(this, postBody, requestBuilder, "POST", auth)?.let { requestBuilder.header("token", it) }
    val httpResponse = executeRequest(requestBuilder.build())
    val text = httpResponse.body?.string() ?: ""
    if (!httpResponse.isSuccessful) throw ApiException("HTTP ${httpResponse.code}")
    val root = gson.fromJson(text, JsonObject::class.java)
    // A missing code becomes 0 and falls into the generic failure branch.
    val code = root.get("code")?.asInt ?: 0
    val msg = root.get("msg")?.asString.orEmpty()
    // 1: success, 2: session expired
    when (code) {
        1 -> {
            val dataArray = root.get("data")
            // Success with no data key returns an empty list instead of failing.
            if (dataArray == null) return emptyList()
            // Because T is reified, this anonymous TypeToken captures the real element type rather
            // than an erased one.
            return gson.fromJson<List<T>>(dataArray, object : TypeToken<List<T>>() {}.type)
        }
        2 -> {
            // The expiry hook runs first; the exception still propagates to the caller.
            onSessionExpired()
            throw ApiException(msg.ifBlank { fallbackString(R.string.err_session_expired) })
        }
        else -> throw ApiException(msg.ifBlank { fallbackString(R.string.err_request_failed) })
    }
}
