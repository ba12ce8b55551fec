/*
 * Fetches the session's member context as checkout marketing data only when includeMarketing is
 * true. It returns null both when the fetch is skipped and when it fails, so callers can't tell
 * those cases apart.
 */
package app.catering.tasks

import com.jalvavex.catering.data.CheckoutMarketing

suspend fun SessionMarketingLoader(
    includeMarketing: Boolean,
    app: MenuViewModel,
    sessionId: Long
): CheckoutMarketing? =
    if (includeMarketing) {
        runCatching {
            app.app.api.getSessionMemberContext(sessionId)
        }.getOrNull()
    } else {
        null
    }
