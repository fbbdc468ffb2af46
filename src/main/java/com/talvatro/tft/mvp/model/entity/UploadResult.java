/*
 * Read-only response holding the uploaded picture's address.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * 图片上传结果
 */
public class UploadResult {

    /** 图片地址 **/
    private String url;

    public String getUrl() {
        return url;
    }
}
