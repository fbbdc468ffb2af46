/*
 * Holds a signing form string and a serial number string.
 */
package com.talvatro.tft.mvp.model.entity;

public class QpSignData {

    /**
     * 签约表单
     */
    private String form;

    /***
     * 流水号
     */
    private String tn;

    /**
     * This is the only constructor, so a form must be supplied at creation. tn stays null until
     * setTn is called.
     */
    public QpSignData(String form) {
        this.form = form;
    }

    public String getForm() {
        return form;
    }

    public String getTn() {
        return tn;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }
}
