package com.jalvavex.catering.data

import K0.p_2
import O3.w
import auth.RequestAuth
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jalvavex.catering.R
import config.ApiConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o2.z0_2

// Each call posts a JSON body on the IO dispatcher, adds the shop id when one is set and the
// request token when one is issued, then reads the reply envelope: code 1 is success,
// code 2 means the session has expired, anything else is an error.
class CateringApi(
    private val gson: Gson,
    private val authProvider: suspend () -> AuthContext,
    private val onSessionExpired: suspend () -> Unit
) {
    suspend fun seatReservation(reservationId: Long, tableId: Long): SeatReservationResult =
        withContext(Dispatchers.IO) {
            val context = authProvider()
            val params = linkedMapOf<String, Any>()
            params["reservation_id"] = reservationId
            params["table_id"] = tableId
            // shop_id is added only when the auth context has a positive shop id and the caller
            // has not already set the key. A zero or negative id sends no shop_id.
            if (context.shopId > 0L && !params.containsKey("shop_id")) {
                ApiRequests.putLong(context.shopId, params, "shop_id")
            }
            // The payload string is fixed before buildToken runs, because the token is built from
            // this exact serialized body.
            val payload = gson.toJson(params)
            val builder = p_2()
            ApiRequests.prepareRequest(StringBuilder(), ApiConfig.BASE_URL, "/reservations/seat", builder, payload)
            val token = RequestAuth.buildToken(this@CateringApi, payload, builder, "POST", context)
            // When buildToken returns null, the request goes out with no token.
            if (token != null) {
                builder.m("token", token)
            }
            val request: z0_2 = builder.g()
            val res: w = ApiRequests.execute(this@CateringApi, request)
            // The body is read before the status check. A missing body becomes an empty string
            // instead of null.
            val respJson = res.l?.h().orEmpty()
            // A non-success HTTP status fails here, before the envelope is parsed, and reports
            // only the status code.
            if (!res.b()) throw ApiException("HTTP ${res.i}")
            val env = gson.fromJson<ApiEnvelope<Any?>>(
                respJson,
                TypeToken.getParameterized(ApiEnvelope::class.java, Any::class.java).type
            )
            when (env.code) {
                1 -> {
                    // The envelope is typed with Any, so its data holds only generic maps. Parsing
                    // the raw JSON again gives a JsonElement that can be decoded straight into
                    // SeatReservationResult.
                    val dataEl = gson.fromJson(respJson, JsonObject::class.java).get("data")
                    if (dataEl != null && dataEl !is JsonNull) {
                        gson.fromJson(dataEl, SeatReservationResult::class.java)
                    } else {
                        Unit as SeatReservationResult
                    }
                }
                2 -> {
                    // The session-expired callback finishes before the exception is thrown, so
                    // callers catching it see the session already handled.
                    onSessionExpired()
                    // A blank server message falls back to the localized string, so the exception
                    // text is never empty.
                    throw ApiException(env.msg.ifBlank { fallbackString(R.string.catering_session_expired) })
                }
                else -> throw ApiException(env.msg.ifBlank { fallbackString(R.string.catering_api_error) })
            }
        }

    /**
     * Marks an order line urgent or not urgent. Success returns nothing, and every failure throws
     * ApiException.
     */
    suspend fun setLineUrgent(lineId: Long, urgent: Boolean) {
        withContext(Dispatchers.IO) {
            val context = authProvider()
            val params = linkedMapOf<String, Any>()
            params["line_id"] = lineId
            // The flag is sent as 1 or 0, not as a JSON boolean.
            params["urgent"] = if (urgent) 1L else 0L
            if (context.shopId > 0L && !params.containsKey("shop_id")) {
                ApiRequests.putLong(context.shopId, params, "shop_id")
            }
            val payload = gson.toJson(params)
            val builder = p_2()
            ApiRequests.prepareRequest(StringBuilder(), ApiConfig.BASE_URL, "/order/urgent", builder, payload)
            val token = RequestAuth.buildToken(this@CateringApi, payload, builder, "POST", context)
            if (token != null) {
                builder.m("token", token)
            }
            val request: z0_2 = builder.g()
            val res: w = ApiRequests.execute(this@CateringApi, request)
            val respJson = res.l?.h().orEmpty()
            if (!res.b()) throw ApiException("HTTP ${res.i}")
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
     * Sends siteSwitch unchanged, with no range check on the client.
     */
    suspend fun updateProductSiteSwitch(productId: Long, siteSwitch: Int) {
        withContext(Dispatchers.IO) {
            val context = authProvider()
            val params = linkedMapOf<String, Any>()
            params["product_id"] = productId
            params["siteswitch"] = siteSwitch
            if (context.shopId > 0L && !params.containsKey("shop_id")) {
                ApiRequests.putLong(context.shopId, params, "shop_id")
            }
            val payload = gson.toJson(params)
            val builder = p_2()
            ApiRequests.prepareRequest(StringBuilder(), ApiConfig.BASE_URL, "/kitchen/updateSiteswitch", builder, payload)
            val token = RequestAuth.buildToken(this@CateringApi, payload, builder, "POST", context)
            if (token != null) {
                builder.m("token", token)
            }
            val request: z0_2 = builder.g()
            val res: w = ApiRequests.execute(this@CateringApi, request)
            val respJson = res.l?.h().orEmpty()
            if (!res.b()) throw ApiException("HTTP ${res.i}")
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
     * Sends vendibility unchanged. Envelope handling matches the other calls: 1 succeeds, 2
     * expires the session, and anything else throws.
     */
    suspend fun updateProductVendibility(productId: Long, vendibility: Int) {
        withContext(Dispatchers.IO) {
            val context = authProvider()
            val params = linkedMapOf<String, Any>()
            params["product_id"] = productId
            params["vendibility"] = vendibility
            if (context.shopId > 0L && !params.containsKey("shop_id")) {
                ApiRequests.putLong(context.shopId, params, "shop_id")
            }
            val payload = gson.toJson(params)
            val builder = p_2()
            ApiRequests.prepareRequest(StringBuilder(), ApiConfig.BASE_URL, "/kitchen/updateVendibility", builder, payload)
            val token = RequestAuth.buildToken(this@CateringApi, payload, builder, "POST", context)
            if (token != null) {
                builder.m("token", token)
            }
            val request: z0_2 = builder.g()
            val res: w = ApiRequests.execute(this@CateringApi, request)
            val respJson = res.l?.h().orEmpty()
            if (!res.b()) throw ApiException("HTTP ${res.i}")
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
}
