/*
 * Plain holder for cplc, walletVersionCode and seid strings, all null until set.
 */
package com.mellebex.tft.oppopay.bean;

/**
 * cplc class.
 *
 */
public class OppoCplc {
    public String cplc;
    public String walletVersionCode;
    public String seid;
}
