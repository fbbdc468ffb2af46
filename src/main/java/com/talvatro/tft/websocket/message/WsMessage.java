/*
 * Generic envelope for WebSocket traffic: a typed body plus business type, command, request id,
 * send time in seconds and user id. Requests are assembled through the no-arg constructor and
 * setters, while the three-argument constructor fills user id and send time itself. The is*
 * methods classify a received message by comparing command or business type with WsCommand
 * constants, ignoring case. A null field therefore simply yields false.
 */
package com.talvatro.tft.websocket.message;

import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;

import java.io.Serializable;

public class WsMessage<T> implements WsCommand, Serializable {
    private T body;
    private String businessType;
    private String command;
    private String requestId;
    private long sendTimeSec;
    private String userId;

    /**
     * Leaves every field unset, so sendTimeSec stays 0 until it is set.
     */
    public WsMessage() {
    }

    /**
     * Reads the cached user before assigning the other fields; without one, userId stays null.
     * sendTimeSec is the current time in whole seconds.
     */
    public WsMessage(String businessType, String command, String requestId) {
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        if (user != null) {
            this.userId = user.getQrUserId();
        }
        this.sendTimeSec = System.currentTimeMillis() / 1000;
        this.businessType = businessType;
        this.command = command;
        this.requestId = requestId;
    }

    public T getBody() {
        return body;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getCommand() {
        return command;
    }

    public String getRequestId() {
        return requestId;
    }

    public long getSendTimeSec() {
        return sendTimeSec;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns this for chaining, unlike the other setters, which return void.
     */
    public WsMessage<T> setBody(T body) {
        this.body = body;
        return this;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSendTimeSec(long sendTimeSec) {
        this.sendTimeSec = sendTimeSec;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isC2bApply() {
        return C2B_APPLY.equalsIgnoreCase(this.command);
    }

    public boolean isC2bPay() {
        return C2B_PAY.equalsIgnoreCase(this.command);
    }

    public boolean isC2bPayConfirm() {
        return C2B_PAY_CONFIRM.equalsIgnoreCase(this.command);
    }

    public boolean isC2bPayResult() {
        return C2B_PAY_RESULT.equalsIgnoreCase(this.command);
    }

    /**
     * Tests businessType, not command, against CHANNEL_APPLATION.
     */
    public boolean isChannelApplication() {
        return CHANNEL_APPLATION.equalsIgnoreCase(this.businessType);
    }

    public boolean isConnectionOK() {
        return CONNECTION_OK.equalsIgnoreCase(this.command);
    }

    public boolean isRouteError() {
        return ROUTE_ERROR.equalsIgnoreCase(this.command);
    }

    /**
     * Like isChannelApplication, this tests businessType rather than command.
     */
    public boolean isTftUnionWalletApi() {
        return TFT_UNION_WALLET_API.equalsIgnoreCase(this.businessType);
    }
}
