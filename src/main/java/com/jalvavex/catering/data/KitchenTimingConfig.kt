/*
 * Holds kitchen timing thresholds, defaulting to 5 for prep, 3 for warn and 4 for serious warn.
 */
package com.jalvavex.catering.data

data class KitchenTimingConfig(
    val default_prep_minutes: Int = 5,
    val kitchen_warn_minutes: Int = 3,
    val kitchen_serious_warn_minutes: Int = 4
)
