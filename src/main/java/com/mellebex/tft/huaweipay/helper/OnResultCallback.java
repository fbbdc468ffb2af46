/*
 * Listener for each stage of the card workflow, from binding and checks through CPLC query, issue,
 * delete, card-info query and recharge. Every method has an empty default, so an implementer
 * overrides only the stages it needs.
 */
package com.mellebex.tft.huaweipay.helper;

import com.mellebex.tft.huaweipay.bean.CardInfo;
import com.mellebex.tft.huaweipay.bean.HuaweiCplc;

public interface OnResultCallback {

    default void onPreStart() {
    }

    default void onBindService(int resultCd, String resultMsg) {
    }

    default void onCheckConditions(int resultCd, String resultMsg) {
    }

    default void onPreissueCard(int resultCd, String resultMsg) {
    }

    default void onQueryCplc(int resultCd, String resultMsg, HuaweiCplc cplc) {
    }

    default void onIssueCard(int resultCd, String resultMsg) {
    }

    default void onDeleteCard(int resultCd, String resultMsg) {
    }

    default void onQueryCardInfo(int resultCd, String resultMsg, CardInfo cardInfo) {
    }

    default void onRecharge(int resultCd, String resultMsg) {
    }
}
