/*
 * Carries the code of the FAQ list to fetch, fixed at construction.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 常见问题列表参数
 */
public class FaqParams {

    private String faqCode;

    public FaqParams(String faqCode) {
        this.faqCode = faqCode;
    }
}
