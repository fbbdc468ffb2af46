/*
 * Connects to the platform secure element service and opens a logical channel to an applet on a
 * SIM reader. prepare must run first: it creates the SEService and waits for it to connect. open
 * then takes the AID from a SELECT command or bare hex, tries SIM readers in turn, and hands the
 * first opened session and channel to ChannelManager, which closes any earlier pair. Both methods
 * share the static service, latch and executor under the class lock.
 */
package unnamed;

import android.se.omapi.Channel;
import android.se.omapi.Reader;
import android.se.omapi.SEService;
import android.se.omapi.Session;

import com.mellebex.tftsdk.core.oma.CardResult;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Opens a logical channel to an applet on the SIM's secure element through the platform OMAPI
 * (android.se.omapi). The open APDU is a SELECT by AID (00 A4 04 00 Lc AID) or the bare AID in
 * hex. The open channel is handed to ChannelManager.
 */
public class CardChannel {

    private static final long CONNECT_TIMEOUT_SECONDS = 3;

    private static SEService seService;
    private static CountDownLatch connected;
    private static ExecutorService executor;

    /**
     * Binds to the SE service once and waits a short while for it to connect.
     */
    public static synchronized void prepare() {
        // Rebuilds only when no service exists or it has disconnected. A connected service reuses
        // the old latch, which is already at zero, so the wait below returns at once.
        if (seService == null || !seService.isConnected()) {
            connected = new CountDownLatch(1);
            if (seService != null) {
                seService.shutdown();
            }
            if (executor != null) {
                executor.shutdown();
            }
            executor = Executors.newSingleThreadExecutor();
            try {
                seService = new SEService(AppContext.getContext(), executor,
                        () -> connected.countDown());
            } catch (RuntimeException e) {
                seService = null;
                return;
            }
        }
        try {
            // A timeout is not reported here; open checks isConnected itself.
            connected.await(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static synchronized CardResult open(String apdu) {
        if (seService == null || !seService.isConnected()) {
            return new CardResult("-1", "SE服务不可用", null);
        }
        if (apdu == null || apdu.isEmpty()) {
            return new CardResult("-1", "APDU为空", null);
        }
        byte[] aid = aidOf(HexConverter.convert(apdu));
        try {
            for (Reader reader : seService.getReaders()) {
                if (!reader.isSecureElementPresent() || !reader.getName().startsWith("SIM")) {
                    continue;
                }
                Session session = reader.openSession();
                Channel channel;
                try {
                    channel = session.openLogicalChannel(aid);
                } catch (Exception e) {
                    session.close();
                    throw e;
                }
                // A null channel means this reader gave none, so its session is closed and the
                // next SIM reader is tried.
                if (channel == null) {
                    session.close();
                    continue;
                }
                ChannelManager.set(session, channel);
                String response = ChannelManager.toHex(channel.getSelectResponse());
                return new CardResult("9000", "success", response);
            }
            return new CardResult("-1", "未找到可用的SIM安全芯片", null);
        } catch (Exception e) {
            return new CardResult("-1", e.getMessage(), null);
        }
    }

    private static byte[] aidOf(String apdu) {
        if (apdu.startsWith("00A40400") && apdu.length() >= 10) {
            // Lc is the fifth byte: for 00A4040002ABCD the length is 02, so the AID is ABCD, two
            // bytes. Math.min stops at the string's end if Lc claims more.
            int length = Integer.parseInt(apdu.substring(8, 10), 16);
            return ChannelManager.fromHex(apdu.substring(10, Math.min(apdu.length(), 10 + length * 2)));
        }
        return ChannelManager.fromHex(apdu);
    }
}
