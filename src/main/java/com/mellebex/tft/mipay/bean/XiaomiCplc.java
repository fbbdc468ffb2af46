/*
 * Single-field holder for a CPLC string, with no validation or behavior.
 */
package com.mellebex.tft.mipay.bean;

public class XiaomiCplc {

    public String cplc;
}
