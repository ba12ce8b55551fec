package com.jalvavex.catering.print

import android.content.Context
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbManager
import com.jalvavex.catering.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/** USB 直连票据打印机 */
object UsbPrintTransport {
    /**
     * The first attached device with this vendor and product id gets the bytes on the first bulk
     * OUT endpoint, in chunks of at most 16 KiB. A missing device, one that cannot be opened or
     * claimed, or a failed transfer throws to the caller.
     */
    suspend fun send(context: Context, vendorId: Int, productId: Int, data: ByteArray) = withContext(Dispatchers.IO) {
        val manager = context.getSystemService(UsbManager::class.java)
        val device = manager?.deviceList?.values?.firstOrNull { it.vendorId == vendorId && it.productId == productId }
            ?: throw IllegalStateException(context.getString(R.string.print_device_missing))
        val (usbInterface, endpoint) = (0 until device.interfaceCount).asSequence()
            .map { device.getInterface(it) }
            .flatMap { intf -> (0 until intf.endpointCount).asSequence().map { intf to intf.getEndpoint(it) } }
            .firstOrNull { (_, ep) -> ep.type == UsbConstants.USB_ENDPOINT_XFER_BULK && ep.direction == UsbConstants.USB_DIR_OUT }
            ?: throw IOException("USB device ${device.deviceName} has no bulk OUT endpoint")
        val connection = manager.openDevice(device) ?: throw IOException("Cannot open USB device ${device.deviceName}")
        try {
            if (!connection.claimInterface(usbInterface, true)) {
                throw IOException("Cannot claim USB interface of ${device.deviceName}")
            }
            try {
                var offset = 0
                while (offset < data.size) {
                    val length = minOf(16_384, data.size - offset)
                    val sent = connection.bulkTransfer(endpoint, data, offset, length, 8_000)
                    if (sent <= 0) throw IOException("USB transfer to ${device.deviceName} failed")
                    offset += sent
                }
            } finally {
                connection.releaseInterface(usbInterface)
            }
        } finally {
            connection.close()
        }
    }
}
