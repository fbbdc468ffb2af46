/*
 * Holds what is read from one transit card as a serializable bean: identity, dates, status codes,
 * balances, the trade list and the linked consume and time-slot details. Most string fields hold
 * two-character codes, whose meanings the field comments list. The code checks only one of those
 * codes itself, in isActivate. TimeInfo and its nested TimeBalance are inner (non-static) classes,
 * so each instance must be created through an enclosing instance, for example card.new TimeInfo(),
 * and serializing one also serializes its enclosing object. CardInfoGather.getCardInfo fills a
 * subset of these fields, and the rest keep null or 0.
 */
package com.mellebex.card.bean;

import com.mellebex.card.enums.CardTypeEnum;
import com.mellebex.card.enums.EnumCardAppStatus;

import java.io.Serializable;
import java.util.List;

public class CardInfo implements Serializable {
    /**
     * 标识
     */
    private String aid;
    /**
     * Stored as given and printed by toString right after aid; no method here reads it.
     */
    private String ats;
    /**
     * 发行城市
     */
    private String cityId;
    /**
     * 起始日期
     */
    private String startCardDate;
    /**
     * 结束日期
     */
    private String overCardDate;
    /**
     * 最后交易记录
     */
    private String lastTradeRecord;
    /**
     * 激活标识
     */
    private String activateFlag;
    /**
     * 黑名单状态，"00"：正常；"01"：原系统挂失卡；"02"：个人账户挂失卡； "03"：账户正常但卡片是锁止状态；"04":原系统锁卡；"05":未知账户；"06"：其他错误。
     */
    private String blackListStatus;
    /**
     * 电子钱包状态, "00"卡片未激活， "01"卡片交易正常 "02"卡片交易挂失 "03"卡片已临时锁卡， "04"永久锁卡；"05"不存在个人账户；"06"个人账户余额为零账户关闭"07"将要过期，"08"已过期，"09"未到激活时间
     */
    private EnumCardAppStatus cardStatus;
    /**
     * Only stored and returned; toString leaves this field out, as it does cardTypeFlag and the
     * consume info.
     */
    private String hutongType;

    private String cardTypeFlag;




    /**
     * 该卡交易记录
     */
    private List<TradeInfo> tradeInfos;
    /**
     * 卡片号
     */
    private String cardNum;
    /**
     * Unlike the string codes around it, the card type is an enum; CardInfoGather.getCardInfo
     * copies it straight from the gather, so it stays null when the gather never set one.
     */
    private CardTypeEnum cardType;
    /**
     * 卡余额
     */
    private int cardBalance;
    /**
     * 透支余额
     */
    private int overdraftBalance;

    /**
     * 电子钱包余额
     */
    private int walletBalance;
    /**
     * 应用类型， "01"：测试环境应用； "02"：正式环境应用
     */
    private String appletType;
    /**
     * 卡片失效原因，“00”正常；“01”作废；“02”挂失；“03”淤血
     */
    private String cardInvalidType;

    /**
     * 随时段余额
     */
    private TimeInfo timeInfo;
    /**
     * Linked, not copied, by setRecombinationConsumeInfo; the getter and setter drop the m prefix,
     * and toString does not print it.
     */
    private RecombinationConsumeInfo mRecombinationConsumeInfo;

    public String getActivateFlag() {
        return activateFlag;
    }

    public String getAid() {
        return aid;
    }

    public String getAppletType() {
        return appletType;
    }

    public String getAts() {
        return ats;
    }

    public String getBlackListStatus() {
        return blackListStatus;
    }

    public int getCardBalance() {
        return cardBalance;
    }

    public String getCardInvalidType() {
        return cardInvalidType;
    }

    public String getCardNum() {
        return cardNum;
    }

    public EnumCardAppStatus getCardStatus() {
        return cardStatus;
    }

    public CardTypeEnum getCardType() {
        return cardType;
    }

    public String getCardTypeFlag() {
        return cardTypeFlag;
    }

    public String getCityId() {
        return cityId;
    }

    public String getHutongType() {
        return hutongType;
    }

    public String getLastTradeRecord() {
        return lastTradeRecord;
    }

    public String getOverCardDate() {
        return overCardDate;
    }

    /**
     * Int fields such as this default to 0, so a card whose gather never set the overdraft or
     * wallet balance reports 0, the same as a real zero balance.
     */
    public int getOverdraftBalance() {
        return overdraftBalance;
    }

    public RecombinationConsumeInfo getRecombinationConsumeInfo() {
        return mRecombinationConsumeInfo;
    }

    public String getStartCardDate() {
        return startCardDate;
    }

    public TimeInfo getTimeInfo() {
        return timeInfo;
    }

    /**
     * The getter and setter for tradeInfos are named in the singular; both hand over the same list
     * object, so a caller that changes the returned list changes this card's trades.
     */
    public List<TradeInfo> getTradeInfo() {
        return tradeInfos;
    }

    public int getWalletBalance() {
        return walletBalance;
    }

    /**
     * Treats any flag other than exactly "00" as activated. So "55" gives true, "00" gives false,
     * and a flag never set (null) gives false rather than throwing. The comparison is exact, so
     * "0" or "000" also count as activated.
     */
    public boolean isActivate() {
        return activateFlag != null && (!activateFlag.equals("00"));
    }

    public void setActivateFlag(String activateFlag) {
        this.activateFlag = activateFlag;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setAppletType(String appletType) {
        this.appletType = appletType;
    }

    public void setAts(String ats) {
        this.ats = ats;
    }

    /**
     * This setter, like those for cardInvalidType, cardTypeFlag, overdraftBalance and
     * walletBalance, returns the same object so calls can be chained, e.g.
     * info.setWalletBalance(100).setOverdraftBalance(0); the other setters return void and end a
     * chain.
     */
    public CardInfo setBlackListStatus(String blackListStatus) {
        this.blackListStatus = blackListStatus;
        return this;
    }

    public void setCardBalance(int cardBalance) {
        this.cardBalance = cardBalance;
    }

    public CardInfo setCardInvalidType(String cardInvalidType) {
        this.cardInvalidType = cardInvalidType;
        return this;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCardStatus(EnumCardAppStatus cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setCardType(CardTypeEnum cardType) {
        this.cardType = cardType;
    }

    public CardInfo setCardTypeFlag(String cardTypeFlag) {
        this.cardTypeFlag = cardTypeFlag;
        return this;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setHutongType(String hutongType) {
        this.hutongType = hutongType;
    }

    public void setLastTradeRecord(String lastTradeRecord) {
        this.lastTradeRecord = lastTradeRecord;
    }

    public void setOverCardDate(String overCardDate) {
        this.overCardDate = overCardDate;
    }

    public CardInfo setOverdraftBalance(int overdraftBalance) {
        this.overdraftBalance = overdraftBalance;
        return this;
    }

    public void setRecombinationConsumeInfo(RecombinationConsumeInfo consumeInfo) {
        this.mRecombinationConsumeInfo = consumeInfo;
    }

    public void setStartCardDate(String startCardDate) {
        this.startCardDate = startCardDate;
    }

    public void setTimeInfo(TimeInfo timeInfo) {
        this.timeInfo = timeInfo;
    }

    public void setTradeInfo(List<TradeInfo> tradeInfo) {
        this.tradeInfos = tradeInfo;
    }

    public CardInfo setWalletBalance(int walletBalance) {
        this.walletBalance = walletBalance;
        return this;
    }

    @Override
    public String toString() {
        // The expression starts with a String, so each char literal such as '\n' or '-' is
        // appended as a character. If two char literals were moved to the front they would be
        // added as numbers first ('-' + '-' is 90). The nine dashes and line breaks split the
        // output into blocks, and hutongType, cardTypeFlag and the consume info are not printed.
        return "CardInfo{" +
                "aid='" + aid + '\'' +
                'a' +
                "ts='" + ats + '\'' +
                ", appletType='" + appletType + '\'' +
                ", cardType='" + cardType + '\'' +
                ", startCardDate='" + startCardDate + '\'' +
                ", overCardDate='" + overCardDate + '\'' +
                ", lastTradeRecord='" + lastTradeRecord + '\'' +
                ", activateFlag='" + activateFlag + '\'' +
                ", blackListStatus='" + blackListStatus + '\'' +
                ", cityId='" + cityId + '\'' +
                ", cardStatus=" + cardStatus +
                ", tradeInfos=" + tradeInfos +
                ", cardNum='" + cardNum + '\'' +
                '\n' +
                ", cardBalance=" + cardBalance +
                '\n' +
                ", overdraftBalance=" + overdraftBalance +
                ", walletBalance=" + walletBalance +
                ", cardInvalidType='" + cardInvalidType + '\'' +
                '\n' +
                '-' +
                '-' +
                '-' +
                '-' +
                '-' +
                '-' +
                '-' +
                '-' +
                '-' +
                '\n' +
                ", timeInfo='" + timeInfo + '\'' +
                '}';
    }

    /**
     * Keeps a second set of card fields plus a month-by-month list of TimeBalance entries. It is
     * linked to the card by setTimeInfo and shares no field with it, so values here and on the
     * enclosing card can differ.
     */
    public class TimeInfo implements Serializable {
        /**
         * 起始日期
         */
        private String startCardDate;
        /**
         * 结束日期
         */
        private String overCardDate;
        /**
         * 最后交易记录
         */
        private String lastTradeRecord;
        /**
         * 激活标识
         */
        private String activateFlag;
        /**
         * 黑名单状态，"00"：正常；"01"：原系统挂失卡；"02"：个人账户挂失卡； "03"：账户正常但卡片是锁止状态；"04":原系统锁卡；"05":未知账户；"06"：其他错误。
         */
        private String blackListStatus;
        /**
         * 交易城市
         */
        private String cityId;
        /**
         * 电子钱包状态, "00"卡片未激活， "01"卡片交易正常 "02"卡片交易挂失 "03"卡片已临时锁卡， "04"永久锁卡；"05"不存在个人账户；"06"个人账户余额为零账户关闭"07"将要过期，"08"已过期，"09"未到激活时间
         */
        private EnumCardAppStatus cardStatus;
        /**
         * 应用类型， "01"：测试环境应用； "02"：正式环境应用
         */
        private String appletType;
        /**
         * 随时段余额
         */
        private List<TimeBalance> timeBalanceList;
        /**
         * 该卡交易记录
         */
        private List<TradeInfo> tradeInfos;
        /**
         * 卡片号
         */
        private String cardNum;
        /**
         * 卡余额
         */
        private int cardBalance;
        /**
         * 电子钱包余额
         */
        private int walletBalance;
        /**
         * 卡片失效原因，“00”正常；“01”作废；“02”挂失；“03”淤血
         */
        private String cardInvalidType;

        public String getActivateFlag() {
            return activateFlag;
        }

        public String getAppletType() {
            return appletType;
        }

        public String getBlackListStatus() {
            return blackListStatus;
        }

        public int getCardBalance() {
            return cardBalance;
        }

        public String getCardInvalidType() {
            return cardInvalidType;
        }

        public String getCardNum() {
            return cardNum;
        }

        public EnumCardAppStatus getCardStatus() {
            return cardStatus;
        }

        public String getCityId() {
            return cityId;
        }

        public String getLastTradeRecord() {
            return lastTradeRecord;
        }

        public String getOverCardDate() {
            return overCardDate;
        }

        public String getStartCardDate() {
            return startCardDate;
        }

        /**
         * Returns the list itself, as setTimeBalanceList stores it, so changes made through either
         * side are shared.
         */
        public List<TimeBalance> getTimeBalanceList() {
            return timeBalanceList;
        }

        public List<TradeInfo> getTradeInfos() {
            return tradeInfos;
        }

        public int getWalletBalance() {
            return walletBalance;
        }

        public void setActivateFlag(String activateFlag) {
            this.activateFlag = activateFlag;
        }

        public void setAppletType(String appletType) {
            this.appletType = appletType;
        }

        public void setBlackListStatus(String blackListStatus) {
            this.blackListStatus = blackListStatus;
        }

        public void setCardBalance(int cardBalance) {
            this.cardBalance = cardBalance;
        }

        public void setCardInvalidType(String cardInvalidType) {
            this.cardInvalidType = cardInvalidType;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public void setCardStatus(EnumCardAppStatus cardStatus) {
            this.cardStatus = cardStatus;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setLastTradeRecord(String lastTradeRecord) {
            this.lastTradeRecord = lastTradeRecord;
        }

        public void setOverCardDate(String overCardDate) {
            this.overCardDate = overCardDate;
        }

        public void setStartCardDate(String startCardDate) {
            this.startCardDate = startCardDate;
        }

        public void setTimeBalanceList(List<TimeBalance> timeBalanceList) {
            this.timeBalanceList = timeBalanceList;
        }

        public void setTradeInfos(List<TradeInfo> tradeInfos) {
            this.tradeInfos = tradeInfos;
        }

        public void setWalletBalance(int walletBalance) {
            this.walletBalance = walletBalance;
        }

        @Override
        public String toString() {
            // Prints dates, flags and balances in this fixed order whether or not they were set,
            // and relies on each TimeBalance's own toString for the quoted list entries.
            return "TimeInfo{" +
                    "startCardDate='" + startCardDate + '\'' +
                    ", overCardDate='" + overCardDate + '\'' +
                    ", lastTradeRecord='" + lastTradeRecord + '\'' +
                    ", activateFlag='" + activateFlag + '\'' +
                    ", blackListStatus='" + blackListStatus + '\'' +
                    ", cityId='" + cityId + '\'' +
                    ", appletType='" + appletType + '\'' +
                    ", cardStatus=" + cardStatus +
                    ", tradeInfos=" + tradeInfos +
                    ", cardNum='" + cardNum + '\'' +
                    '\n' +
                    ", cardBalance=" + cardBalance +
                    '\n' +
                    ", walletBalance=" + walletBalance +
                    ", cardInvalidType='" + cardInvalidType + '\'' +
                    ", timeBalanceList='" + timeBalanceList + '\'' +
                    '}';
        }

        /**
         * One month's entry in the time-slot list: year and month are boxed Integers and may stay
         * null, while count is a primitive that reads 0 when never set.
         */
        public class TimeBalance implements Serializable {
            /**
             * 年
             */
            private Integer year;
            /**
             * 月
             */
            private Integer month;
            private int count;

            public int getCount() {
                return count;
            }

            public Integer getMonth() {
                return month;
            }

            public Integer getYear() {
                return year;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setMonth(Integer month) {
                this.month = month;
            }

            public void setYear(Integer year) {
                this.year = year;
            }

            @Override
            public String toString() {
                // Wraps year and month in quotes, so an unset one shows as 'null'.
                return "TimeBalance{" +
                        "year='" + year + '\'' +
                        ", month='" + month + '\'' +
                        ", count=" + count +
                        '}';
            }
        }
    }
}
