/*
 * Holds a student card review result as four public fields, with toString printing each on its own
 * line.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 返回学生卡审核结果接口
 *
 */
public class CardReviewStatus {

    /** ID **/
    public String id;

    /** 审核结果 **/
    public String auditResult;

    /** 审核单号 **/
    public String auditOrderNo;

    /** 失败原因 **/
    public String failReason;


    /**
     * Null fields print as the word null, so a missing failReason still shows in the text.
     */
    @Override
    public String toString() {
        return "CardReviewStatus{" +
                "\nid='" + id + '\'' +
                "\n, auditResult='" + auditResult + '\'' +
                "\n, auditOrderNo='" + auditOrderNo + '\'' +
                "\n, failReason='" + failReason + '\'' +
                "\n}";
    }
}
