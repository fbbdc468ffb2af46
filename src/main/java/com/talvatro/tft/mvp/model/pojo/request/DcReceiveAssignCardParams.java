/*
 * Carries a batch number, a cellphone number and the url parameter text. Each is null until its
 * void setter is called, and no constructor takes arguments.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class DcReceiveAssignCardParams {
    private String batchNo;
    private String cellphone;
    /**
     * 领取页面地址后拼接的参数
     */
    private String url;

    public String getBatchNo() {
        return batchNo;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getUrl() {
        return url;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
