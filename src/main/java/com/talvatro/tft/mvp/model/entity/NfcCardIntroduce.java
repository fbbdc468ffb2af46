/*
 * Groups three public String fields with no methods of its own.
 */
package com.talvatro.tft.mvp.model.entity;

public class NfcCardIntroduce {
    public String profile;
    public String mustKnow;
    public String nfcCardType;
}
