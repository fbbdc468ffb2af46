// Stand-in for the Qiyu (NetEase) customer-service SDK: the chat service is not rebuilt; a chat message, which this build
// never has.
package com.qiyukf.nimlib.sdk.msg.model;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;

public interface IMMessage {
    String getContent();

    MsgAttachment getAttachment();

    long getTime();
}
