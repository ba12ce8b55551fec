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
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

// Suspend calls that fetch the stripe in-store methods, the tables and the zones, and the
// login call. Each one gets the auth context, posts a signed request, and handles the reply code.
class CateringApi(
    private val authProvider: suspend () -> AuthContext,
    private val onSessionExpired: suspend () -> Unit,
    private val client: OkHttpClient,
    private val gson: Gson,
) {

    // Code 1 returns "data" as T (Unit when it is missing or null), code 2 ends the session.
    private suspend inline fun <reified T> post(
        path: String,
        body: Map<String, Any?>,
    ): T = withContext(Dispatchers.IO) {
        val auth = authProvider()
        val fullBody = LinkedHashMap<String, Any?>().apply {
            putAll(body)
            // A shop_id the caller passes wins. The session's own id is added only when it is
            // positive. Caller keys keep their order and shop_id goes last.
            if (auth.shopId > 0 && !containsKey("shop_id")) {
                put("shop_id", auth.shopId)
            }
        }
        val bodyText = gson.toJson(fullBody)
        val requestBuilder = Request.Builder().url("${ApiConfig.BASE_URL}$path")
            .post(bodyText.toRequestBody("application/json".toMediaType()))
        // The signature covers bodyText exactly as sent, so the body must be fully built and
        // serialized before signing. The token header is added only when sign returns a value.
        val sign = RequestAuth.sign(this@CateringApi, bodyText, requestBuilder, "POST", auth)
        if (sign != null) requestBuilder.header("token", sign)
        val response = client.newCall(requestBuilder.build()).execute()
        val text = response.body?.string().orEmpty()
        if (!response.isSuccessful) throw ApiException("HTTP ${response.code}")
        // Only code and msg are read here. On code 1, data is parsed again from the raw text as T.
        val envelope = gson.fromJson<ApiEnvelope<Any>>(
            text,
            TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type,
        )
        when (envelope.code) {
            1 -> {
                val data = gson.fromJson(text, JsonObject::class.java).get("data")
                if (data != null && data !is JsonNull) gson.fromJson(data, T::class.java) else Unit as T
            }
            2 -> {
                // The session hook runs before the throw, so callers catch the error after the
                // session has ended.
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
        val root = gson.fromJson(text, JsonObject::class.java)
        // A reply with no code counts as 0 and fails with the generic message.
        val code = root.get("code")?.asInt ?: 0
        val msg = root.get("msg")?.asString ?: ""
        if (code == 2) {
            onSessionExpired()
            throw ApiException(msg.ifBlank { fallbackString(R.string.session_expired) })
        }
        if (code != 1) {
            throw ApiException(msg.ifBlank { fallbackString(R.string.request_failed) })
        }
        // A "data": null reply gets past this check as JsonNull. Gson then returns null for it,
        // and the ?: on the next lines turns that into an empty list.
        val data = root.get("data") ?: return@withContext emptyList()
        // The reified T builds List<T>, so the elements come back typed rather than as generic
        // maps.
        val type = TypeToken.getParameterized(List::class.java, T::class.java).type
        gson.fromJson<List<T>>(data, type) ?: emptyList()
    }

    // Stripe（in_store）支付方式。服务器返回 data 为数组。
    suspend fun listStripeInStoreMethods(): List<PaymentMethod> =
        postList<PaymentMethod>("/checkout/stripe-methods", mapOf("scene" to "stripe_in_store"))

    suspend fun listZones(): List<TableZone> =
        postList<TableZone>("/table/zones/list")

    suspend fun listTables(zoneId: Long?): List<CateringTable> {
        // A null zoneId leaves zone_id out of the body instead of sending it as null.
        val body = buildMap { zoneId?.let { put("zone_id", it) } }
        return postList<CateringTable>("/table/list", body)
    }

    suspend fun login(username: String, password: String): LoginData =
        post<LoginData>("/auth/login", mapOf("username" to username, "password" to password))
}
