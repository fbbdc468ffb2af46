// Stands in for the WeChat OpenSDK request base class: the fields that the callers set.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
