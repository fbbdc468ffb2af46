package com.mellebex.tft.oppopay.listener;

import com.mellebex.tft.oppopay.bean.OppoCardInfo;
import com.mellebex.tft.oppopay.bean.OppoCplc;

/**
 * onResultCallback interface.
 */
public interface OnResultCallback {

    /**
     * execute action before start.
     */
    default void onPreStart() {
    }

    /**
     * called when query cplc.
     * @param resultCode resultCode.
     * @param msg tips.
     * @param cplc cplc.
     */
    default void onQueryCplc(int resultCode, String msg, OppoCplc cplc) {
    }

    /**
     * called when query card.
     * @param resultCode resultCode.
     * @param msg tips.
     * @param cardInfo cardInfo.
     */
    default void onQueryCardInfo(int resultCode, String msg, OppoCardInfo cardInfo) {
    }

    /**
     * called when query pay card no.
     * @param resultCode resultCode.
     * @param msg tips.
     * @param cardInfo cardInfo.
     */
    default void onQueryCardNo(int resultCode, String msg, OppoCardInfo cardInfo) {
    }

    /**
     * called when recharge.
     * @param resultCode resultCode.
     * @param msg tips.
     */
    default void onRecharge(int resultCode, String msg) {
    }

    /**
     * called when delete card.
     * @param resultCode resultCode.
     * @param msg tips.
     */
    default void onDeleteCard(int resultCode, String msg) {
    }

    /**
     * called preissue card.
     * @param resultCode resultCode.
     * @param msg tips.
     */
    default void onPreissueCard(int resultCode, String msg) {
    }

    /**
     * called when issue card.
     * @param resultCode resultCode.
     * @param msg tips.
     */
    default void onIssueCard(int resultCode, String msg) {
    }

    /**
     * called when bindService.
     * @param resultCode resultCode.
     * @param msg tips.
     */
    default void onBindService(int resultCode, String msg) {
    }

    /**
     * called when check Conditions.
     * @param resultCode resultCode.
     * @param msg tips.
     */
    default void onCheckConditions(int resultCode, String msg) {
    }
}
