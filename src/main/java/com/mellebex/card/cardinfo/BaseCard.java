/*
 * Sends hex APDU strings through one SmartCard and splits each reply into data and a
 * four-character status word. Batches stop at the first missing reply or non-9000 status, and
 * select maps such a batch to an EnumCardAppStatus. Subclasses share this one card, so an applet
 * selected by one call stays selected for later calls until closeChannel.
 */
package com.mellebex.card.cardinfo;

import com.mellebex.card.bean.Rapdu;
import com.mellebex.card.enums.EnumCardAppStatus;
import com.selnedor.base.SmartCard;

import java.util.ArrayList;
import java.util.List;

public class BaseCard {

    private SmartCard mSmartCard;

    public BaseCard(SmartCard card) {
        mSmartCard = card;
    }

    /**
     * 关闭nfc连接
     */
    public void closeChannel() {
        if (mSmartCard != null) {
            mSmartCard.closeSmartCard();
        }
    }


    /**
     * 判断Rapdu状态是不是9000
     *
     * @param rapdu
     * @return
     */
    public boolean isRapduSuccess(Rapdu rapdu) {
        // Exact, case-sensitive match on 9000; a null reply counts as failure.
        return rapdu != null && rapdu.getSw().equals("9000");
    }


    /**
     * 选择应用
     *
     * @param apdus
     * @return
     */
    public EnumCardAppStatus select(String... apdus) {
        String firstAPDU = apdus[0];
        // A first entry not starting with 00A4 is taken as a bare AID and wrapped into a
        // select-by-name command, written back into the caller's array: A000000632010105 has 16
        // hex chars, so Lc is 8, padded to 08, giving 00A4040008A00000063201010500.
        if (!firstAPDU.toUpperCase().startsWith("00A4")) {
            String hexLc = Integer.toHexString(firstAPDU.length() / 2);
            System.out.println("hexLc:" + hexLc);
            apdus[0] = "00A40400" + String.format("%2s", hexLc).replace(" ", "0") + firstAPDU + "00";
        }
        List<Rapdu> raps = transiveAPDUS(apdus);
        if (raps.size() <= 0) {
            return EnumCardAppStatus.CARD_STATUS_UNKNOWN;
        }

        String firstSW = raps.get(0).getSw();
        if (firstSW == null || firstSW.isEmpty()) {
            return EnumCardAppStatus.CARD_STATUS_APPLET_NO_EXIST;
        } else if (firstSW.equalsIgnoreCase("9303")) {
            return EnumCardAppStatus.CARD_STATUS_LOCK;
        }

        // The batch stopped at the first failure, so this last status is that failure or the final
        // success; any status other than 7000, 6A81 or 9000 falls through to APPLET_NO_EXIST.
        String lastSw = raps.get(raps.size() - 1).getSw();
        if (lastSw != null && !lastSw.equals("")) {
            if (lastSw.equalsIgnoreCase("7000")) {
                return EnumCardAppStatus.CARD_STATUS_UNKNOWN;
            } else if (lastSw.equalsIgnoreCase("6A81")) {
                return EnumCardAppStatus.CARD_STATUS_LOCK;
            } else if (lastSw.equalsIgnoreCase("9000")) {
                return EnumCardAppStatus.CARD_STATUS_OK;
            }
        } else {
            return EnumCardAppStatus.CARD_STATUS_APPLET_NO_EXIST;
        }

        return EnumCardAppStatus.CARD_STATUS_APPLET_NO_EXIST;
    }

    /**
     * 发送APDU指令
     *
     * @param apdu
     * @return
     */
    public Rapdu transiveAPDU(String apdu) {
        String ret = mSmartCard.transmitAPDU(apdu);
        if (ret != null && ret.length() >= 4) {
            // The last four hex chars are the status word and the rest is data: 000027109000 gives
            // data 00002710 and status 9000; a null or shorter reply yields null.
            String rapdu = ret.substring(0, ret.length() - 4);
            String sw = ret.substring(ret.length() - 4);
            Rapdu rap = new Rapdu();
            rap.setRapdu(rapdu);
            rap.setSw(sw);
            return rap;
        }
        return null;
    }

    /**
     * 发送APDU指令
     *
     * @param apdus
     * @return
     */
    public List<Rapdu> transiveAPDUS(String... apdus) {
        List<Rapdu> raps = new ArrayList<>();
        for (String apdu : apdus) {
            Rapdu rap = transiveAPDU(apdu);
            if (rap == null) {
                return raps;
            } else {
                raps.add(rap);
            }
            if (!rap.getSw().equals("9000")) {
                return raps;
            }
        }
        return raps;
    }
}
