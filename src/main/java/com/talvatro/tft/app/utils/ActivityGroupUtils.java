/*
 * Static wrappers that tag activities with fixed string keys in the ActivityManager singleton, so
 * that a whole flow can be closed by its key. Five groups pair an add method with a destroyGroup
 * call for the same key. The quick-payment group has an add method and a checkGroupValid query,
 * but no finish method here.
 */
package com.talvatro.tft.app.utils;

import android.app.Activity;

/**
 * 定义Activity的“组”标签
 */
public class ActivityGroupUtils {

    /**
     * 开票流程使用“组”
     */
    private static final String GROUP_ISSUE_INVOICE = "ISSUE_INVOICE";

    /**
     * 初始化商户登录使用的Activity“组”
     */
    private static final String GROUP_MERCHANT_LOGIN = "MERCHANT_LOGIN";

    /**
     * 进入标准化手动模式使用的“组”
     */
    private static final String GROUP_MODE_STANDARD = "MODE_STANDARD";

    /**
     * 进入人工辅助模式使用的“组”
     */
    private static final String GROUP_MODE_ASSIST = "MODE_ASSIST";

    /**
     * 实名认证使用的“组”
     */
    private static final String GROUP_REALNAME_AUTH = "REALNAME_AUTH";

    /**
     * 快捷支付调起微信Activity“组”
     */
    private static final String GROUP_QUICK_PAYMENT_CALL_WECHAT = "QUICK_PAYMENT_CALL_WECHAT";


    /**
     * Call this from each activity of the invoicing flow. finishIssueInvoiceGroup then destroys
     * them together under the same key.
     */
    public static void addActivityToIssueInvoiceGroup(Activity activity) {
        ActivityManager.getInstance().addActToGroup(GROUP_ISSUE_INVOICE, activity);
    }

    public static void addActivityMerchantLoginGroup(Activity activity) {
        ActivityManager.getInstance().addActToGroup(GROUP_MERCHANT_LOGIN, activity);
    }

    public static void addActivityModeStandardGroup(Activity activity) {
        ActivityManager.getInstance().addActToGroup(GROUP_MODE_STANDARD, activity);
    }

    public static void addActivityModeAssistGroup(Activity activity) {
        ActivityManager.getInstance().addActToGroup(GROUP_MODE_ASSIST, activity);
    }

    public static void addActivityToRealnameAuthGroup(Activity activity) {
        ActivityManager.getInstance().addActToGroup(GROUP_REALNAME_AUTH, activity);
    }

    public static void addActivityQuickPaymentCallWechat(Activity activity) {
        ActivityManager.getInstance().addActToGroup(GROUP_QUICK_PAYMENT_CALL_WECHAT, activity);
    }

    /**
     * Returns ActivityManager's validity check for the quick-payment key. No method in this class
     * destroys that group.
     */
    public static boolean isQuickPaymentCallWechat() {
        return ActivityManager.getInstance().checkGroupValid(GROUP_QUICK_PAYMENT_CALL_WECHAT);
    }

    /**
     * Each finish method passes only its group key. What happens to the activities in that group
     * is left to ActivityManager.destroyGroup.
     */
    public static void finishIssueInvoiceGroup() {
        ActivityManager.getInstance().destroyGroup(GROUP_ISSUE_INVOICE);
    }

    public static void finishMerchantLoginGroup() {
        ActivityManager.getInstance().destroyGroup(GROUP_MERCHANT_LOGIN);
    }

    public static void finishModeStandardGroup() {
        ActivityManager.getInstance().destroyGroup(GROUP_MODE_STANDARD);
    }

    public static void finishModeAssistGroup() {
        ActivityManager.getInstance().destroyGroup(GROUP_MODE_ASSIST);
    }

    public static void finishRealnameAuth() {
        ActivityManager.getInstance().destroyGroup(GROUP_REALNAME_AUTH);
    }
}
