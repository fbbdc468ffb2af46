/*
 * Carries a card number and its balance as public strings with no accessors.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class UploadCardBalanceParams {
    public String cardNo;
    public String cardBalance;
}
