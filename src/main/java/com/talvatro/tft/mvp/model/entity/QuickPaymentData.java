/*
 * Holds one quick-payment entry (logo, name, remark, status code and pay type) and turns its
 * status code into a display label or a yes/no check. The status is a string code compared with
 * OPENED and NOT_OPEN. For the label, any value other than OPENED counts as not opened. The two
 * boolean checks match only their own exact code.
 */
package com.talvatro.tft.mvp.model.entity;

public class QuickPaymentData {
    //已开通
    public final static String OPENED = "1";
    //未开通
    public final static String NOT_OPEN = "0";
    public final static String DESC_ALREADY_OPENED = "已开通";
    public final static String DESC_GO_OPEN = "去开通";
    private String logo;
    private String payName;
    private String remark;
    private String status;
    private String payType;

    public QuickPaymentData() {
    }

    public QuickPaymentData(String logo, String payName, String remark, String status, String payType) {
        this.logo = logo;
        this.payName = payName;
        this.remark = remark;
        this.status = status;
        this.payType = payType;
    }

    public String getLogo() {
        return logo;
    }

    public String getPayName() {
        return payName;
    }

    public String getPayType() {
        return payType;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    /**
     * A switch on a String throws NullPointerException when status is null, so set status before
     * calling this. Any value other than OPENED yields DESC_GO_OPEN, whether it is NOT_OPEN or an
     * unknown code.
     */
    public String getStatusDesc() {
        switch (status) {
            case OPENED:
                return DESC_ALREADY_OPENED;
            case NOT_OPEN:
                return DESC_GO_OPEN;
            default:
                return DESC_GO_OPEN;
        }
    }

    /**
     * Calling equals on the constant returns false for a null status instead of throwing. A status
     * of "2" therefore makes both this and isNotOpened return false.
     */
    public boolean isAlreadyOpened() {
        return OPENED.equals(this.status);
    }

    public boolean isNotOpened() {
        return NOT_OPEN.equals(this.status);
    }


    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
