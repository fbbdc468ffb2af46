/*
 * Name-and-content pair for a picture, with getters and setters, an empty constructor and a
 * two-argument constructor that fills both fields.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class PicInfo {
    private String picName;
    private String picContent;

    public String getPicContent() {
        return picContent;
    }

    public String getPicName() {
        return picName;
    }

    public void setPicContent(String picContent) {
        this.picContent = picContent;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public PicInfo() {
    }

    @Override
    public String toString() {
        // Prints picContent in full, so a large content string makes the output just as large.
        return "PicInfo{" +
                "picName='" + picName + '\'' +
                ", picContent='" + picContent + '\'' +
                '}';
    }

    public PicInfo(String picName, String picContent) {
        this.picName = picName;
        this.picContent = picContent;
    }
}
