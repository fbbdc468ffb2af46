/*
 * Pairs an html string with a boolean banding flag, both set through the constructor or the
 * setters.
 */
package com.talvatro.tft.mvp.model.entity;

public class BindBankCardResult {
    private String html;
    private boolean banding;

    public String getHtml() {
        return html;
    }

    public boolean isBanding() {
        return banding;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public void setBanding(boolean banding) {
        this.banding = banding;
    }

    @Override
    public String toString() {
        // Prints the whole html string, so the output grows with its length.
        return "BindBankCardResult{" +
                "html='" + html + '\'' +
                ", banding=" + banding +
                '}';
    }

    public BindBankCardResult(String html, boolean banding) {
        this.html = html;
        this.banding = banding;
    }

    /**
     * Leaves html null and banding false.
     */
    public BindBankCardResult() {
    }
}
