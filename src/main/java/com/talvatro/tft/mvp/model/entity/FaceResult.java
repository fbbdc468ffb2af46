/*
 * Holds a result code and an id string, each with a getter and a setter.
 */
package com.talvatro.tft.mvp.model.entity;

public class FaceResult {
    /**
     * 开闸结果
     */
    private Integer openFaceResult;
    private String brtId;

    public String getBrtId() {
        return brtId;
    }

    /**
     * The code is a boxed Integer, so it stays null until set, and unboxing it before then throws
     * NullPointerException.
     */
    public Integer getOpenFaceResult() {
        return openFaceResult;
    }

    public void setBrtId(String brtId) {
        this.brtId = brtId;
    }

    public void setOpenFaceResult(Integer openFaceResult) {
        this.openFaceResult = openFaceResult;
    }
}
