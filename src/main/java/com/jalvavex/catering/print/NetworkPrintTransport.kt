/*
 * Sends a finished byte array to a network printer over raw TCP on the IO dispatcher, with an 8000
 * ms connect timeout. Connect and write failures reach the caller as exceptions.
 */
package com.jalvavex.catering.print

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.InetSocketAddress
import java.net.Socket

/** TCP 直连票据打印机 */
object NetworkPrintTransport {
    suspend fun send(host: String, port: Int, data: ByteArray) = withContext(Dispatchers.IO) {
        Socket().use { socket ->
            socket.connect(InetSocketAddress(host, port), 8_000)
            socket.getOutputStream().use { out ->
                out.write(data)
                out.flush()
            }
        }
    }
}
