/*
 * Sends hex command strings over a SmartCard channel and turns the hex replies into Rapdu objects,
 * then into balance, basic-info, trade-record and 1A-record beans. transiveAPDU splits each reply
 * into data and a four-character status word, and the parsers check through parseRapdu for status
 * 9000 before slicing fixed character offsets. select builds the applet selection, sends a command
 * sequence that stops at the first failure and maps the status words to an EnumCardAppStatus. The
 * channel sits in a static field that getInstance overwrites on each call; the read helpers differ
 * in whether they close it afterwards.
 */
package com.mellebex.card;

import com.mellebex.card.bean.PublicBasicInfo;
import com.mellebex.card.bean.Rapdu;
import com.mellebex.card.bean.RecombinationConsumeInfo;
import com.mellebex.card.bean.TradeInfo;
import com.mellebex.card.enums.EnumCardAppStatus;
import com.selnedor.base.SmartCard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 类名:TrafficCardGetFileData
 * 功能:指令操作处理类
 */
public class TrafficCardGetFileData {

    //选择到同方卡, 发送指令读取文件
    private static SmartCard mSmartCard;
    private static TrafficCardGetFileData tftCard;


    private TrafficCardGetFileData() {
    }

    /**
     * Static so callers can close without an instance; does nothing before getInstance has stored
     * a SmartCard.
     */
    public static void closeChannel() {
        if (mSmartCard != null)
            mSmartCard.closeSmartCard();
    }


    /**
     * 单利模式实例化对象
     */
    public static synchronized TrafficCardGetFileData getInstance(SmartCard client) {
        // Replaced on every call, even when the instance exists, so all later reads use the latest
        // SmartCard.
        mSmartCard = client;
        if (tftCard == null) {
            tftCard = new TrafficCardGetFileData();
        }
        return tftCard;
    }


    /**
     * 解析交易信息
     */
    public TradeInfo parseTradeInfo(Rapdu rapdu) {
        String data;
        if (!this.parseRapdu(rapdu)) return null;
        else data = rapdu.getRapdu();
        // Offsets below reach character 46, so shorter data yields null; an all-zero time marks an
        // empty record and also yields null.
        if (data.length() < 46) return null;
        String time = data.substring(40, 46);
        if (time.equals("000000")) return null;
        String type = data.substring(18, 20);
        String date = data.substring(32, 40);
        String sortDateTime = date + time;
        // Eight hex digits read as an int, e.g. "0000012C" gives 300; from 80000000 upward
        // parseInt throws NumberFormatException.
        int money = Integer.parseInt(data.substring(10, 18), 16);
        TradeInfo tradeInfo = new TradeInfo();
        tradeInfo.setTradeRecord(data);
        tradeInfo.setTradeType(type);
        tradeInfo.setTradeDate(date);
        tradeInfo.setTradeTime(time);
        // The id is the date followed by the time, 14 characters, which TradeInfoComparator sorts
        // on.
        tradeInfo.setId(sortDateTime);
        tradeInfo.setTradeMoney(money);
        return tradeInfo;
    }

    /**
     * 解析交易类型，02 返回 1，其余返回 0
     */
    private int parseTradeType(String type) {
        int tradeMethod = 0;
        if (type.equals("02")) {
            tradeMethod = 1;
        }
        return tradeMethod;
    }


    /**
     * 将指令发送到底层交互后得到结果，处理后转换成Rapdu供子类调用
     */
    private Rapdu transiveAPDU(String apdu) {
        String rapdu = mSmartCard.transmitAPDU(apdu);
        if (rapdu == null || rapdu.length() < 4) {
            return null;
        }
        // The last four characters are the status word: "0000012C9000" gives data "0000012C" and
        // status "9000"; a reply shorter than four characters yields null.
        String body = rapdu.substring(0, rapdu.length() - 4);
        String sw = rapdu.substring(rapdu.length() - 4, rapdu.length());
        Rapdu apduR = new Rapdu();
        apduR.setRapdu(body);
        apduR.setSw(sw);
        return apduR;
    }

    /**
     * 将指令发送到底层交互后得到结果数组，交互后得到结果数组，处理后转换成Rapdu数组
     */
    private List<Rapdu> transiveAPDUS(String... apdus) {
        List<String> apduList = Arrays.asList(apdus);
        List<Rapdu> rapdus = new ArrayList<Rapdu>();
        // A missing reply stops without adding; the first non-9000 reply is added and then stops,
        // so later commands run only after earlier ones succeed.
        for (String apdu : apduList) {
            Rapdu rapdu = this.transiveAPDU(apdu);
            if (rapdu == null) break;
            rapdus.add(rapdu);
            if (!rapdu.getSw().equals("9000")) break;
        }
        return rapdus;
    }

    /**
     * 获取交易信息，最多读取10条记录
     *
     */
    public List<Rapdu> getTradeInfos(String n, boolean close) {
        List<Rapdu> rapduList = new ArrayList<Rapdu>();
        for (int i = 0; i < 10; ) {
            // i is incremented inside the command, so records 1 to 10 are read; toHexString writes
            // 10 as "a", giving "00B20a" then n.
            Rapdu rapdu = this.transiveAPDU("00B20" + Integer.toHexString(++i) + n);
            // Stops at the first failed reply or at data ending in fifteen zeros, so at most 10
            // records come back per n.
            if (this.parseRapdu(rapdu) && !rapdu.getRapdu().endsWith("000000000000000"))
                rapduList.add(rapdu);
            else break;
        }
        //按需关闭通道
        if (close) {
            // With close false the channel stays open for further commands.
            this.closeChannel();
        }
        return rapduList;
    }

    /**
     * 查询余额
     */
    public int hexStringToEecInt(Rapdu rapdu) {
        // The balance is the first 8 hex characters, e.g. "0000012C" is 300. Values from 80000000
        // up are taken as signed 32-bit and give a negative balance. A missing, non-9000 or too
        // short response gives -1.
        if (!this.parseRapdu(rapdu) || rapdu.getRapdu().length() < 8) return -1;
        String data = rapdu.getRapdu().substring(0, 8);
        int balance = (int) Long.parseLong(data, 16);
        return balance;
    }


    /**
     * 解析交通卡信息的15文件
     */
    public PublicBasicInfo parse15File(Rapdu rapdu) {
        String data;
        PublicBasicInfo tftPublicBasicInfo = new PublicBasicInfo();
        if (!this.parseRapdu(rapdu)) return null;
        else data = rapdu.getRapdu();
        // Offsets below reach character 60; characters 8 to 24 and 56 to 58 are not read.
        if (data.length() < 60) return null;
        String activateFlag = data.substring(58, 60);  // 是否应用
        String appletNo = data.substring(24, 40);    //卡应用序列号
        String startCardDate = data.substring(40, 48);  //卡开始发行日期
        String overCardDate = data.substring(48, 56); //卡片的失效日期,字符串长度为8
        String cityCode = data.substring(4, 8); // 城市代码
        String issuerFlag = data.substring(0,4); // 发卡主体标识

        tftPublicBasicInfo.setActivateFlag(activateFlag);       //激活标志
        tftPublicBasicInfo.setCityCode(cityCode);       //卡城市代码
        tftPublicBasicInfo.setAppletNo(appletNo);       //卡应用序列号
        tftPublicBasicInfo.setStartCardDate(startCardDate);    //卡开始发行日期
        tftPublicBasicInfo.setOverCardDate(overCardDate);      //卡片的失效日期,字符串长度为8
        tftPublicBasicInfo.setIssuerFlag(issuerFlag);

        return tftPublicBasicInfo;
    }


    /**
     * 最近一次联程交易
     */
    public RecombinationConsumeInfo parse1AFile(Rapdu rapdu) {
        String data;
        RecombinationConsumeInfo recombinationConsume = new RecombinationConsumeInfo();
        if (!this.parseRapdu(rapdu)) {
            return null;

        } else {
            data = rapdu.getRapdu();
        }

        // The fields read span characters 10 to 96; data shorter than 100 characters yields null.
        if (data.length() < 100) {
            return null;
        }

        String inBusCodeStr = data.substring(10, 18);
        // In and out times get a "20" prefix before their twelve characters; the transfer time is
        // kept as read.
        String inBusTimeStr = "20" + data.substring(18, 30);
        String outBusCodeStr = data.substring(30, 38);
        String outBusTimeStr = "20" + data.substring(38, 50);
        String changeBusCodeStr = data.substring(50, 58);
        String changeBusTimeStr = data.substring(58, 70);
        String  contuTradeMoneyStr = data.substring(70, 74);  // 交易金额 strhex => int
        String monthTradeCountStr = data.substring(74, 78);   //月联程交易 次数 strhex => int
        String monthTradeMoneyStr = data.substring(78, 84);   //月联程交易 金额
        String changeStationTypeStr = data.substring(84, 92);
        String monthStr = data.substring(92, 96);


        // Amount, count and month fields are hex, e.g. "0064" gives 100; non-hex text throws
        // NumberFormatException.
        recombinationConsume.setMonthTradeAmount(hexStringToEecInt(monthTradeMoneyStr));   //月联程交易金额
        recombinationConsume.setMonthTradeCount(hexStringToEecInt(monthTradeCountStr));   //月联程交易次数
        recombinationConsume.setPullInTime(inBusTimeStr);      //进站时间
        recombinationConsume.setPullOutTime(outBusTimeStr);     //出站时间
        recombinationConsume.setTradeMonth(hexStringToEecInt(monthStr));                 //月份
        recombinationConsume.setUpDateTime(changeBusTimeStr);    //换乘时间
        recombinationConsume.setPullOutPosId(outBusCodeStr);       //出站地点代码
        recombinationConsume.setPullInPosId(inBusCodeStr);        //进站站点代码
        recombinationConsume.setUpDatePosId(changeBusCodeStr);    //换乘地点代码
        recombinationConsume.setTradeMoney(hexStringToEecInt(contuTradeMoneyStr));   //联程交易金额
        recombinationConsume.setConversionStattionTag(changeStationTypeStr);    //换乘站点类型

        return recombinationConsume;
    }

    /**
     * 将16进制字符串转成机器识别的int值
     */
    public int hexStringToEecInt(String data) {
        return Integer.parseInt(data, 16);
    }


    /**
     * 对Rapdu的状态码进行判断
     */
    public boolean parseRapdu(Rapdu rapdu) {
        // True only for a non-null reply whose status is exactly "9000".
        return !(rapdu == null || !rapdu.getSw().equals("9000"));
    }

    /**
     * 将交易信息过滤出无效交易后，将Rapdu数组转换成TradeInfo数组
     */
    public List<TradeInfo> parseTradeInfo(List<Rapdu> rapdus) {
        List<TradeInfo> tradeInfos = new ArrayList<TradeInfo>();
        for (Rapdu rapdu : rapdus) {
            //判断该条信息是否存在
            TradeInfo tradeInfo = this.parseTradeInfo(rapdu);
            // Null results and zero amounts are dropped and input order is kept; sorting is left
            // to the caller.
            if (tradeInfo != null && tradeInfo.getTradeMoney() != 0) {
                tradeInfos.add(tradeInfo);
            }
        }
        return tradeInfos;
    }


    /**
     * 读取文件然后关闭通道
     */
    public Rapdu readerFileAndCloseChannel(String commandline) {
        Rapdu tempRapdu = transiveAPDU(commandline);
        // Closes even when no reply came back; the possibly null Rapdu still goes to the parsers,
        // which reject it.
        closeChannel();
        return tempRapdu;
    }

    /**
     * 读取文件然后不关闭通道(用于一次性获取三种信息)
     */
    public Rapdu readerFileNoCloseChannel(String commandline) {
        return transiveAPDU(commandline);
    }


    /**
     * 选择同方应用
     */
    public EnumCardAppStatus select(String... apdus) {
        // An AID in apdus[0] is rewritten in place in the caller's array; selectTftCard's varargs
        // build a fresh array each call, so its fields stay unchanged.
        String commandAid =  apdus[0];
        if(!commandAid.toUpperCase().startsWith("00A404")){
            // Lc is the AID byte count in hex padded to two characters: a 26-character AID gives
            // 13, "d", then "0d".
            String hexLc = Integer.toHexString(commandAid.length()/2);
            System.out.println("hexLc:"+hexLc);
            apdus[0] = "00A40400"+String.format("%2s",hexLc).replace(" ","0")+commandAid+"00";
        }
        List<Rapdu> rapdu = transiveAPDUS(apdus);
        // No reply at all leaves CARD_STATUS_UNKNOWN; otherwise the first and last replies decide.
        EnumCardAppStatus result = EnumCardAppStatus.CARD_STATUS_UNKNOWN;
        String sw;
        if (rapdu.size() > 0) {
            sw = rapdu.get(0).getSw();
            if (sw != null && !sw.isEmpty()) {
                if (sw.equalsIgnoreCase("9303")) {
                    result = EnumCardAppStatus.CARD_STATUS_LOCK;
                }else{
                    // transiveAPDUS stops at the first non-9000 reply, so 9000 here means every
                    // command returned 9000.
                    sw = rapdu.get(rapdu.size() - 1).getSw();
                    if (sw != null && !sw.equals("")) {
                        if (sw.equalsIgnoreCase("7000")) {
                            result = EnumCardAppStatus.CARD_STATUS_UNKNOWN;
                        } else if (sw.equalsIgnoreCase("6A81")) {
                            result = EnumCardAppStatus.CARD_STATUS_LOCK;
                        } else if (sw.equalsIgnoreCase("9000")) {
                            result = EnumCardAppStatus.CARD_STATUS_OK;
                        } else {
                            result = EnumCardAppStatus.CARD_STATUS_APPLET_NO_EXIST;
                        }
                    } else {
                        result = EnumCardAppStatus.CARD_STATUS_APPLET_NO_EXIST;
                    }
                }
            } else {
                result = EnumCardAppStatus.CARD_STATUS_APPLET_NO_EXIST;
            }
        }
        return result;
    }
}
