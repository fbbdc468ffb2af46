/*
 * Reads a smart card applet's balance, basic-info file, trade records and latest 1A record,
 * handing every command and parse to the static TrafficCardGetFileData helper. Each data read
 * first sends the select sequence, then its read commands, and closes the card channel with its
 * last read. getCardInfoGather performs all of its reads over one open channel and closes it once,
 * with a finally block covering failures. The class is a singleton, and each getInstance call
 * rebinds the helper to the channel passed in.
 */
package com.mellebex.card;

import com.mellebex.card.bean.CardInfoGather;
import com.mellebex.card.bean.PublicBasicInfo;
import com.mellebex.card.bean.Rapdu;
import com.mellebex.card.bean.RecombinationConsumeInfo;
import com.mellebex.card.bean.TradeInfo;
import com.selnedor.base.SmartCard;

import java.util.Collections;
import java.util.List;

/**
 * 类名: TftTrafficCard
 * 功能: 同方智能卡实现类
 */
public class TftTrafficCard implements TrafficCard {


    private final String APDU_GET_BALANCE = "805c000204"; // 查询余额
    private final String APDU_GET_15FILE = "00B095001E";  // 查询15文件
    private final String APDU_GET_1AFILE = "00B202D400";  // 查询最近一条联程交易信息文件:1A
    /**
     * select turns this AID into a full selection command and sends the file1001 command only
     * after that answers 9000.
     */
    private final String appletAid = "D156000015CCECB8AECDA8BFA8";
    private final String file1001 = "00A40000021001"; //1001文件

    private static TftTrafficCard tftCard;
    private static TrafficCardGetFileData trafficCardGetFileData;


    /**
     * @Title TftTrafficCard
     * @Description 同方私有构造函数
     */
    private TftTrafficCard() {
    }

    /**
     * @param mSmartCard 智能卡通道
     * @Title getInstance
     * @Description 同方卡单例模式实现
     */
    public static synchronized TftTrafficCard getInstance(SmartCard mSmartCard) {
        if (tftCard == null) {
            tftCard = new TftTrafficCard();
        }
        // Rebinding on every call makes the shared singleton read through the most recently passed
        // channel.
        trafficCardGetFileData = TrafficCardGetFileData.getInstance(mSmartCard);
        return tftCard;
    }

    /**
     * @return 是否选择成功
     * @Title selectTftCard
     * @Description 选择同方应用
     */
    private boolean selectTftCard() {
        // True only for CARD_STATUS_OK, so a locked, absent or unknown applet makes every read
        // return -1 or null.
        return trafficCardGetFileData.select(appletAid, file1001).isOk();
    }

    /**
     * 查询余额
     */
    @Override
    public int getBalance() {
        // Every public read selects the applet first. -1 marks a failed select or read.
        if (selectTftCard()) {
            Rapdu balanceRapdu = trafficCardGetFileData.readerFileAndCloseChannel(APDU_GET_BALANCE);
            return trafficCardGetFileData.hexStringToEecInt(balanceRapdu);
        } else {
            return -1;
        }
    }


    /**
     * 查询基本信息
     */
    @Override
    public PublicBasicInfo getBasicInfo() {
        if (selectTftCard()) {
            Rapdu basicRapdu = trafficCardGetFileData.readerFileAndCloseChannel(APDU_GET_15FILE);
            return trafficCardGetFileData.parse15File(basicRapdu);
        }
        return null;
    }


    /**
     * 卡信息一次性获取
     */
    @Override
    public CardInfoGather getCardInfoGather() {
        if (selectTftCard()) {
            CardInfoGather cardInfoGather = new CardInfoGather();
            // Tracks whether the final read has already closed the channel, so the finally block
            // closes it only after an earlier exception.
            boolean closed = false;
            try {
                Rapdu rapduBanlance = trafficCardGetFileData.readerFileNoCloseChannel(APDU_GET_BALANCE);
                cardInfoGather.setCardBalance(trafficCardGetFileData.hexStringToEecInt(rapduBanlance));
                // Both record sets are read with close false to keep the channel open;
                // getTradeInfos returns a new ArrayList, so adding the second set to it works.
                List<Rapdu> rapdus = trafficCardGetFileData.getTradeInfos("C417", false);
                rapdus.addAll(trafficCardGetFileData.getTradeInfos("4C17", false));
                TradeInfoComparator tradeInfoComparator = new TradeInfoComparator();
                List<TradeInfo> lists = trafficCardGetFileData.parseTradeInfo(rapdus);
                // Sorting by id puts the largest id first; getTradeInfo below returns the records
                // unsorted.
                Collections.sort(lists, tradeInfoComparator);
                cardInfoGather.setTradeInfo(lists);
                Rapdu basicRapdu = trafficCardGetFileData.readerFileNoCloseChannel(APDU_GET_15FILE);
                cardInfoGather.setPublicBasicInfo(trafficCardGetFileData.parse15File(basicRapdu));
                // This read closes the channel, so it has to stay last.
                Rapdu consumeRapdu = trafficCardGetFileData.readerFileAndCloseChannel(APDU_GET_1AFILE);
                closed = true;
                cardInfoGather.setGetRecombinationConsume(trafficCardGetFileData.parse1AFile(consumeRapdu));
                return cardInfoGather;
            } finally {
                if (!closed) {
                    TrafficCardGetFileData.closeChannel();
                }
            }
        }
        return null;
    }

    /**
     * 查询最近一次联程信息
     **/
    @Override
    public RecombinationConsumeInfo getRecombinationConsume() {
        if (selectTftCard()) {
            Rapdu consumeRapdu = trafficCardGetFileData.readerFileAndCloseChannel(APDU_GET_1AFILE);
            return trafficCardGetFileData.parse1AFile(consumeRapdu);
        }
        return null;
    }

    /**
     * 查询交易记录
     */
    @Override
    public List<TradeInfo> getTradeInfo() {
        if (selectTftCard()) {
            List<Rapdu> rapdus = trafficCardGetFileData.getTradeInfos("C417", false);
            // Only the second record read closes the channel; the result lists the first file's
            // records before the second's.
            rapdus.addAll(trafficCardGetFileData.getTradeInfos("4C17", true));
            return trafficCardGetFileData.parseTradeInfo(rapdus);
        }
        return null;
    }


    @Override
    public String getAppletAid() {
        return null;
    }

}
