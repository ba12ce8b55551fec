/*
 * Fetches the published releases for the catering_pos app type and keeps only those with a
 * download URL. The HTTP call runs on the IO dispatcher through one shared client with 15s connect
 * and 20s read timeouts. The reply is parsed by Gson as an envelope. Any non-2xx status,
 * unparseable or null body, or non-zero envelope code raises `ApiException`.
 */
package com.jalvavex.catering.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

object AppReleaseApi {
    private const val APP_TYPE = "catering_pos"

    private val client = OkHttpClient
        .Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .build()

    private val gson = Gson()

    suspend fun listPublished(): List<AppReleaseItem> =
        withContext(Dispatchers.IO) {
            val request =
                Request.Builder()
                    .url("${ApiConfig.RELEASES_BASE_URL}/api/public/v1/app-releases?app=$APP_TYPE")
                    .get()
                    .build()
            val resp = client.newCall(request).execute()
            // Reads the body before the status check, so the body is consumed even on failure.
            val body = resp.body?.string().orEmpty()
            if (!resp.isSuccessful) {
                throw ApiException("HTTP ${resp.code}")
            }
            // The generic envelope type is built at runtime because
            // `AdminPublicEnvelope<AppReleaseListData>` is erased on the JVM.
            val type =
                TypeToken.getParameterized(
                    AdminPublicEnvelope::class.java,
                    AppReleaseListData::class.java,
                ).type
            val parsed: AdminPublicEnvelope<AppReleaseListData>? = gson.fromJson(body, type)
            // Gson returns null for an empty body, which lands here.
            if (parsed == null) throw ApiException("Invalid response")
            if (parsed.code != 0) {
                throw ApiException(parsed.message.ifBlank { "Request failed" })
            }
            // Missing `data` or `releases` yields an empty list rather than an error.
            parsed.data?.releases.orEmpty().filter { !it.download_url.isBlank() }
        }
}
