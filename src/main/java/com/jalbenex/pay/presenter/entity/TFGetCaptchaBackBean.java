/*
 * Jackson-mapped response that adds an int rest_time to TFStatusBackBean and ignores unknown JSON
 * properties; rest_time stays 0 when absent.
 */
package com.jalbenex.pay.presenter.entity;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class TFGetCaptchaBackBean extends TFStatusBackBean {

    private int rest_time;

    public int getRest_time() {
        return rest_time;
    }

    /**
     * Jackson takes the property name from the method name, so the camelCase parameter does not
     * change the JSON key.
     */
    public void setRest_time(int restTime) {
        this.rest_time = restTime;
    }
}
