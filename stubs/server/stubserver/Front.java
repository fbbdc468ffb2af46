package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * The stand-in's one public port: each connection goes on, byte for byte, to the HTTP server or,
 * when its first request asks to upgrade to a websocket, to the websocket server. So the app's
 * host setting serves both its http(s) and its ws(s) addresses (Hosts.toLocal).
 */
final class Front {

    private static final int MAX_HEAD = 64 * 1024;

    private final ServerSocket listener;
    private final int httpPort;
    private final int webSocketPort;
    private volatile boolean stopped;

    Front(int port, int httpPort, int webSocketPort) throws IOException {
        this.httpPort = httpPort;
        this.webSocketPort = webSocketPort;
        listener = new ServerSocket();
        listener.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        Thread accept = new Thread(this::accept, "stub-front");
        accept.setDaemon(true);
        accept.start();
    }

    int port() {
        return listener.getLocalPort();
    }

    void stop() {
        stopped = true;
        try {
            listener.close();
        } catch (IOException ignored) {
        }
    }

    private void accept() {
        while (!stopped) {
            try {
                Socket client = listener.accept();
                Thread connection = new Thread(() -> route(client), "stub-front-connection");
                connection.setDaemon(true);
                connection.start();
            } catch (IOException e) {
                if (!stopped) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** Reads the first request's head, picks the server by its Upgrade header and joins the two. */
    private void route(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            byte[] head = readHead(in);
            if (head.length == 0) {
                return;
            }
            boolean upgrade = new String(head, StandardCharsets.ISO_8859_1).toLowerCase(Locale.ROOT)
                    .matches("(?s).*\r\nupgrade:\\s*websocket.*");
            try (Socket server = new Socket(InetAddress.getByName("127.0.0.1"), upgrade ? webSocketPort : httpPort)) {
                OutputStream toServer = server.getOutputStream();
                toServer.write(head);
                toServer.flush();
                Thread back = new Thread(() -> pump(server, c), "stub-front-reply");
                back.setDaemon(true);
                back.start();
                pump(c, server);
                back.join();
            }
        } catch (IOException | InterruptedException ignored) {
        }
    }

    private static byte[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int matched = 0;
        int b;
        while (head.size() < MAX_HEAD && (b = in.read()) >= 0) {
            head.write(b);
            matched = (b == '\r' || b == '\n') ? matched + 1 : 0;
            if (matched == 4) {
                break;
            }
        }
        return head.toByteArray();
    }

    /** Copies from one socket to the other until the first ends, then ends the other's output. */
    private static void pump(Socket from, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
        } finally {
            try {
                to.shutdownOutput();
            } catch (IOException ignored) {
            }
        }
    }
}
