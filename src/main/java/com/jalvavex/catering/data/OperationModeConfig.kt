/*
 * Wraps western_mode, where any nonzero value, including a negative one, enables the mode.
 */
package com.jalvavex.catering.data

data class OperationModeConfig(
    val western_mode: Int = 0,
) {
    val westernModeEnabled: Boolean get() = western_mode != 0
}
