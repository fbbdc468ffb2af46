package com.talvatro.tft.mvp.model.pojo.request;

/**
 * Signing state of a payment method, compared against the EMPTY, SIGNED and UNSIGN codes.
 */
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
    String getStatusDesc();

    /**
     * 是否为未开通
     */
    boolean isNotOpen();

    /**
     * 是否已开通
     */
    boolean isAlreadyOpened();

    /**
     * 是否已解约
     */
    boolean isUnsign();
}
