/*
 * Groups releases by app type, plus an optional recommended entry.
 */
package com.jalvavex.catering.data

data class AppReleaseListData(
    val app_type: String = "",
    val recommended: AppReleaseItem? = null,
    val releases: List<AppReleaseItem> = emptyList(),
)
