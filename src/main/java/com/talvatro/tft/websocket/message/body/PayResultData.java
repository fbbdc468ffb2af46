/*
 * Response body reporting a payment's outcome: amount, message, status, time, type, QR number and
 * the day's accumulated e-account debit. Status is matched against PayStatus codes by exact
 * equality, so any other value, null included, is neither success nor failure. Amount formatting
 * and the two-factor check behave exactly as in PayConfirmData, through this class's own private
 * helpers.
 */
package com.talvatro.tft.websocket.message.body;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class PayResultData extends RespBody implements IPayAmt, PayStatus, Serializable {

    private String payAmt;
    private String payMsg;
    private String payStatus;
    private String payTime;
    private String payType;
    private String qrNo;
    private String eAccountDayDrAdd;

    @Override
    public String getPayAmt() {
        return payAmt;
    }

    public String getPayMsg() {
        return payMsg;
    }

    @Override
    public String getPayStatus() {
        return payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getQrNo() {
        return qrNo;
    }

    @Override
    public String geteAccountDayDrAdd() {
        return eAccountDayDrAdd;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public void setPayMsg(String payMsg) {
        this.payMsg = payMsg;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setQrNo(String qrNo) {
        this.qrNo = qrNo;
    }

    public void seteAccountDayDrAdd(String eAccountDayDrAdd) {
        this.eAccountDayDrAdd = eAccountDayDrAdd;
    }

    @Override
    public String getParsePayAmt() {
        return parseFenToYuan(payAmt);
    }

    @Override
    public String getParsePayAmtCNY() {
        return "\u00a5" + getParsePayAmt();
    }

    /**
     * Status "00" means failure.
     */
    @Override
    public boolean isPayFailure() {
        return PAY_FAILURE.equals(payStatus);
    }

    @Override
    public boolean isPaySuccess() {
        return PAY_SUCCESS.equals(payStatus);
    }

    /**
     * For example, a day's debit of "99999" plus a payAmt of "1" reaches 100000 and returns true.
     * Unparsable values add 0.
     */
    @Override
    public boolean isTriggerTwoFactorsVerify() {
        // today's accumulated debit plus this payment
        return parseFen(eAccountDayDrAdd) + parseFen(payAmt) >= TRIGGER_TWO_FACTORS_VERIFY_AMOUNT;
    }

    /**
     * Null, empty or non-numeric text parses to 0, because Long.parseLong throws
     * NumberFormatException for each.
     */
    private static long parseFen(String amount) {
        try {
            return Long.parseLong(amount);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Shifts minor units two places with half-up rounding: "100" gives "1.00" and "7" gives
     * "0.07". Null or empty gives "0.00", and unparsable text is returned as is.
     */
    private static String parseFenToYuan(String amount) {
        if (amount == null || amount.isEmpty()) {
            return "0.00";
        }
        try {
            return new BigDecimal(amount).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return amount;
        }
    }
}
