/*
 * Turns a merchant transaction's numeric consumption status into the label constant kept beside it
 * on IMerchantTransactionStatus.
 */
package unnamed;

import com.talvatro.tft.mvp.model.entity.IMerchantTransactionStatus;

/**
 * The label of a merchant transaction's consumption status; an unknown code has none.
 */
public class MerchantTransactionStatusHelper {

    public static String getConsumptionStatusDesc(IMerchantTransactionStatus status) {
        // The case labels must be compile-time constants, and each status code maps one to one
        // onto its own _DESC string.
        switch (status.getConsumptionStatus()) {
            case IMerchantTransactionStatus.STATUS_IS_PAYING:
                return IMerchantTransactionStatus.STATUS_IS_PAYING_DESC;
            case IMerchantTransactionStatus.STATUS_SUCCESS:
                return IMerchantTransactionStatus.STATUS_SUCCESS_DESC;
            case IMerchantTransactionStatus.STATUS_FAILURE:
                return IMerchantTransactionStatus.STATUS_FAILURE_DESC;
            case IMerchantTransactionStatus.STATUS_TIMEOUT:
                return IMerchantTransactionStatus.STATUS_TIMEOUT_DESC;
            case IMerchantTransactionStatus.STATUS_TRADING_CLOSED:
                return IMerchantTransactionStatus.STATUS_TRADING_CLOSED_DESC;
            // A code outside the five known ones yields an empty string, never null, so callers
            // can display the result directly.
            default:
                return "";
        }
    }
}
