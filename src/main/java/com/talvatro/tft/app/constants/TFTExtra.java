/*
 * Key names for values passed between screens as Intent extras. The sender and the receiver must
 * use the same constant. A key read that was never put returns the default for that getter. Most
 * values equal their constant names, but the trip keys below do not, so build keys only from these
 * constants and never from the constant names. The leading Chinese comments give what each extra
 * carries: trade, merchant, invoice, payment, bank, address, digital currency card, trip, UnionPay
 * payment, ad and wallet data.
 */
package com.talvatro.tft.app.constants;

/**
 * Intent 参数常量
 */
@SuppressWarnings("unused")
public interface TFTExtra {

    /**
     * 交易类型
     */
    String EXTRA_TRADING_SUB_TYPE = "EXTRA_TRADING_SUB_TYPE";

    /**
     * 交易时间
     */
    String EXTRA_TRADING_TIME = "EXTRA_TRADING_TIME";

    /**
     * 交易单号
     */
    String EXTRA_TRADING_NUMBER = "EXTRA_TRADING_NUMBER";

    /**
     * 账户余额数据
     */
    String EXTRA_ACCOUNT_BALANCE_DATA = "EXTRA_ACCOUNT_BALANCE_DATA";

    /**
     * 商户订单号
     */
    String EXTRA_MERCHANT_ORDER_NO = "EXTRA_MERCHANT_ORDER_NO";

    /**
     * 商户编号
     */
    String EXTRA_MERCHANT_NUMBER = "EXTRA_MERCHANT_NUMBER";

    /**
     * 商户手机号（MSISDN）
     */
    String EXTRA_MERCHANT_MSISDN = "EXTRA_MERCHANT_MSISDN";

    /**
     * 商户电话
     */
    String EXTRA_MERCHANT_PHONE = "EXTRA_MERCHANT_PHONE";

    /**
     * 网上申请发票  发送邮箱内容
     */
    String EXTRA_EMAIL = "EXTRA_EMAIL";

    /**
     * 可开票账单idList
     */
    String EXTRA_INVOICE_BILLS = "EXTRA_INVOICE_BILLS";


    /**
     * 可开票账单列表
     */
    String EXTRA_INVOICE_BILL_LIST = "EXTRA_INVOICE_BILL_LIST";

    /**
     * 可开票账单总金额（非最终开票金额）
     */
    String EXTRA_INVOICE_TOTAL_AMOUNT = "EXTRA_INVOICE_TOTAL_AMOUNT";

    /**
     * 可开票账单备注
     */
    String EXTRA_REMARK_CONTENT = "EXTRA_REMARK_CONTENT";

    /**
     * 开票账单详情
     */
    String EXTRA_INVOICE_DETAIL = "EXTRA_INVOICE_DETAIL";

    /**
     * 开票账单列表
     */
    String EXTRA_INVOICE_DETAILS = "EXTRA_INVOICE_DETAILS";

    /**
     * 开票 模式
     */
    String EXTRA_INVOICE_TRADETYPE = "EXTRA_INVOICE_TRADETYPE";

    /**
     * 开票订单
     */
    String EXTRA_INVOICE_JOURNEY = "EXTRA_INVOICE_JOURNEY";

    /**
     * Carries the date to show for a transaction.
     */
    String EXTRA_SHOW_TRANSACTION_DATE = "EXTRA_SHOW_TRANSACTION_DATE";

    /**
     * Carries pay result data between screens. EXTRA_PAYMENT_RESULT below is a separate key, so a
     * screen must read whichever one its sender used.
     */
    String EXTRA_PAY_RESULT_DATA = "EXTRA_PAY_RESULT_DATA";

    /**
     * 扫码轮询支付结果 活动传递支付结果参数
     */
    String EXTRA_PAYMENT_RESULT = "EXTRA_PAYMENT_RESULT";
    /**
     * Description and amount go with the payment result. A receiver reads each under its own key,
     * so sending only the result leaves these two unset.
     */
    String EXTRA_PAYMENT_RESULT_DESC = "EXTRA_PAYMENT_RESULT_DESC";
    String EXTRA_PAYMENT_AMOUNT = "EXTRA_PAYMENT_AMOUNT";

    /**
     * 支付项目名称
     */
    String EXTRA_PAYMENT_ITEM_NAME = "EXTRA_PAYMENT_ITEM_NAME";

    /**
     * 授权应用信息
     */
    String EXTRA_AUTHORIZATION_APP_INFO = "EXTRA_AUTHORIZATION_APP_INFO";

    /**
     * 收银系统快速支付默认支付通道
     */
    String EXTRA_QUICK_PAY_PAY_TYPE = "EXTRA_QUICK_PAY_PAY_TYPE";

    /**
     * 云闪付快速支付 银联TN
     */
    String EXTRA_ONLINE_TN = "EXTRA_ONLINE_TN";

    /**
     * 银行在线账户信息
     */
    String EXTRA_BANK_ACCOUNT = "EXTRA_BANK_ACCOUNT";

    /**
     * 地址收货人名称和手机号码
     */
    String EXTRA_ADDRESS_PHONE = "EXTRA_ADDRESS_PHONE";
    /**
     * DCEP 卡信息
     */
    String EXTRA_DC_CARD_INFO = "EXTRA_DC_CARD_INFO";

    /**
     * 订单号
     */
    String EXTRA_ORDER_NO = "EXTRA_ORDER_NO";
    /**
     * 行程类型与行程编号
     */
    String EXTRA_TRIP_TYPE = "EXTRA_TRIP_TRIP_TYPE";
    /**
     * Like EXTRA_TRIP_TYPE, this value does not repeat its constant name. It adds a DETAIL
     * segment, so matching it by its name fails.
     */
    String EXTRA_TRIP_NO = "EXTRA_TRIP_DETAIL_TRIP_NO";

    /**
     * 银联业务支付参数
     */
    String EXTRA_PAYMENT_CARD_TRADE = "EXTRA_PAYMENT_CARD_TRADE";
    /**
     * 银联业务支付 支付成功
     */
    String EXTRA_PAYMENT_SUCCESS = "EXTRA_PAYMENT_SUCCESS";
    /**
     * 银联业务支付 资金渠道
     */
    String EXTRA_PAYMENT_FUNDS_CHANNEL = "EXTRA_PAYMENT_FUNDS_CHANNEL";

    /**
     * 动态广告 banner
     */
    String EXTRA_DYNAMIC_AD_BANNER = "EXTRA_DYNAMIC_AD_BANNER";

    /**
     * 广告Id
     */
    String EXTRA_DYNAMIC_BANNER_AD_ID = "EXTRA_DYNAMIC_BANNER_AD_ID";

    /** 注销钱包并解约跨端—-> 跨端传递授权相关信息
     */
    String EXTRA_DCEP_WALLET_CANCEL_RESIGN = "EXTRA_DCEP_WALLET_CANCEL_RESIGN";

}
