/*
 * Lazily yields the owner's stored entries by scanning its control words one group of eight slots
 * at a time and emitting each slot whose low control byte is below 128.
 */
package app.collections

internal class SwissTableKeyCollector(
    private val owner: SwissTableProbeCursor
) {
    fun keys(): Sequence<Any?> = sequence {
        val state = owner.state
        val entries = state.b
        val controlBytes = state.a
        val mask = controlBytes.size - 2
        if (mask < 0) return@sequence
        var groupIndex = 0
        while (true) {
            var controlWord = controlBytes[groupIndex]
            // At least one slot of this group of eight holds an entry
            if (((controlWord.inv() shl 7) and controlWord and -9187201950435737472L) != -9187201950435737472L) {
                // The last group has only seven usable slots
                val slotCount = 8 - ((groupIndex - mask).inv() ushr 31)
                for (byteIndex in 0 until slotCount) {
                    if ((controlWord and 255L) < 128L) {
                        yield(entries[(groupIndex shl 3) + byteIndex])
                    }
                    controlWord = controlWord shr 8
                }
                if (slotCount != 8) return@sequence
            }
            if (groupIndex == mask) return@sequence
            groupIndex++
        }
    }
}
