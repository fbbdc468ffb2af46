package com.yd.saas.base.widget;

/**
 * One failed ad source of a request, as reported to the error log: source id, tag id, code, text.
 */
public class ErrorInfo {
    public String adv_id;
    public String tagid;
    public String code;
    public String msg;
}
