package com.jalvavex.catering.data

import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jalvavex.catering.R
import config.CateringApiSupport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.withTechnicalHeaders
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class CateringApi(
    private val authProvider: suspend () -> AuthContext,
    private val onSessionExpired: suspend () -> Unit,
    private val gson: Gson = Gson(),
) {

    // Adds the shop id to the body, posts it and returns the envelope's "data" as T.
    private suspend inline fun <reified T> post(path: String, body: Map<String, Any?>): T = withContext(Dispatchers.IO) {
        val auth = authProvider()
        // LinkedHashMap keeps the caller's key order, with shop_id last.
        val payload = LinkedHashMap<String, Any?>().apply {
            putAll(body)
            // A shop_id the caller set wins; zero or negative ids are never added.
            if (auth.shopId > 0L && !containsKey("shop_id")) {
                put("shop_id", auth.shopId)
            }
        }
        val json = gson.toJson(payload)
        val builder = Request.Builder()
            .url(CateringApiSupport.BASE_URL + path)
            .post(json.toRequestBody())
        // The signature and token come from this exact JSON string, so the body sent must be these
        // same bytes; serializing again or changing the payload after this point would break the
        // match.
        val token = withTechnicalHeaders(json, builder, "POST", auth)
        if (token != null) {
            builder.header("token", token)
        }
        val res = client.newCall(builder.build()).execute()
        val text = res.body?.string().orEmpty()
        if (!res.isSuccessful) throw ApiException("HTTP ${res.code}")
        val env = gson.fromJson<ApiEnvelope<Any>>(
            text,
            TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
        )
        if (env.code == 1) {
            // Parse again as a tree so "data" maps straight to T instead of through Any's generic
            // maps and doubles.
            val data = gson.fromJson(text, JsonObject::class.java).get("data")
            if (data != null && data !is JsonNull) gson.fromJson(data, T::class.java) else Unit as T
        } else {
            // Code 2 fires the expiry callback first, but the caller still gets the exception.
            if (env.code == 2) onSessionExpired()
            throw ApiException(
                env.msg.ifBlank { if (env.code == 2) fallbackString(R.string.tr_session_expired) else fallbackString(R.string.tr_stock_error) }
            )
        }
    }

    suspend fun saveMemberProfile(payload: Map<String, Any?>): MemberSnapshot =
        post("/member/save-profile", payload)

    /**
     * The flag is sent as 1 or 0, not as a JSON boolean.
     */
    suspend fun saveOperationMode(westernMode: Boolean): OperationModeConfig =
        post("/shop/operation-mode/save", mapOf("western_mode" to if (westernMode) 1 else 0))

    suspend fun saveRegionalCurrency(currencyCode: String, currencySymbol: String, decimalPlaces: Int): RegionalProfile =
        post(
            "/shop/regional-settings/save",
            mapOf(
                "currency_code" to currencyCode,
                "currency_symbol" to currencySymbol,
                "decimal_places" to decimalPlaces,
            ),
        )

    suspend fun saveReservation(payload: Map<String, Any?>): ReservationRow =
        post("/reservations/save", payload)

}
