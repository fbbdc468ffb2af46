/*
 * Carries an again-audit flag with a card number and a record id, all as public fields.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class SaveAgainAuditFlagParams {
    public String againFlag;

    public String cardNo;

    public String id;
}
