/*
 * Jackson-mapped response that adds a single page_url string to TFStatusBackBean. Unknown JSON
 * properties are ignored, and a missing page_url stays null.
 */
package com.jalbenex.pay.presenter.entity;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class TFGetPageUrlBackBean extends TFStatusBackBean {

    private String page_url;

    public String getPage_url() {
        return page_url;
    }

    public  void setPage_url(String page_url) {
        this.page_url = page_url;
    }
}
