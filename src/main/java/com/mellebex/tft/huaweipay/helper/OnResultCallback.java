package com.mellebex.tft.huaweipay.helper;

import com.mellebex.tft.huaweipay.bean.CardInfo;
import com.mellebex.tft.huaweipay.bean.HuaweiCplc;

/**
 * onPreStart carries no result; each other method reports a code and a message, and the query
 * methods also pass their data.
 */
public interface OnResultCallback {

    void onPreStart();

    void onBindService(int resultCd, String resultMsg);

    void onCheckConditions(int resultCd, String resultMsg);

    void onPreissueCard(int resultCd, String resultMsg);

    void onQueryCplc(int resultCd, String resultMsg, HuaweiCplc cplc);

    void onIssueCard(int resultCd, String resultMsg);

    void onDeleteCard(int resultCd, String resultMsg);

    void onQueryCardInfo(int resultCd, String resultMsg, CardInfo cardInfo);

    void onRecharge(int resultCd, String resultMsg);
}
