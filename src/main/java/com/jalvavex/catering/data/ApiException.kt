package com.jalvavex.catering.data

/** A backend call that failed: an HTTP error, or an envelope whose code is not 1. */
class ApiException(message: String) : Exception(message)
