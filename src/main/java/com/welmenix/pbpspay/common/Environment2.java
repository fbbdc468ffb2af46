/*
 * Each environment pairs the base address of the API gateway (host) with the base address of the
 * H5 pages (path).
 */
package com.welmenix.pbpspay.common;

/*******************************************************
 *
 * 环境：接口地址 host 与 H5 页面地址 path
 *
 ********************************************************/
public enum Environment2 {
    /** 生产 */
    PRO("https://pbpspay.example/gateway/", "https://pbpspay.example/h5/"),
    /** 测试 */
    TEST("https://test.pbpspay.example/gateway/", "https://test.pbpspay.example/h5/"),
    /** 支付测试（按生产处理） */
    PAY_TEST("https://paytest.pbpspay.example/gateway/", "https://paytest.pbpspay.example/h5/"),
    /** 西市 */
    X_PAY("https://test.xpay.pbpspay.example/gateway/", "https://test.xpay.pbpspay.example/h5/"),
    /** 西市外网（按生产处理） */
    X_PAY_OUT("https://xpay.pbpspay.example/gateway/", "https://xpay.pbpspay.example/h5/");

    /**
     * Base address for the API requests.
     */
    public final String host;
    /**
     * Base address of the H5 pages that the web home screens load.
     */
    public final String path;

    Environment2(String host, String path) {
        this.host = host;
        this.path = path;
    }
}
