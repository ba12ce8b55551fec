package com.jalvavex.catering.print

/**
 * 單頁列印選項彙總(紙寬 + 各欄位顯示開關)。
 */
data class PrintLayoutOptions(
    val paper: PaperWidth = PaperWidth.W58,
    val fields: PrintFieldFlags = PrintFieldFlags(),
)
