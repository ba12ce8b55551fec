package com.jalvavex.catering.data

import K0.p_2
import auth.RequestAuth
import com.jalvavex.catering.R
import config.StringResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import q2.m_2

class CateringApi(
    private val authProvider: suspend () -> AuthContext,
    private val onSessionExpired: suspend () -> Unit
) {
    private val gson = m_2()

    data class AuthContext(
        val token: String?,
        val shopId: Long,
        val shopUid: String = ""
    )

    data class CheckoutPayResponse(
        val status: CheckoutPayStatus,
        val result: CheckoutPayResult? = null,
        val pending: ScanPayPending? = null,
        val gateway: GatewayPayPending? = null,
        val errorMessage: String = ""
    )

    /**
     * 写入会话备注及备注标签（对应 /session/update-note）。
     */
    suspend fun updateSessionNote(sessionId: Long, note: String?, noteTags: List<String>?) {
        withContext(Dispatchers.IO) {
            val context = authProvider()
            val params = buildMap<String, Any?> {
                put("session_id", sessionId)
                put("note", note)
                put("note_tags", noteTags)
            }.toMutableMap()
            // shop_id is added only for a positive shop ID and never replaces a value already in
            // the map; with zero or a negative ID it is left out.
            if (context.shopId > 0 && !params.containsKey("shop_id")) {
                params["shop_id"] = context.shopId
            }
            val json = gson.k(params)
            val builder = p_2()
            RequestSupport.prepareRequest(StringBuilder(), StringResources.API_BASE, "/session/update-note", builder, json)
            // The token is worked out from the finished JSON body and the prepared builder, so the
            // params must not change after they are serialized.
            val token = RequestAuth.resolveToken(this@CateringApi, json, builder, "POST", context)
            if (token != null) {
                builder.m("token", token)
            }
            val request = builder.g()
            val response = RequestSupport.execute(this@CateringApi, request)
            // A missing response body reads as an empty string.
            val body = response.l?.h().orEmpty()
            if (!response.b()) {
                throw ApiException("HTTP ${response.i}")
            }
            val type = x2.a_2.getParameterized(ApiEnvelope::class.java, Any::class.java).type
            val envelope = gson.c(body, type) as ApiEnvelope<*>
            // Code 1 is the only success; 2 ends the session and throws; any other code throws
            // with the server message, or a generic load-failure text when that message is blank.
            when (envelope.code) {
                1 -> Unit
                2 -> {
                    // The expiry callback runs before the exception is thrown, so the caller only
                    // sees the error after the session has been handled.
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
        withContext(Dispatchers.IO) {
            val context = authProvider()
            val params = buildMap<String, Any?> {
                put("line_id", lineId)
                put("reason", reason)
            }.toMutableMap()
            // Same shop_id rule as in updateSessionNote.
            if (context.shopId > 0 && !params.containsKey("shop_id")) {
                params["shop_id"] = context.shopId
            }
            val json = gson.k(params)
            val builder = p_2()
            RequestSupport.prepareRequest(StringBuilder(), StringResources.API_BASE, "/order/void", builder, json)
            val token = RequestAuth.resolveToken(this@CateringApi, json, builder, "POST", context)
            if (token != null) {
                builder.m("token", token)
            }
            val request = builder.g()
            val response = RequestSupport.execute(this@CateringApi, request)
            val body = response.l?.h().orEmpty()
            if (!response.b()) {
                throw ApiException("HTTP ${response.i}")
            }
            val type = x2.a_2.getParameterized(ApiEnvelope::class.java, Any::class.java).type
            val envelope = gson.c(body, type) as ApiEnvelope<*>
            // Same code handling as in updateSessionNote: 1 succeeds, 2 ends the session, others
            // throw.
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
