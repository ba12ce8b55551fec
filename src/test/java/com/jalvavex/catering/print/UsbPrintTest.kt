/*
 * Checks USB printer discovery and bulk transfer under Robolectric's UsbManager shadow. Before
 * each test, two devices are attached, one with the printer interface class and one with the HID
 * class, each built with one configuration whose single interface has an IN and an OUT bulk
 * endpoint. RecordingUsbDeviceConnection stands in for the connection shadow and appends every
 * bulk transfer's bytes to a static buffer, which the tests compare with what they sent.
 */
package com.jalvavex.catering.print

import android.app.Application
import android.content.Context
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowUsbDeviceConnection
import java.io.ByteArrayOutputStream

/**
 * Robolectric's UsbDeviceConnection shadow, keeping what the bulk transfers carry so the test can
 * read it (the stock one pipes it to a stream that is closed when the interface is released).
 */
@Implements(UsbDeviceConnection::class)
class RecordingUsbDeviceConnection : ShadowUsbDeviceConnection() {
    @Implementation
    override fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, offset: Int, length: Int, timeout: Int): Int {
        // Writes only the slice from offset for length bytes and reports all of them as sent, so a
        // caller that splits a ticket into chunks sees each chunk accepted in full.
        received.write(buffer, offset, length)
        return length
    }

    companion object {
        /**
         * Static so the test can read what the shadow instance received; nothing here ever clears
         * it, so callers reset it before each use.
         */
        val received = ByteArrayOutputStream()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [RecordingUsbDeviceConnection::class])
class UsbPrintTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val usb = shadowOf(context.getSystemService(UsbManager::class.java))

    /**
     * Only the name, ids and interface class vary between devices, so the scanner test can tell
     * printers from other devices by class alone; endpoint 0x81 has the direction bit set and is
     * IN, while 0x01 is the OUT endpoint.
     */
    private fun device(name: String, vendorId: Int, productId: Int, interfaceClass: Int): UsbDevice {
        val intf = UsbInterface(0, 0, "if0", interfaceClass, 1, 2)
        intf.setEndpoints(
            arrayOf(
                UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
                UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
            ),
        )
        val configuration = UsbConfiguration(1, "c", 0, 50)
        configuration.setInterfaces(arrayOf(intf))
        return UsbDevice.Builder(
            name, vendorId, productId, 0, 0, 0, "maker", "model", "1.0",
            arrayOf(configuration), null, false, false, false, false, false,
        ).build(object : IUsbSerialReader.Stub() {
            override fun getSerial(packageName: String?) = "0001"
        })
    }

    @Before
    fun attach() {
        // Cleared before each test because the buffer is static and would otherwise still hold an
        // earlier test's bytes.
        RecordingUsbDeviceConnection.received.reset()
        usb.addOrUpdateUsbDevice(device("/dev/bus/usb/001/002", 1155, 22304, UsbConstants.USB_CLASS_PRINTER), true)
        usb.addOrUpdateUsbDevice(device("/dev/bus/usb/001/003", 1133, 49948, UsbConstants.USB_CLASS_HID), true)
    }

    @Test
    fun onlyPrintersAreListed() {
        // Only the printer-class device on 001/002 is expected, so the HID device on 001/003 must
        // be filtered out.
        assertEquals(
            listOf(UsbPrinterDevice("/dev/bus/usb/001/002", 1155, 22304)),
            UsbPrinterScanner.scan(context),
        )
    }

    @Test
    fun ticketBytesGoToTheUsbPrintersBulkEndpoint() = runBlocking {
        // 40,000 bytes is far above the endpoint's 64-byte packet size, so any chunking in the
        // transport must put the pieces back in order; the pattern repeats every 251 bytes, which
        // does not line up with power-of-two chunk sizes, so a shifted, dropped or repeated chunk
        // shows up as a mismatch.
        val ticket = ByteArray(40_000) { (it % 251).toByte() }
        UsbPrintTransport.send(context, 1155, 22304, ticket)
        assertArrayEquals(ticket, RecordingUsbDeviceConnection.received.toByteArray())
    }
}
