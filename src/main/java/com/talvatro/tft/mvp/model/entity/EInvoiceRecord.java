/*
 * Represents one row of the invoice record list and turns raw server codes into display text. The
 * amount goes through TFTUtils.parseAmountCNY, the invoice type maps to a string resource, and the
 * status goes through InvoiceStatus. Amount and orderNo may hold several comma-separated values
 * for a multi-order invoice, and getAmount and getOrderNo return them as stored.
 */
package com.talvatro.tft.mvp.model.entity;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.TFTUtils;

/**
 * 电子发票记录
 */

public class EInvoiceRecord {

    private static final String TYPE_TFT_ACCOUNT_RECHARGE_BUSS_BUSINESS = "1";

    private String amount;//金额  多笔开票，金额以','分隔
    private String orderNo;//交易流水号 多笔开票，跟据订单金额多少，以','分隔,展开记录
    private String orderType;//订单类型  普通订单    红字订单  2 类型为2的只能查看不能开票
    private String orderdate;//订单日期
    private String eInvoiceStatus;//发票开票状态  已开票 未开票
    private String eInvoiceType;//开票类型 1：天府通充值

    public String getAmount() {
        return amount;
    }

    /**
     * 得到展示的金额，中文类型
     *
     * @return 元为单位的金额
     * @see TFTUtils#parseAmountCNY(String)
     */
    public String getDisplayAmount() {
        // Passes the whole amount string, so for a multi-order record the comma-separated list
        // reaches parseAmountCNY unchanged.
        return TFTUtils.parseAmountCNY(amount);
    }

    /**
     * 得到展示的开票类型，目前是字符串转码
     *
     * @return 开票类型
     */
    public String getDisplayType() {
        // Only type "1" has a label. Every other value, including null, shows as an empty string.
        if (TYPE_TFT_ACCOUNT_RECHARGE_BUSS_BUSINESS.equals(eInvoiceType)) {
            return ContextUtils.obtainContext().getString(R.string.type_tft_account_recharge_business);
        } else return "";
    }

    /**
     * 得到展示的开票状态，目前是字符串转码
     *
     * @return 开票状态
     */
    public String getDisplayStatus() {
        return InvoiceStatus.getStatusName(eInvoiceStatus);
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderdate() {
        return orderdate;
    }

    public String geteInvoiceStatus() {
        return eInvoiceStatus;
    }

    public String geteInvoiceType() {
        return eInvoiceType;
    }

    /**
     * Checks orderType, not eInvoiceType, against "2"; EInvoiceDetails.isRedEInvoice checks its
     * eInvoiceType instead.
     */
    public boolean isRedEInvoice() {
        return "2".equals(orderType);
    }

    /**
     * 状态是否可以跳转
     * @return 是否可以被跳转
     */
    public boolean isStatusDone(){
        // Leaves the decision entirely to InvoiceStatus.isDone, passing the raw status string.
        return InvoiceStatus.isDone(eInvoiceStatus);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrderdate(String orderdate) {
        this.orderdate = orderdate;
    }

    public void seteInvoiceStatus(String eInvoiceStatus) {
        this.eInvoiceStatus = eInvoiceStatus;
    }

    public void seteInvoiceType(String eInvoiceType) {
        this.eInvoiceType = eInvoiceType;
    }
}
