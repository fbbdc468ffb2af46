// Stand-in for the Qiyu (NetEase) customer-service SDK: the chat service is not rebuilt; a message's attachment.
package com.qiyukf.nimlib.sdk.msg.attachment;

public interface MsgAttachment {
    String toJson(boolean send);
}
