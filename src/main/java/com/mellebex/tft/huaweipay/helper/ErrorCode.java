/*
 * Result codes for responses: 0 means success, 500 a server error, and 100 to 103 binding and
 * card-issue outcomes. Through extension, it also exposes every HuaweiErrorCode constant.
 */
package com.mellebex.tft.huaweipay.helper;

public interface ErrorCode extends HuaweiErrorCode {
    public static final int RESPONSE_OK = 0;
    public static final int SERVER_ERROR = 500;
    public static final int BIND_HUAWEI_OPEN_SERVICE_SUCCESS = 100;
    public static final int BIND_HUAWEI_OPEN_SERVICE_END = 101;
    public static final int BIND_HUAWEI_OPEN_SERVICE_FAILED = 102;
    public static final int APPLY_CARD_SUCCESS_QUERY_CARD_FAIL = 103;
}
