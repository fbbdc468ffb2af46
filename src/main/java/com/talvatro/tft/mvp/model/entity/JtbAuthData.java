/*
 * Serializable holder for an authorization response. The getters and setters carry the raw fields,
 * while every JtbAuth predicate and getErrorMessage is worked out by passing this object to
 * JtbAuthChecker, so their results follow the current field values.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

import unnamed.JtbAuthChecker;

public class JtbAuthData implements JtbAuth, Serializable {

    private String signExpireTime; //授权到期时间
    private String authContent; //身份认证跳转用的URL
    private String status; //交通联合签约状态
    private String secretKey; //密钥
    private String errMsg; //错误信息
    /**
     * Because the class is Serializable, UnfinishOrder must also be serializable; otherwise
     * serializing an object with a non-null orderInfo throws NotSerializableException.
     */
    private UnfinishOrder orderInfo; //未完成交通联合订单

    public JtbAuthData() {
    }

    public String getAuthContent() {
        return authContent;
    }

    @Override
    public String getErrMsg() {
        return errMsg;
    }

    public UnfinishOrder getOrderInfo() {
        return orderInfo;
    }

    public String getSecretKey() {
        return secretKey;
    }

    @Override
    public String getSignExpireTime() {
        return signExpireTime;
    }

    @Override
    public String getStatus() {
        return status;
    }

    public void setAuthContent(String authContent) {
        this.authContent = authContent;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setOrderInfo(UnfinishOrder orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setSignExpireTime(String signExpireTime) {
        this.signExpireTime = signExpireTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    @Override
    public String getErrorMessage() {
        // Returns JtbAuthChecker's result unchanged, so the interface's @NonNull promise holds
        // only as far as the checker keeps it.
        return JtbAuthChecker.getErrorMessage(this);
    }

    @Override
    public boolean hasUnfinishOrders() {
        return JtbAuthChecker.hasUnfinishOrders(this);
    }

    @Override
    public boolean isAuthExpire() {
        // These checks are not cached: after a setter changes status or signExpireTime, the next
        // call to any predicate reflects the new value.
        return JtbAuthChecker.isAuthExpire(this);
    }

    @Override
    public boolean isAuthNeedUpdate() {
        return JtbAuthChecker.isAuthNeedUpdate(this);
    }

    @Override
    public boolean isNotAuthAlipay() {
        return JtbAuthChecker.isNotAuthAlipay(this);
    }

    @Override
    public boolean isNotOpen() {
        return JtbAuthChecker.isNotOpen(this);
    }

    @Override
    public boolean isStatusOk() {
        return JtbAuthChecker.isStatusOk(this);
    }
}
