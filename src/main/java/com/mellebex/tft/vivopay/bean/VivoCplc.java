/*
 * Plain holder of three public string fields, each null until assigned.
 */
package com.mellebex.tft.vivopay.bean;

public class VivoCplc {

    public String cplc;
    public String walletVersionCode;
    public String seid;
}
