/*
 * Maps one function, identified by id and name, to an action type and to separate action strings
 * for Android and iOS. All fields start null and are filled through setters that return this, so a
 * complete item can be built in one chained expression.
 */
package com.talvatro.tft.mvp.model.entity;

public class RouteActionConfigItem {
    private String actionType;
    //对应的android的action
    private String androidAction;
    private String functionId;
    private String functionName;
    private String iosAction;

    public RouteActionConfigItem() {
    }

    public String getActionType() {
        return actionType;
    }

    public String getAndroidAction() {
        return androidAction;
    }

    public String getFunctionId() {
        return functionId;
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getIosAction() {
        return iosAction;
    }

    /**
     * Returns this, and setting a field a second time simply overwrites the earlier value.
     */
    public RouteActionConfigItem setActionType(String actionType) {
        this.actionType = actionType;
        return this;
    }

    public RouteActionConfigItem setAndroidAction(String androidAction) {
        this.androidAction = androidAction;
        return this;
    }

    public RouteActionConfigItem setFunctionId(String functionId) {
        this.functionId = functionId;
        return this;
    }

    public RouteActionConfigItem setFunctionName(String functionName) {
        this.functionName = functionName;
        return this;
    }

    public RouteActionConfigItem setIosAction(String iosAction) {
        this.iosAction = iosAction;
        return this;
    }
}
