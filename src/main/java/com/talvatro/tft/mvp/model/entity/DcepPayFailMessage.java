/*
 * Extends the payment message with a failure text and an operation code that tells the caller what
 * to do next; the two predicates compare that code with the constants.
 */
package com.talvatro.tft.mvp.model.entity;

public class DcepPayFailMessage extends DcepPayMessage {
    /**
     * 继续游览 或者 重新输入密码
     */
    public static final int OPERATION_CODE_CONTINUE_PLAY = 1;
    /**
     * 关闭页面
     */
    public static final int OPERATION_CODE_CLOSE = 2;
    /**
     * 公交联合支付时,需要提示用户去充值 TFT 账户
     */
    public static final int OPERATION_CODE_TFT_NEED_RECHARGE = 3;

    private String failMsg;
    /**
     * Defaults to 0, which matches none of the constants, so an unset code makes both
     * shouldReInputPassword and shouldRechargeTftAccount return false.
     */
    private int operationCode;

    public String getFailMsg() {
        return failMsg;
    }

    public int getOperationCode() {
        return operationCode;
    }

    /**
     * These setters return DcepPayFailMessage; call them before any inherited setter, because the
     * inherited ones return the base type.
     */
    public DcepPayFailMessage setFailMsg(String failMsg) {
        this.failMsg = failMsg;
        return this;
    }

    public DcepPayFailMessage setOperationCode(int operationCode) {
        this.operationCode = operationCode;
        return this;
    }

    public boolean shouldReInputPassword() {
        return operationCode == OPERATION_CODE_CONTINUE_PLAY;
    }

    public boolean shouldRechargeTftAccount() {
        return operationCode == OPERATION_CODE_TFT_NEED_RECHARGE;
    }

    /**
     * The text the fail dialog shows: the failure message.
     */
    public String getText() {
        return failMsg;
    }
}
