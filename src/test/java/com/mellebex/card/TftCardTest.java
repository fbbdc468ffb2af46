/*
 * Checks TftCard against TableCard, a fake card whose replies are keyed by the exact APDU hex, so
 * a command built any other way gets null. Select maps the reply's closing status word to an app
 * status, and the balance read decodes the reply's first four bytes.
 */
package com.mellebex.card;

import static org.junit.Assert.assertEquals;

import com.mellebex.card.cardinfo.TftCard;
import com.mellebex.card.enums.EnumCardAppStatus;
import com.selnedor.base.SmartCard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The transit-card applet rules: SELECT by AID, status words, and the balance read. */
public class TftCardTest {

    /** A card that answers each APDU from a table, and records what it was sent. */
    static class TableCard implements SmartCard {
        final Map<String, String> replies = new HashMap<>();
        final List<String> sent = new ArrayList<>();

        @Override public String getHistoricalBytes() { return ""; }
        /**
         * The command is recorded before the lookup, so sent also keeps commands that got no
         * reply.
         */
        @Override public String transmitAPDU(String apdu) { sent.add(apdu); return replies.get(apdu); }
        @Override public List<String> transmitAPDUList(List<String> apduList) { return null; }
        @Override public void closeSmartCard() { }
    }

    @Test
    public void selectWrapsBareAidAndReadsStatusWords() {
        TableCard card = new TableCard();
        // The ISO 7816 SELECT-by-name header 00A40400, then 08 for the 8-byte AID, the AID itself,
        // and Le 00.
        card.replies.put("00A4040008A00000063201010500", "6F109000");
        assertEquals(EnumCardAppStatus.CARD_STATUS_OK, TftCard.getInstance(card).select("A000000632010105"));
        assertEquals("00A4040008A00000063201010500", card.sent.get(0));

        // Same command, and only the status word differs: 9303 maps to LOCK.
        card.replies.put("00A4040008A00000063201010500", "9303");
        assertEquals(EnumCardAppStatus.CARD_STATUS_LOCK, TftCard.getInstance(card).select("A000000632010105"));
        card.replies.put("00A4040008A00000063201010500", "6A82");
        assertEquals(EnumCardAppStatus.CARD_STATUS_APPLET_NO_EXIST,
                TftCard.getInstance(card).select("A000000632010105"));
        // From here every command gets null, which select reports as UNKNOWN.
        card.replies.clear();
        assertEquals(EnumCardAppStatus.CARD_STATUS_UNKNOWN, TftCard.getInstance(card).select("00A4040000"));
    }

    @Test
    public void balanceIsTheFirstFourBytesInFen() {
        TableCard card = new TableCard();
        // 0x00002710 is 10000, followed by status 9000.
        card.replies.put("805C000204", "000027109000");
        TftCard tft = TftCard.getInstance(card);
        assertEquals(10000, tft.getCardBlance(tft.transiveAPDU("805C000204")));
    }

    @Test
    public void anOverdrawnBalanceIsNegative() {
        TableCard card = new TableCard();
        // 0xFFFFFF9C read as a signed 32-bit int is -100.
        card.replies.put("805C000204", "FFFFFF9C9000");
        TftCard tft = TftCard.getInstance(card);
        assertEquals(-100, tft.getCardBlance(tft.transiveAPDU("805C000204")));
    }
}
