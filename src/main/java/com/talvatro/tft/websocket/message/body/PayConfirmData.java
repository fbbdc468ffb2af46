/*
 * Response body for a payment confirmation: merchant, order and QR numbers, amount, check type and
 * the day's accumulated e-account debit, plus amt and tft. Amounts arrive as strings of minor
 * units, and getParsePayAmt shifts them two places into a display string.
 * isTriggerTwoFactorsVerify adds the day's debit to this payment and compares the sum with the
 * IPayAmt threshold.
 */
package com.talvatro.tft.websocket.message.body;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class PayConfirmData extends RespBody implements IPayAmt, ICheckType, Serializable {

    private String merName;
    private String orderNo;
    private String payAmt;
    private String qrCodeCheckType;
    private String qrNo;
    /**
     * Today's accumulated e-account debit, in the same units as payAmt.
     */
    private String eAccountDayDrAdd;
    /** 零钱支付: 金额与支付令牌 **/
    private BigDecimal amt;
    private String tft;

    public String getMerName() {
        return merName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    @Override
    public String getPayAmt() {
        return payAmt;
    }

    @Override
    public String getQrCodeCheckType() {
        return qrCodeCheckType;
    }

    public String getQrNo() {
        return qrNo;
    }

    @Override
    public String geteAccountDayDrAdd() {
        return eAccountDayDrAdd;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public void setQrCodeCheckType(String qrCodeCheckType) {
        this.qrCodeCheckType = qrCodeCheckType;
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
        // Prefixes the yen sign to the formatted amount, for example "¥123.45".
        return "\u00a5" + getParsePayAmt();
    }

    @Override
    public boolean isCheckPassword() {
        return CHECK_PASSWORD.equals(qrCodeCheckType);
    }

    @Override
    public boolean isCheckPasswordAndSms() {
        return CHECK_PASSWORD_AND_SMS.equals(qrCodeCheckType);
    }

    /**
     * Example: eAccountDayDrAdd "95000" plus payAmt "5000" gives 100000, which reaches the
     * threshold. A null or non-numeric value counts as 0.
     */
    @Override
    public boolean isTriggerTwoFactorsVerify() {
        // today's accumulated debit plus this payment
        return parseFen(eAccountDayDrAdd) + parseFen(payAmt) >= TRIGGER_TWO_FACTORS_VERIFY_AMOUNT;
    }

    /**
     * Long.parseLong throws NumberFormatException for null as well, so null, empty or non-numeric
     * amounts all become 0.
     */
    private static long parseFen(String amount) {
        try {
            return Long.parseLong(amount);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Null or empty gives "0.00"; otherwise "12345" becomes "123.45" and "5" becomes "0.05". Text
     * BigDecimal cannot parse is returned unchanged.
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

    public BigDecimal getAmt() {
        return amt;
    }

    public String getTft() {
        return tft;
    }
}
