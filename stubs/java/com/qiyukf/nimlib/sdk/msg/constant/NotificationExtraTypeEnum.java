// Stand-in for the Qiyu (NetEase) customer-service SDK: the chat service is not rebuilt; what a notification carries.
package com.qiyukf.nimlib.sdk.msg.constant;

public enum NotificationExtraTypeEnum {
    MESSAGE,
    JSON_ARR_STR
}
