package stubserver;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * The websocket listener of the app's sockets (QrcodeWebSocketService: "{version}/{userId}/{deviceId}").
 * It keeps each open socket under the user id of its path, and sends the platform's messages
 * (com.talvatro.tft.websocket.message.WsMessage as JSON) to a user's sockets. Messages from the app
 * go to the listeners (the consumption code's platform, PaymentCodes); the rest (the
 * connection-check reply) need no answer.
 */
final class RideCodeSockets extends WebSocketServer {

    /** Takes the sockets opened and what the app sends on a socket of the user (its path's user id). */
    interface Listener {
        default void onOpen(WebSocket conn, String userId, ClientHandshake handshake) {
        }

        void onMessage(WebSocket conn, String userId, String message);
    }

    private final Map<String, List<WebSocket>> socketsByUser = new ConcurrentHashMap<>();
    final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final CountDownLatch started = new CountDownLatch(1);

    RideCodeSockets() throws UnknownHostException {
        super(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0));
        setReuseAddr(true);
    }

    /** Starts the listener and waits until it is bound; returns its port. */
    int startAndWait() throws InterruptedException {
        start();
        started.await();
        return getPort();
    }

    /** The user id of a socket path "/{version}/{userId}/{deviceId}", or "0". */
    static String userOfPath(String path) {
        String[] parts = path.split("\\?")[0].split("/");
        return parts.length >= 4 ? parts[2] : "0";
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String user = userOfPath(handshake.getResourceDescriptor());
        conn.setAttachment(user);
        socketsByUser.computeIfAbsent(user, u -> new CopyOnWriteArrayList<>()).add(conn);
        for (Listener listener : listeners) {
            listener.onOpen(conn, user, handshake);
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        String user = conn.getAttachment();
        if (user != null && socketsByUser.containsKey(user)) {
            socketsByUser.get(user).remove(conn);
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        String user = conn.getAttachment();
        for (Listener listener : listeners) {
            listener.onMessage(conn, user == null ? "0" : user, message);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            ex.printStackTrace();
            started.countDown();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    /** How many sockets of the user are open. */
    int openSockets(String userId) {
        List<WebSocket> sockets = socketsByUser.get(userId);
        return sockets == null ? 0 : sockets.size();
    }

    /** Sends a message to every open socket of the user; false when none is open. */
    boolean push(String userId, String message) {
        List<WebSocket> sockets = socketsByUser.get(userId);
        boolean sent = false;
        for (WebSocket socket : sockets == null ? new ArrayList<WebSocket>() : sockets) {
            if (socket.isOpen()) {
                socket.send(message);
                sent = true;
            }
        }
        return sent;
    }
}
