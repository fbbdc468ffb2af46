package com.mellebex.tft.vivopay.listener;

import com.mellebex.tft.vivopay.bean.VivoCardInfo;
import com.mellebex.tft.vivopay.bean.VivoCplc;

/**
 * 执行结果回调
 */

public interface OnResultCallback {
    /**
     * 操作开始前的回调
     */
    default void onPreStart() {
    }

    /**
     * 检测条件的结果
     */
    default void onCheckConditions(int resultCode, String msg) {
    }

    /**
     * 判断是否存在钱包卡片对象的结果
     */
    default void onPreissueCard(int resultCode, String msg) {
    }

    /**
     * 绑定服务的结果
     *
     * @param code 错误码
     * @param msg  返回结果对应的消息
     */
    default void onBindService(int code, String msg) {
    }

    /**
     * 查询卡号结果
     *
     * @param code     错误码
     * @param msg      返回结果对应的消息
     * @param cardInfo 卡片信息
     */
    default void onQueryCardNo(int code, String msg, VivoCardInfo cardInfo) {
    }

    /**
     * issue卡操作结果
     *
     * @param code 错误码
     * @param msg  返回结果对应的消息
     */
    default void onIssueCard(int code, String msg) {
    }

    /**
     * 查询卡片信息结果
     *
     * @param code     错误码
     * @param msg      返回结果对应的消息
     * @param cardInfo 卡片信息
     */
    default void onQueryCardInfo(int code, String msg, VivoCardInfo cardInfo) {
    }

    /**
     * 充值结果
     *
     * @param code 错误码
     * @param msg  返回结果对应的消息
     */
    default void onRecharge(int code, String msg) {
    }

    /**
     * 获取cplc
     *
     * @param code     错误码
     * @param msg      返回结果对应的消息
     * @param vivoCplc cplc
     */
    default void onQueryCplc(int code, String msg, VivoCplc vivoCplc) {
    }

    /**
     * 删除钱包卡片的结果
     */
    default void onDeleteCard(int code, String msg) {
    }
}
