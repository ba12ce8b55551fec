/*
 * Wraps a map from Long keys to FloorTableBoard rows, empty by default.
 */
package com.jalvavex.catering.data

data class FloorBoardRaw(

    val entries: Map<Long, FloorTableBoard> = emptyMap()
)
