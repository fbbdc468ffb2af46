/*
 * Maps invoice status codes "0" to "4" to localized labels and answers whether an invoice is done
 * or has succeeded. All members are static, and callers pass the raw code string.
 */
package com.talvatro.tft.mvp.model.entity;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;

public class InvoiceStatus {
    private static final String STATE_INVOICING = "0";
    private static final String STATE_SUCCESS = "1";
    private static final String STATE_REFUNDING = "2";
    private static final String STATE_REFUNDED = "3";
    private static final String STATE_FAILED = "4";



    /**
     * 开票状态 0开票中 1开票成功 2退款中 3已退款 4开票失败
     */
    public static String getStatusName(String invoiceStatus) {
        // Null is handled before the switch, because switching on a null String throws
        // NullPointerException.
        if (invoiceStatus == null) {
            return "";
        }
        switch (invoiceStatus) {
            case STATE_INVOICING:
                // Each label is read from the app resources through the context that ContextUtils
                // provides.
                return ContextUtils.obtainContext().getString(R.string.state_invoicing);
            case STATE_SUCCESS:
                return ContextUtils.obtainContext().getString(R.string.state_invoice_success);
            case STATE_REFUNDING:
                return ContextUtils.obtainContext().getString(R.string.state_invoice_refunding);
            case STATE_REFUNDED:
                return ContextUtils.obtainContext().getString(R.string.state_invoice_refunded);
            case STATE_FAILED:
                return ContextUtils.obtainContext().getString(R.string.state_invoice_failure);
            // Any code that is not listed, such as "5", returns an empty string instead of an
            // error.
            default:
                return "";
        }
    }

    /**
     * 判断开票是否已完成
     */
    public static boolean isDone(String invoiceStatus) {
        // Treats both issued ("1") and refunded ("3") as done, while "0", "2", "4" and null are
        // not done.
        return STATE_SUCCESS.equals(invoiceStatus)
                || STATE_REFUNDED.equals(invoiceStatus);
    }

    /**
     * 判断开发票是否已经完成 并且是正常的已发票状态
     */
    public static boolean isSuccess(String invoiceStatus) {
        return STATE_SUCCESS.equals(invoiceStatus);
    }

}
