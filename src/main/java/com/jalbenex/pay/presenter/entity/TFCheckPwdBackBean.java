/*
 * Jackson-mapped response that adds phone, rest_time and is_send_sms to TFStatusBackBean and
 * ignores unknown JSON properties. Properties absent from the JSON keep their Java defaults: null
 * for phone and 0 for both ints.
 */
package com.jalbenex.pay.presenter.entity;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class TFCheckPwdBackBean extends TFStatusBackBean {

    private String phone;
    private int rest_time;
    /**
     * Stored as an int rather than a boolean; nothing here limits it to particular values.
     */
    private int is_send_sms;

    public int getIs_send_sms() {
        return is_send_sms;
    }

    public void setIs_send_sms(int is_send_sms) {
        this.is_send_sms = is_send_sms;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getRest_time() {
        return rest_time;
    }

    public void setRest_time(int rest_time) {
        this.rest_time = rest_time;
    }
}
