package com.jalvavex.catering.data

/** The catering backend's reply: code 1 is success, 2 an expired session, anything else an error. */
data class ApiEnvelope<T>(
    val code: Int = 0,
    val msg: String = "",
    val data: T? = null,
)

/** The public release list's reply, where code 0 is success. */
data class AdminPublicEnvelope<T>(
    val code: Int = -1,
    val message: String = "",
    val data: T? = null,
)
