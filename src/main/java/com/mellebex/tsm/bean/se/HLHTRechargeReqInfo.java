/*
 * Load request whose public fields are set directly. Compared with AppletRechargeReqInfo, it adds
 * ats, orderType and cardType and has no count list.
 */
package com.mellebex.tsm.bean.se;

import com.mellebex.tsm.bean.BaseReqInfo;

/**
 * 圈存请求
 **/

public class HLHTRechargeReqInfo extends BaseReqInfo {
    public String serialNumber;
    public int taskIndex;
    public String ats;
    public String cardBalance;
    public String cardNum;
    public String appletAID;
    public String onLineTN;
    public String orderType;
    public String cardType;
    public int rechargeType;
}
