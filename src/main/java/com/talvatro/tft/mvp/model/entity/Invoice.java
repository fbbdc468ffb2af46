package com.talvatro.tft.mvp.model.entity;

/**
 * 电子发票: status (TFTConstants.INVOICE_STATUS_*), title type (1 个人 2 企业), title, taxpayer id,
 * content, amount and apply time
 */
public class Invoice {
    private int status;
    private int type;
    private String title;
    private String taxpayerId;
    private String fillContent;
    private String amount;
    private String applyTime;

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getTaxpayerId() {
        return taxpayerId;
    }

    public String getFillContent() {
        return fillContent;
    }

    public String getAmount() {
        return amount;
    }

    public String getApplyTime() {
        return applyTime;
    }
}
