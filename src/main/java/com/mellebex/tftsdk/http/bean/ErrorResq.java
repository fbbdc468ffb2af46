package com.mellebex.tftsdk.http.bean;

/**
 * The reply TftSDK reports when a request failed or the server did not answer 2xx.
 */
public class ErrorResq {
    private String code = "-1";
    private String info = "网络请求失败";
}
