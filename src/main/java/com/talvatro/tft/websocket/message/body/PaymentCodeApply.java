/*
 * Body of a C2B_APPLY request built by WsRequestUtils.applyMessage, naming the account number, its
 * AccountType code and the device id. The fields are public and also exposed through getters and
 * setters, so either route reads or changes the same values.
 */
package com.talvatro.tft.websocket.message.body;

import java.io.Serializable;

public class PaymentCodeApply implements Serializable {

    public String accNo;
    /**
     * See {@link AccountType}
     */
    public String accType;
    /**
     * Filled from WsRequestUtils.getDeviceId, which falls back to "000000" when no id is known.
     */
    public String deviceId;

    public PaymentCodeApply(String accNo, String accType, String deviceId) {
        this.accNo = accNo;
        this.accType = accType;
        this.deviceId = deviceId;
    }

    public String getAccNo() {
        return accNo;
    }

    public String getAccType() {
        return accType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public void setAccType(String accType) {
        this.accType = accType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
