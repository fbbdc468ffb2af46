package com.jalbenex.pay.api.imp;

import com.jalbenex.pay.api.contract.TFPayCallback;

/**
 * Process-wide state of one cashier session: the host's result callback, the merchant the payment
 * is for, and the WeChat app id the last WeChat payment was sent with.
 */
public class TFPayFactory {

    private static TFPayFactory instance;

    private TFPayCallback callback;
    private final MerchantBean bean = new MerchantBean();
    private String appId;

    public static synchronized TFPayFactory getInstance() {
        if (instance == null) {
            instance = new TFPayFactory();
        }
        return instance;
    }

    private TFPayFactory() {
    }

    /**
     * Null until a host registers one.
     */
    public TFPayCallback getCallback() {
        return callback;
    }

    /**
     * The host registers its result callback before it opens the cashier (TFPayStartActivity).
     */
    public void setCallback(TFPayCallback callback) {
        this.callback = callback;
    }

    public MerchantBean getBean() {
        return bean;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * The merchant's member and partner numbers; null while the host has given none.
     */
    public static class MerchantBean {
        private String outmemberno;
        private String partnerno;

        public String getOutmemberno() {
            return outmemberno;
        }

        public String getPartnerno() {
            return partnerno;
        }
    }
}
