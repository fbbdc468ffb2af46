/*
 * Carries four strings: a batch number, the CD-Key, a cellphone number and a url id. There is only
 * the implicit no-argument constructor, so each field stays null until its void setter is called.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class DcReceiveActCardParams {
    private String batchNo;
    /**
     * CD-Key
     */
    private String cdKey;
    private String cellphone;
    private String urlId;

    public String getBatchNo() {
        return batchNo;
    }

    public String getCdKey() {
        return cdKey;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getUrlId() {
        return urlId;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setCdKey(String cdKey) {
        this.cdKey = cdKey;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setUrlId(String urlId) {
        this.urlId = urlId;
    }
}
