package com.mellebex.tft.mipay.listener;

import com.mellebex.tft.mipay.bean.XiaomiCardInfo;
import com.mellebex.tft.mipay.bean.XiaomiCplc;

/**
 * 异步方法的回调接口
 */
public interface OnResultCallback {

    /**
     * 开始异步调用
     */
    default void onPreStart() {
    }

    /**
     * 绑定服务的回调
     *
     * @param code 返回码
     * @param msg  错误信息
     */
    default void onBindService(int code, String msg) {
    }

    /**
     * 检查开卡条件的回调
     *
     * @param code 返回码
     * @param msg  错误信息
     */
    default void onCheckConditions(int code, String msg) {
    }

    /**
     * 开卡操作
     *
     * @param code 返回码
     * @param msg  错误信息
     */
    default void onIssueCard(int code, String msg) {
    }

    /**
     * 开卡前的预处理
     *
     * @param code 返回码
     * @param msg  错误信息
     */
    default void onPreissueCard(int code, String msg) {
    }

    /**
     * 查询卡信息
     *
     * @param code 返回码
     * @param msg  错误信息
     * @param info 卡信息
     */
    default void onQueryCardInfo(int code, String msg, XiaomiCardInfo info) {
    }

    /**
     * 查询卡号
     *
     * @param code 返回码
     * @param msg  错误信息
     * @param info 卡信息
     */
    default void onQueryCardNo(int code, String msg, XiaomiCardInfo info) {
    }

    /**
     * 删除卡
     *
     * @param code 返回码
     * @param msg  错误信息
     */
    default void onDeleteCard(int code, String msg) {
    }

    /**
     * 充值
     *
     * @param code 返回码
     * @param msg  错误信息
     */
    default void onRecharge(int code, String msg) {
    }

    /**
     * 查询cplc
     *
     * @param code 返回码
     * @param msg  错误信息
     * @param data cplc结果
     */
    default void onQueryCplc(int code, String msg, XiaomiCplc data) {
    }
}
