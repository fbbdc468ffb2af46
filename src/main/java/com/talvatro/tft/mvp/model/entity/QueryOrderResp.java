/*
 * Response to a recharge order check, exposed as public fields with no accessors. toString puts
 * each field on its own line and prints monthList through List.toString, or as null.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @Descaription: 充值验算订单 出参
 */

public class QueryOrderResp implements Serializable {

    public String onLineTN;//    城市码+APPID+OPERATORID+时间戳
    public String cardNo;//卡内码    卡号
    public String countNum;// 充值前读次(卡读次)
    public List<String> monthList;//    月票信息

    @Override
    public String toString() {
        return "QueryOrderResp{" +
                "\nonLineTN='" + onLineTN + '\'' +
                "\n, cardNo='" + cardNo + '\'' +
                "\n, countNum='" + countNum + '\'' +
                "\n, monthList=" + monthList +
                "\n}\n";
    }
}
