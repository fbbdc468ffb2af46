/*
 * Carries an icon URL and a name as public fields, with no logic.
 */
package com.talvatro.tft.mvp.model.entity;

public class PaymentResponse {
    public String iconUrl;
    public String name;
}
