package com.jalvavex.catering.data

import android.content.Context
import com.jalvavex.catering.R

/**
 * The backend settings: the catering API, the "supermarket" scan-pay API and the public app-release
 * list. [load] reads them once from the app's string resources; a test or a launcher may set them
 * afterwards, e.g. to a stand-in server's port.
 */
object ApiConfig {
    /** The application context, also used for the API's fallback messages. */
    lateinit var context: Context
    lateinit var BASE_URL: String
    lateinit var SUPERMARKET_BASE_URL: String
    lateinit var RELEASES_BASE_URL: String

    fun load(context: Context) {
        this.context = context.applicationContext
        BASE_URL = context.getString(R.string.api_base_url)
        SUPERMARKET_BASE_URL = context.getString(R.string.supermarket_base_url)
        RELEASES_BASE_URL = context.getString(R.string.releases_base_url)
    }
}
