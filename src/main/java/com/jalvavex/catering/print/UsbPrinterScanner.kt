package com.jalvavex.catering.print

import android.content.Context
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbManager

/** Lists the attached USB devices that are printers. */
object UsbPrinterScanner {
    /**
     * A device counts as a printer when the device itself or one of its interfaces has the
     * printer class.
     */
    fun scan(context: Context): List<UsbPrinterDevice> {
        val manager = context.getSystemService(UsbManager::class.java) ?: return emptyList()
        return manager.deviceList.values
            .filter { device ->
                device.deviceClass == UsbConstants.USB_CLASS_PRINTER ||
                    (0 until device.interfaceCount).any {
                        device.getInterface(it).interfaceClass == UsbConstants.USB_CLASS_PRINTER
                    }
            }
            .map { UsbPrinterDevice(it.deviceName, it.vendorId, it.productId) }
    }
}
