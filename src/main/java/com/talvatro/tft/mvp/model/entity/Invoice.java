package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

/**
 * 电子发票: status (TFTConstants.INVOICE_STATUS_*), title type (1 个人 2 企业), title, taxpayer id,
 * content, amount (分) and apply time (ms)
 */
public class Invoice implements Serializable {
    private int status;
    private int type;
    private String title;
    private String taxpayerId;
    private String fillContent;
    private long amount;
    private long applyTime;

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

    public long getAmount() {
        return amount;
    }

    public long getApplyTime() {
        return applyTime;
    }
}
