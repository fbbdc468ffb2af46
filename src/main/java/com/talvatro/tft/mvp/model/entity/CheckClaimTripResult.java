/*
 * Holds only two result strings, "Y" and "N", for comparing a claim-trip check answer against.
 */
package com.talvatro.tft.mvp.model.entity;

public class CheckClaimTripResult {
    public final static String RESULT_YES = "Y";
    public final static String RESULT_NO = "N";
}
