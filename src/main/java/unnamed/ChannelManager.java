package unnamed;

import android.se.omapi.Channel;
import android.se.omapi.Session;

import java.io.IOException;
import java.util.Locale;

/**
 * The logical channel that CardChannel opened to the SIM's secure element: APDUs go through it as
 * hex strings until it is closed.
 */
public class ChannelManager {

    private static Session session;
    private static Channel channel;

    static synchronized void set(Session newSession, Channel newChannel) {
        close();
        session = newSession;
        channel = newChannel;
    }

    /**
     * The response APDU in hex, or null without an open channel or when the transmission fails.
     */
    public static synchronized String transmit(String apdu) {
        if (channel == null || !channel.isOpen() || apdu == null) {
            return null;
        }
        try {
            return toHex(channel.transmit(fromHex(HexConverter.convert(apdu))));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public static synchronized void close() {
        if (channel != null) {
            channel.close();
            channel = null;
        }
        if (session != null) {
            session.close();
            session = null;
        }
    }

    static byte[] fromHex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    static String toHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(String.format(Locale.ROOT, "%02X", b & 0xFF));
        }
        return builder.toString();
    }
}
