/*
 * Checks two print pieces: PrintConfigRepository's saving, in-place update and delete of printer
 * configs, and NetworkPrintTransport's delivery of raw ticket bytes over a socket to a local
 * NetworkPrinter. The repository test reads back through a second repository instance, so its
 * assertions cover what was stored, not only what one instance holds in memory. The transport
 * tests start a printer on port 0, take the port it bound, and then either send to it or stop it
 * first to get a refused connection.
 */
package com.jalvavex.catering.print

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import printer.NetworkPrinter
import java.net.ConnectException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrintConfigAndTransportTest {
    @Test
    fun printerConfigsAreSavedAndUpdatedInPlace() = runBlocking {
        val repo = PrintConfigRepository(ApplicationProvider.getApplicationContext())
        repo.upsert(PrintConfig(id = "a", name = "Kitchen", printIp = "127.0.0.1"))
        repo.upsert(PrintConfig(id = "b", name = "Bar"))
        // Reusing id "a" replaces the Kitchen entry in its first position instead of appending,
        // which is why the expected order is Kitchen 2 then Bar.
        repo.upsert(PrintConfig(id = "a", name = "Kitchen 2", dishProductIds = listOf("7")))
        val saved = PrintConfigRepository(ApplicationProvider.getApplicationContext()).current()
        assertEquals(listOf("Kitchen 2", "Bar"), saved.map { it.name })
        assertEquals(listOf("7"), saved[0].dishProductIds)
        repo.delete("a")
        assertEquals(listOf("b"), repo.current().map { it.id })
    }

    @Test
    fun ticketBytesReachTheNetworkPrinter() = runBlocking {
        val printer = NetworkPrinter.start(0)
        try {
            // The ticket mixes raw control bytes with GBK-encoded text, so the byte-for-byte check
            // also covers non-ASCII content; the text assertion shows that only the newlines and
            // the GBK line come out of NetworkPrinter.text.
            val ticket = byteArrayOf(0x1B, 0x40, 0x0A, 0x1B, 0x61, 1) + "A08 桌\n".toByteArray(charset("GBK")) +
                byteArrayOf(0x1D, 0x56, 0x42, 0x30)
            NetworkPrintTransport.send("127.0.0.1", printer.port(), ticket)
            val received = printer.awaitTickets(1, 5_000)
            assertArrayEquals(ticket, received.single())
            assertEquals("\nA08 桌\n", NetworkPrinter.text(received.single()))
        } finally {
            printer.stop()
        }
    }

    @Test
    fun aPrinterThatRefusesTheConnectionFailsTheSend() {
        val printer = NetworkPrinter.start(0)
        val port = printer.port()
        // Stopping the printer before the send leaves its port closed, so the connect is refused
        // and the ConnectException must reach the caller rather than being swallowed.
        printer.stop()
        assertThrows(ConnectException::class.java) {
            runBlocking { NetworkPrintTransport.send("127.0.0.1", port, byteArrayOf(0x1B, 0x40)) }
        }
    }
}
