/*
 * Drives PrintManager from printer configs to delivered bytes, with configs kept in
 * PrintConfigRepository and tickets landing on two local NetworkPrinter instances, kitchen and
 * bar, or on a USB device whose transfers RecordingUsbDeviceConnection records. Each test instance
 * starts both printers on free ports in its field initialisers, and the After hook stops them, so
 * no port outlives a test. The tests cover the sample ticket of a test print, routing dish lines
 * to printers by product id, and that the USB path sends exactly the bytes the network path sends.
 */
package com.jalvavex.catering.print

import android.app.Application
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import printer.NetworkPrinter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [RecordingUsbDeviceConnection::class])
class PrintManagerTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val repository = PrintConfigRepository(context)
    private val manager = PrintManager(context, repository)
    private val kitchen = NetworkPrinter.start(0)
    private val bar = NetworkPrinter.start(0)

    @After
    fun stopPrinters() {
        kitchen.stop()
        bar.stop()
    }

    /**
     * Points a network config at the printer's bound port; printPort is a string, hence the
     * conversion, and an empty dish list is the default.
     */
    private fun networkConfig(id: String, printer: NetworkPrinter, dishProductIds: List<String> = emptyList()) =
        PrintConfig(id = id, name = id, printIp = "127.0.0.1", printPort = printer.port().toString(), dishProductIds = dishProductIds)

    @Test
    fun aTestPrintArrivesWithTheSampleTicket() = runBlocking {
        manager.sendTest(networkConfig("kitchen", kitchen))
        val text = NetworkPrinter.text(kitchen.awaitTickets(1, 5_000).single())
        assertTrue(text, text.contains("Main hallA08\nSoup to go\nTags: Firm rice\n"))
    }

    @Test
    fun aDishTicketGoesOnlyToThePrinterThatTakesTheDish() = runBlocking {
        // Kitchen takes product 7 and bar takes product 9; the order holds products 7 and 8, so
        // only kitchen should get a ticket, and product 8 matches neither printer.
        repository.saveAll(listOf(networkConfig("kitchen", kitchen, listOf("7")), networkConfig("bar", bar, listOf("9"))))
        val ctx = PrintSessionContext("Main hall", "A08", 2)
        manager.printAfterOrder(listOf(PrintLineItem("Noodles", 1, "12.00", "7"), PrintLineItem("Rice", 1, "2.00", "8")), ctx, 2)
        val text = NetworkPrinter.text(kitchen.awaitTickets(1, 5_000).single())
        assertTrue(text, text.contains("Noodles\n"))
        assertEquals(0, bar.tickets().size)
    }

    @Test
    fun aUsbPrinterGetsTheSameBytesAsANetworkOne() = runBlocking {
        val intf = UsbInterface(0, 0, "if0", UsbConstants.USB_CLASS_PRINTER, 1, 2)
        intf.setEndpoints(arrayOf(UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)))
        val configuration = UsbConfiguration(1, "c", 0, 50)
        configuration.setInterfaces(arrayOf(intf))
        val device = UsbDevice.Builder(
            "/dev/bus/usb/001/002", 1155, 22304, 0, 0, 0, "maker", "model", "1.0",
            arrayOf(configuration), null, false, false, false, false, false,
        ).build(object : IUsbSerialReader.Stub() {
            override fun getSerial(packageName: String?) = "0001"
        })
        shadowOf(context.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(device, true)
        // received is a static buffer shared by every test using the recording shadow, so it is
        // cleared first to hold only this send's bytes.
        RecordingUsbDeviceConnection.received.reset()
        // With the order time off, the two test tickets, printed at different moments, carry no
        // clock value that could make their bytes differ.
        val network = networkConfig("kitchen", kitchen).copy(fields = PrintFieldFlags(showOrderTime = false))
        manager.sendTest(network)
        // printCode 2 plus the attached device's vendor and product ids sends the same config over
        // USB; the kitchen printer's copy from the previous send is the reference for the
        // comparison.
        manager.sendTest(network.copy(printCode = 2, vendorId = 1155, productId = 22304))
        assertArrayEquals(kitchen.awaitTickets(1, 5_000).single(), RecordingUsbDeviceConnection.received.toByteArray())
    }
}
