/*
 * Carries one CPLC string, handed to OnResultCallback.onQueryCplc.
 */
package com.mellebex.tft.huaweipay.bean;

public class HuaweiCplc {
    public String cplc;
}
