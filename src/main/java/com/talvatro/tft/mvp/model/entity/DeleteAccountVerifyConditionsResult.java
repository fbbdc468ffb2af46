/*
 * Holds the result of a cancellation check: an int status to compare against the two constants,
 * and an array of message strings. Setters return this for chaining, and the array is stored and
 * handed back by reference, not copied.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * 注销账户验证条件返回数据
 */
public class DeleteAccountVerifyConditionsResult {

    /** 可以注销 */
    public static int STATUS_CAN_DELETE_ACCOUNT = 1;

    /** 不能注销 */
    public static int STATUS_CAN_NOT_DELETE_ACCOUNT = 2;

    /** 注销账户提示文字 */
    private String[] cancelMsg;

    /** 1.可以注销 2.不能注销 */
    private int status;

    public String[] getCancelMsg() {
        return cancelMsg;
    }

    public int getStatus() {
        return status;
    }

    public DeleteAccountVerifyConditionsResult setCancelMsg(String[] cancelMsg) {
        this.cancelMsg = cancelMsg;
        return this;
    }

    public DeleteAccountVerifyConditionsResult setStatus(int status) {
        this.status = status;
        return this;
    }

}
