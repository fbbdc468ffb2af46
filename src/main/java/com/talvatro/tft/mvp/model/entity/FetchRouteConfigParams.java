/*
 * Request body that holds a list of function codes, and its setter returns this for chaining.
 */
package com.talvatro.tft.mvp.model.entity;

import java.util.List;

public class FetchRouteConfigParams {
    /**服务功能列表*/
    private List<String> functionCodeList;

    public List<String> getFunctionCodeList() {
        return functionCodeList;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show here.
     */
    public FetchRouteConfigParams setFunctionCodeList(List<String> functionCodeList) {
        this.functionCodeList = functionCodeList;
        return this;
    }
}
