package com.jalvavex.catering.print

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.ServerSocket
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrintConfigAndTransportTest {
    @Test
    fun printerConfigsAreSavedAndUpdatedInPlace() = runBlocking {
        val repo = PrintConfigRepository(ApplicationProvider.getApplicationContext())
        repo.upsert(PrintConfig(id = "a", name = "Kitchen", printIp = "127.0.0.1"))
        repo.upsert(PrintConfig(id = "b", name = "Bar"))
        repo.upsert(PrintConfig(id = "a", name = "Kitchen 2", dishProductIds = listOf("7")))
        val saved = PrintConfigRepository(ApplicationProvider.getApplicationContext()).current()
        assertEquals(listOf("Kitchen 2", "Bar"), saved.map { it.name })
        assertEquals(listOf("7"), saved[0].dishProductIds)
        repo.delete("a")
        assertEquals(listOf("b"), repo.current().map { it.id })
    }

    @Test
    fun ticketBytesReachTheNetworkPrinter() = runBlocking {
        ServerSocket(0).use { printer ->
            var received = ByteArray(0)
            val reader = thread { printer.accept().use { received = it.getInputStream().readBytes() } }
            val ticket = byteArrayOf(0x1B, 0x40, 0x0A, 0x41, 0x1D, 0x56, 0x42, 0x30)
            NetworkPrintTransport.send("127.0.0.1", printer.localPort, ticket)
            reader.join(5_000)
            assertArrayEquals(ticket, received)
        }
    }
}
