/*
 * Amount accessors shared by payment replies, plus the threshold that switches on two-factor
 * verification.
 */
package com.talvatro.tft.websocket.message.body;

public interface IPayAmt {
    /**
     * Compared against the day's debit plus this payment, in the same minor units as payAmt. After
     * the two-place shift, 100000 reads as 1000.00.
     */
    long TRIGGER_TWO_FACTORS_VERIFY_AMOUNT = 100000L;

    String getPayAmt();

    String getParsePayAmt();

    String getParsePayAmtCNY();

    String geteAccountDayDrAdd();

    boolean isTriggerTwoFactorsVerify();
}
