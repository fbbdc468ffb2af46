// Stands in for the WeChat OpenSDK response base class: the result fields that the callers read.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
}
