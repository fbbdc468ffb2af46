/*
 * Carries the type whose list is requested, fixed at construction.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 类型列表参数
 */
public class TypeListParams {

    private String type;

    public TypeListParams(String type) {
        this.type = type;
    }
}
