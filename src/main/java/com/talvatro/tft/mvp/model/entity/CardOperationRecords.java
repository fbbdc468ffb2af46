/*
 * Read-only row of a card's operation history: what was done, when, by whom, on which order, and
 * whether the applicant did it.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * 卡务操作记录
 */
public class CardOperationRecords {

    /** 操作名称 **/
    private String remark;
    /**
     * Kept as a string; this class does no date parsing.
     */
    private String createTime;
    /** 操作人 **/
    private String createName;
    private String orderNo;
    /** 是否为申领人操作 **/
    private boolean apply;

    public String getRemark() {
        return remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateName() {
        return createName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public boolean isApply() {
        return apply;
    }
}
