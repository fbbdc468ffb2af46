/*
 * Turns the sign-up status from getStatus into predicates and display text. Each check calls
 * equals on one of the three constants, so a null or unknown status makes every predicate false.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public interface PaySeqStatus {

    /**
     * 未开通
     */
    String EMPTY = "EMPTY";

    /**
     * 已开通
     */
    String SIGNED = "SIGNED";

    /**
     * 解约
     */
    String UNSIGN = "UNSIGN";

    /**
     * 开通状态
     */
    String getStatus();

    /**
     * 开通状态的文本描述
     */
    default String getStatusDesc() {
        if (SIGNED.equals(getStatus())) {
            return "已开通";
        }
        if (UNSIGN.equals(getStatus())) {
            return "已解约";
        }
        if (EMPTY.equals(getStatus())) {
            return "未开通";
        }
        // Any other status, including null, yields an empty string.
        return "";
    }

    /**
     * 是否为未开通
     */
    default boolean isNotOpen() {
        // UNSIGN counts as not open, so isNotOpen and isUnsign are both true for it.
        return EMPTY.equals(getStatus()) || UNSIGN.equals(getStatus());
    }

    /**
     * 是否已开通
     */
    default boolean isAlreadyOpened() {
        return SIGNED.equals(getStatus());
    }

    /**
     * 是否已解约
     */
    default boolean isUnsign() {
        return UNSIGN.equals(getStatus());
    }
}
