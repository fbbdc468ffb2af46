/*
 * Pay-sign check result: default change pay type, a prompt flag, a temp text, an Object array of
 * values and allowCall, all with setters that return this for chaining.
 */
package com.talvatro.tft.mvp.model.entity;

public class CheckPaySignResult {


    /**
     * defaultChangePayType : SQFP
     * prompt : false
     * temp : 快速提码
     * values : ["true"]
     * allowCall : false
     */
    private String defaultChangePayType;
    /**
     * Stored as isPrompt but exposed through isPrompt() and setPrompt(); when unset it reads
     * false.
     */
    private boolean isPrompt;
    private String temp;
    /**
     * An untyped Object array, stored and returned by reference with no copy.
     */
    private Object[] values;
    /**
     * Starts true, unlike the prompt flag, so an instance whose allowCall is never set allows the
     * call.
     */
    private boolean allowCall = true;

    public String getDefaultChangePayType() {
        return defaultChangePayType;
    }

    public String getTemp() {
        return temp;
    }

    public Object[] getValues() {
        return values;
    }

    public boolean isAllowCall() {
        return allowCall;
    }

    public boolean isPrompt() {
        return isPrompt;
    }

    public CheckPaySignResult setAllowCall(boolean allowCall) {
        this.allowCall = allowCall;
        return this;
    }

    public CheckPaySignResult setDefaultChangePayType(String defaultChangePayType) {
        this.defaultChangePayType = defaultChangePayType;
        return this;
    }

    public CheckPaySignResult setPrompt(boolean prompt) {
        isPrompt = prompt;
        return this;
    }

    public CheckPaySignResult setTemp(String temp) {
        this.temp = temp;
        return this;
    }

    public CheckPaySignResult setValues(Object[] values) {
        this.values = values;
        return this;
    }
}
