/*
 * Holds string identifiers for querying card info and using a recharge code, and int codes that
 * pick an elderly or student card operation.
 */
package com.talvatro.tft.app.constants;

@SuppressWarnings("unused")
public class PostCardType {

    //查询卡信息
    public static final String QUERY_CARD_INFO = "query_card_info";
    //充值码
    public static final String RECHARGE_CARD = "recharge_card";
    //操作老人卡
    public static final int OPERATION_CARD_TYPE_OLD = 0x11;
    //操作学生卡
    public static final int OPERATION_CARD_TYPE_STUDENT = 0x12;
}
