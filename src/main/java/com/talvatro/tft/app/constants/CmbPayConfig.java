/*
 * Gives the bank payment H5 address and the app-jump address of the current environment; each
 * getConfig call builds a new holder.
 */
package com.talvatro.tft.app.constants;

import com.talvatro.tft.app.utils.TFTUtils;

/**
 * 招行一网通支付的 H5 地址与跳转 App 地址, per environment
 */
public class CmbPayConfig {

    private CmbPayConfig(String cmbH5Url, String cmbJumpAppUrl) {
        this.cmbH5Url = cmbH5Url;
        this.cmbJumpAppUrl = cmbJumpAppUrl;
    }

    /**
     * Public and not final, so a caller may change its holder without affecting later getConfig
     * results.
     */
    public String cmbH5Url;
    public String cmbJumpAppUrl;

    public interface Prod {
        String CMB_H5_URL = "https://netpay.bank.example/netpayment/BaseHttp.dll?MB_EUserPay";
        String CMB_JUMP_APP_URL = "cmbmobilebank://bank.example/pay?command=pay";
    }

    public interface Test {
        String CMB_H5_URL = "https://netpay-test.bank.example/netpayment/BaseHttp.dll?MB_EUserPay";
        /**
         * The jump address is the same in both environments; only the H5 address differs.
         */
        String CMB_JUMP_APP_URL = "cmbmobilebank://bank.example/pay?command=pay";
    }

    /**
     * Product environment gets the Prod addresses, every other one the Test addresses.
     */
    public static CmbPayConfig getConfig() {
        // Any environment that is not production, test or other, gets the Test addresses.
        if (TFTUtils.isProductEnvironment()) {
            return new CmbPayConfig(Prod.CMB_H5_URL, Prod.CMB_JUMP_APP_URL);
        }
        return new CmbPayConfig(Test.CMB_H5_URL, Test.CMB_JUMP_APP_URL);
    }
}
