/*
 * Holds one printer's connection and layout settings; layoutOptions turns the paper width and
 * field flags into options for PrintTicketLayout.
 */
package com.jalvavex.catering.print

/** 打印机连接配置 */
data class PrintConfig(
    val id: String,
    val name: String = "",
    val copies: Int = 1,
    val printType: Int = 0,
    val printCode: Int = 1,
    val printIp: String = "",
    val printPort: String = "9100",
    val vendorId: Int = 0,
    val productId: Int = 0,
    val usbDeviceName: String = "",
    /** 纸张宽度 mm，默认 58 */
    val paperWidthMm: Int = 58,
    val fields: PrintFieldFlags = PrintFieldFlags(),
    /** 出品单打印的商品 id */
    val dishProductIds: List<String> = emptyList(),
) {
    /**
     * A width of zero or less becomes 58 before lookup. For example, 80 gives W80, 0 gives W58,
     * and 76 also gives W58 through the fallback in fromMm.
     */
    fun layoutOptions(): PrintLayoutOptions =
        PrintLayoutOptions(
            paper = PaperWidth.fromMm(paperWidthMm.takeIf { it > 0 } ?: 58),
            fields = fields,
        )
}
