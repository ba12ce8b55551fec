package com.jalvavex.catering.data

import okhttp3.Request

/** Authenticates a backend request: sets the `token` header from the auth context and returns it. */
object RequestAuth {
    fun sign(api: CateringApi, body: String, builder: Request.Builder, method: String, auth: CateringApi.AuthContext): String? {
        val token = auth.token?.takeIf { it.isNotBlank() } ?: return null
        builder.header("token", token)
        return token
    }
}
