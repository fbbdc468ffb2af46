/*
 * Contract for an authorization result: limit and status-code constants plus accessors and
 * predicates. JtbAuthData implements it by delegating each predicate to JtbAuthChecker.
 */
package com.talvatro.tft.mvp.model.entity;

import androidx.annotation.NonNull;

public interface JtbAuth {
    /**
     * Evaluates to 864000.
     */
    int UPDATE_TIME_LIMIT = 10 * 24 * 3600;
    int GENERATE_COUNT_LIMIT = 20;
    String STATE_OK = "0000"; //交通联合签约成功
    String STATE_NOT_OPEN = "9000"; //未开通交通联合
    String STATE_NOT_AUTH_ALIPAY = "9001";
    String STATE_HAS_UNFINISH_ORDER = "9002";

    String getSignExpireTime();

    String getStatus();

    String getErrMsg();

    @NonNull
    String getErrorMessage();

    boolean isAuthNeedUpdate();

    boolean isAuthExpire();

    boolean isStatusOk();

    boolean isNotOpen();

    boolean isNotAuthAlipay();

    boolean hasUnfinishOrders();
}
