/*
 * Stand-in for a network ESC/POS receipt printer (raw TCP, as the app's NetworkPrintTransport
 * reaches one): it accepts connections one after another, keeps the bytes of each connection as
 * one ticket and can give each ticket's text, GBK decoded with the ESC/POS control sequences
 * (ESC @, ESC a n, GS ! n, GS V m n, ...) dropped. It answers nothing, as the app reads nothing.
 *
 * Run: java -cp <classes> printer.NetworkPrinter [port]   (default 9100, or -Dprinter.port);
 * each ticket's text is printed as it arrives. Tests: NetworkPrinter.start(0), port(), awaitTickets(n).
 */
package printer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class NetworkPrinter {
    static final Charset GBK = Charset.forName("GBK");

    final ServerSocket server;
    final List<byte[]> tickets = new ArrayList<>();
    final Consumer<byte[]> onTicket;

    private NetworkPrinter(int port, Consumer<byte[]> onTicket) throws IOException {
        server = new ServerSocket();
        server.bind(new InetSocketAddress(port));
        this.onTicket = onTicket;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("printer.port", 9100);
        NetworkPrinter p = new NetworkPrinter(port, ticket -> {
            System.out.println("----- ticket, " + ticket.length + " bytes -----");
            System.out.println(text(ticket));
        });
        System.out.println("ESC/POS printer on 127.0.0.1:" + p.port());
        p.acceptLoop();
    }

    /** Starts in-process; port 0 picks a free port. */
    public static NetworkPrinter start(int port) throws IOException {
        NetworkPrinter p = new NetworkPrinter(port, ticket -> { });
        Thread t = new Thread(p::acceptLoop, "network-printer");
        t.setDaemon(true);
        t.start();
        return p;
    }

    public int port() { return server.getLocalPort(); }

    public void stop() throws IOException { server.close(); }

    /** The tickets received so far, in arrival order. */
    public synchronized List<byte[]> tickets() { return new ArrayList<>(tickets); }

    /** The text of each ticket received so far. */
    public synchronized List<String> texts() {
        List<String> out = new ArrayList<>();
        for (byte[] t : tickets) out.add(text(t));
        return out;
    }

    /** Waits until n tickets have arrived or the time is up; returns the tickets there are. */
    public synchronized List<byte[]> awaitTickets(int n, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (tickets.size() < n && System.currentTimeMillis() < end) {
            wait(Math.max(1, end - System.currentTimeMillis()));
        }
        return new ArrayList<>(tickets);
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try (Socket s = server.accept(); InputStream in = s.getInputStream()) {
                byte[] ticket = in.readAllBytes();
                synchronized (this) {
                    tickets.add(ticket);
                    notifyAll();
                }
                onTicket.accept(ticket);
            } catch (IOException e) {
                if (!server.isClosed()) System.err.println("printer: " + e);
            }
        }
    }

    /**
     * The printable text of a ticket: ESC and GS commands are skipped with their parameter bytes
     * (ESC @ has none, ESC p has three, GS V m has one more when m >= 65, others have one), the
     * rest is decoded as GBK.
     */
    public static String text(byte[] ticket) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < ticket.length) {
            int b = ticket[i] & 0xFF;
            if (b == 0x1B && i + 1 < ticket.length) {
                int c = ticket[i + 1];
                i += c == '@' ? 2 : c == 'p' ? 5 : 3;
            } else if (b == 0x1D && i + 1 < ticket.length) {
                int c = ticket[i + 1];
                i += c == 'V' && i + 2 < ticket.length && (ticket[i + 2] & 0xFF) >= 65 ? 4 : 3;
            } else {
                out.write(b);
                i++;
            }
        }
        return new String(out.toByteArray(), GBK);
    }
}
