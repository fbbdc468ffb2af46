package unnamed;

import com.selnedor.base.SmartCard;

/**
 * The historical bytes of a smart card's answer-to-reset. Only the channel that opened the card
 * has its ATR; a card reached through APDUs alone has none to report, so the answer is null.
 */
public class HistoricalBytesHelper {

    public static String getHistoricalBytes(SmartCard card) {
        return null;
    }
}
