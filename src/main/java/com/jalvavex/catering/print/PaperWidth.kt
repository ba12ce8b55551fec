/*
 * Maps paper width in mm to characters per line, and any unknown width falls back to 58 mm.
 */
package com.jalvavex.catering.print

/** 纸张宽度（mm）及每行字符数 */
enum class PaperWidth(val mm: Int, val charWidth: Int) {
    W58(58, 32),
    W80(80, 48);

    companion object {
        fun fromMm(mm: Int): PaperWidth = entries.firstOrNull { it.mm == mm } ?: W58
    }
}
