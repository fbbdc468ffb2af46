/*
 * Load request whose public fields are set directly, with no accessors. rechargeBeforeCount is a
 * list of CardCountInfo entries, each holding an int cardCount and a countDate string.
 */
package com.mellebex.tsm.bean.se;

import com.mellebex.tsm.bean.BaseReqInfo;

import java.util.List;

/**
 * 应用圈存请求
 **/

public class AppletRechargeReqInfo extends BaseReqInfo{


    /**
     * taskIndex : 1
     * cardNum : 卡号
     * appletAID : 2
     * rechargeType : 0
     * onLineTN : 3
     * cardBalance : 4
     * serialNumber : 5
     */

    public int taskIndex;
    public String cardNum;
    public String appletAID;
    public int rechargeType;
    public String onLineTN;
    public String cardBalance;
    public String serialNumber;
    public List<CardCountInfo> rechargeBeforeCount;
    public static class CardCountInfo{
        public int cardCount;
        public String countDate;
    }
}
