package com.jalvavex.catering.data

import K0.p_2
import O3.q_2
import auth.RequestAuth
import com.jalvavex.catering.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.HttpDefaults
import q2.m_2
import q2.n_2
import q2.r_2
import x2.a_2

/**
 * Every call resolves the auth context afresh, so a changed shop id applies to the next request.
 */
class CateringApi(
    private val authProvider: suspend () -> AuthContext,
    private val onSessionExpired: suspend () -> Unit,
    val jsonType: q_2
) {
    private val gson = m_2()

    // The reply's "code" is 1 when it carries data and 2 when the session has expired.
    suspend fun listRemarkLabels(): List<RemarkLabel> = withContext(Dispatchers.IO) {
        val auth = authProvider()
        val body = LinkedHashMap<String, Any?>()
        // shop_id is only sent when positive, so a zero or negative id sends an empty object.
        if (auth.shopId > 0L && !body.containsKey("shop_id")) {
            HttpSupport.putLong(auth.shopId, body, "shop_id")
        }
        val json = gson.k(body)
        val req = p_2()
        HttpSupport.applyUrl(StringBuilder(), HttpDefaults.baseUrl, "/reserve/listnone", req, json)
        // RequestAuth gets the final JSON body, so the body must not change after this call. The
        // token header is only set when it returns non-null.
        val sign = RequestAuth.prepare(this@CateringApi, json, req, "POST", auth)
        if (sign != null) {
            req.m("token", sign)
        }
        val response = HttpSupport.execute(this@CateringApi, req.g())
        // The body is read before the status check, but on HTTP failure only the status code is
        // reported and the body is discarded.
        val bodyStr = response.l?.h().orEmpty()
        if (!response.b()) {
            throw ApiException("HTTP ${response.i}")
        }
        val root = gson.b(r_2::class.java, bodyStr)
        // A reply without "code" counts as 0 and ends in the generic request error.
        val code = root.m("code")?.c() ?: 0
        val msg = root.m("msg")?.l().orEmpty()
        when (code) {
            1 -> {
                // A successful reply with no "data" gives an empty list, as does data that decodes
                // to null.
                val dataEl = root.m("data") ?: return@withContext emptyList()
                val listType = a_2.getParameterized(List::class.java, RemarkLabel::class.java).type
                @Suppress("UNCHECKED_CAST")
                (gson.f(dataEl, listType) as List<RemarkLabel>?).orEmpty()
            }
            2 -> {
                // The session callback completes before the exception reaches the caller.
                onSessionExpired()
                throw ApiException(msg.ifBlank { fallbackString(R.string.err_session_expired) })
            }
            else -> throw ApiException(msg.ifBlank { fallbackString(R.string.err_generic_request) })
        }
    }

    suspend fun listReservations(date: String?): List<ReservationRow> = withContext(Dispatchers.IO) {
        // A null date omits the "date" key entirely rather than sending null.
        val requestBody = if (date != null) mapOf("date" to date) else emptyMap()
        val auth = authProvider()
        val body = LinkedHashMap<String, Any?>()
        body.putAll(requestBody)
        if (auth.shopId > 0L && !body.containsKey("shop_id")) {
            HttpSupport.putLong(auth.shopId, body, "shop_id")
        }
        val json = gson.k(body)
        val req = p_2()
        HttpSupport.applyUrl(StringBuilder(), HttpDefaults.baseUrl, "/reservations/list", req, json)
        val sign = RequestAuth.prepare(this@CateringApi, json, req, "POST", auth)
        if (sign != null) {
            req.m("token", sign)
        }
        val response = HttpSupport.execute(this@CateringApi, req.g())
        val bodyStr = response.l?.h().orEmpty()
        if (!response.b()) throw ApiException("HTTP ${response.i}")
        val root = gson.b(r_2::class.java, bodyStr)
        when (root.m("code")?.c() ?: 0) {
            1 -> {
                val dataEl = root.m("data") ?: return@withContext emptyList()
                val listType = a_2.getParameterized(List::class.java, ReservationRow::class.java).type
                @Suppress("UNCHECKED_CAST")
                (gson.f(dataEl, listType) as List<ReservationRow>?).orEmpty()
            }
            2 -> {
                val msg = root.m("msg")?.l().orEmpty()
                onSessionExpired()
                throw ApiException(msg.ifBlank { fallbackString(R.string.err_session_expired) })
            }
            else -> throw ApiException(root.m("msg")?.l().orEmpty().ifBlank { fallbackString(R.string.err_generic_request) })
        }
    }

    suspend fun listScanBanners(): List<ScanBannerItem> = withContext(Dispatchers.IO) {
        val auth = authProvider()
        // With no positive shop id, no request is made and no banners are shown.
        if (auth.shopId <= 0L) return@withContext emptyList()
        val json = gson.k(mapOf("shop_id" to auth.shopId))
        val req = p_2()
        HttpSupport.applyUrl(StringBuilder(), HttpDefaults.baseUrl, "/scancode/banners", req, json)
        // This request carries no token header, so RequestAuth is skipped and a code 2 reply never
        // triggers onSessionExpired.
        req.o("POST", HttpDefaults.jsonBody(json, jsonType))
        val resp = HttpSupport.execute(this@CateringApi, req.g())
        val body = resp.l?.h().orEmpty()
        if (!resp.b()) {
            return@withContext emptyList()
        }
        // A malformed banner reply yields an empty list instead of throwing; banners are optional,
        // so every failure path in this method returns empty.
        val root = runCatching { gson.b(r_2::class.java, body) }.getOrNull() ?: return@withContext emptyList()
        val code = root.m("code")?.c() ?: 0
        if (code != 1) return@withContext emptyList()
        val data = root.n("data") ?: return@withContext emptyList()
        val bannersEl = data.m("banners") ?: return@withContext emptyList()
        if (bannersEl !is n_2) return@withContext emptyList()
        val arr = bannersEl.h()
        arr.f.mapNotNull { el ->
            if (el !is r_2) return@mapNotNull null
            val o = el.i()
            ScanBannerItem(
                id = o.m("id")?.k() ?: 0L,
                title = jsonString(o.m("title")).orEmpty(),
                image_url = jsonString(o.m("image_url")).orEmpty(),
                link_url = jsonString(o.m("link_url")).orEmpty(),
                sort = o.m("sort")?.c() ?: 0
            )
        }.filter { it.image_url.isNotBlank() }
    }

    suspend fun listShops(): List<ShopBrief> = withContext(Dispatchers.IO) {
        val auth = authProvider()
        val body = LinkedHashMap<String, Any?>()
        if (auth.shopId > 0L && !body.containsKey("shop_id")) {
            HttpSupport.putLong(auth.shopId, body, "shop_id")
        }
        val json = gson.k(body)
        val req = p_2()
        HttpSupport.applyUrl(StringBuilder(), HttpDefaults.baseUrl, "/shop/list", req, json)
        val sign = RequestAuth.prepare(this@CateringApi, json, req, "POST", auth)
        if (sign != null) {
            req.m("token", sign)
        }
        val response = HttpSupport.execute(this@CateringApi, req.g())
        val bodyStr = response.l?.h().orEmpty()
        if (!response.b()) {
            throw ApiException("HTTP ${response.i}")
        }
        val root = gson.b(r_2::class.java, bodyStr)
        val code = root.m("code")?.c() ?: 0
        val msg = root.m("msg")?.l().orEmpty()
        when (code) {
            1 -> {
                val dataEl = root.m("data") ?: return@withContext emptyList()
                val listType = a_2.getParameterized(List::class.java, ShopBrief::class.java).type
                @Suppress("UNCHECKED_CAST")
                (gson.f(dataEl, listType) as List<ShopBrief>?).orEmpty()
            }
            2 -> {
                onSessionExpired()
                throw ApiException(msg.ifBlank { fallbackString(R.string.err_session_expired) })
            }
            else -> throw ApiException(msg.ifBlank { fallbackString(R.string.err_generic_request) })
        }
    }

}
