/*
 * Serializable holder that pairs an amount with a PaySeq item through plain getters and setters.
 * Java serialization of an instance requires PaySeq to be Serializable whenever paySeqItem is set.
 */
package com.talvatro.tft.mvp.model;

import com.talvatro.tft.mvp.model.pojo.request.PaySeq;

import java.io.Serializable;

/**
 * 锁定优惠 model
 *
 */
public class LockPromotionData implements Serializable {

    /**
     * 参与活动的费用
     *
     */
    private Long amount;
    private PaySeq paySeqItem;

    public Long getAmount() {
        return amount;
    }

    public PaySeq getPaySeqItem() {
        return paySeqItem;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setPaySeqItem(PaySeq paySeqItem) {
        this.paySeqItem = paySeqItem;
    }
}
