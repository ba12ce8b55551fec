package com.jalvavex.catering.data

import com.google.gson.reflect.TypeToken
import com.jalvavex.catering.R
import config.ApiConfig
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import support.RequestAuth

suspend inline fun <reified T> CateringApi.postRequest(body: Map<String, Any>, url: String): T {
    val auth = authProvider()
    val mergedBody = LinkedHashMap<String, Any>().apply {
        putAll(body)
        // A caller-supplied shop_id wins; the session shop fills it only when positive.
        if (auth.shopId > 0 && !containsKey("shop_id")) put("shop_id", auth.shopId)
    }
    val postBody = gson.toJson(mergedBody)
    val requestBuilder = Request.Builder().url(ApiConfig.BASE_URL + url)
        .post(postBody.toRequestBody(json))
    // The signature covers the exact serialized body that is sent.
    RequestAuth.signRequest(this, postBody, requestBuilder, "POST", auth)?.let { requestBuilder.header("token", it) }
    val httpResponse = executeRequest(requestBuilder.build())
    val text = httpResponse.body?.string() ?: ""
    if (!httpResponse.isSuccessful) throw ApiException("HTTP ${httpResponse.code}")
    // Data is parsed as Any, so the cast to T is unchecked and nested objects arrive as maps.
    val type = TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
    val envelope = gson.fromJson<ApiEnvelope<Any>>(text, type)
    // 1: success, 2: session expired
    when (envelope.code) {
        1 -> return envelope.data as T
        2 -> {
            // The expiry hook runs before throwing, so callers still see the failure.
            onSessionExpired()
            throw ApiException(envelope.msg.ifBlank { fallbackString(R.string.err_session_expired) })
        }
        else -> throw ApiException(envelope.msg.ifBlank { fallbackString(R.string.err_request_failed) })
    }
}
