// Stand-in for the Qiyu (NetEase) customer-service SDK: the chat service is not rebuilt; the user shown to the agent.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
