package com.jalvavex.catering.print

/** An attached USB printer, as found by [UsbPrinterScanner]. */
data class UsbPrinterDevice(
    val deviceName: String,
    val vendorId: Int,
    val productId: Int,
)
