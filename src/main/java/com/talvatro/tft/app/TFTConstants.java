package com.talvatro.tft.app;

/**
 * 电子发票常量
 */
public interface TFTConstants {
    /** 发票详情的 Intent 键 **/
    String EXTRA_ISSUE_INVOICE_DETAILS = "EXTRA_ISSUE_INVOICE_DETAILS";

    /* 发票状态: 0 待审核 1 已开票 2 开票失败 3 已作废 4 红冲中 5 已红冲 6 补开中 7 已补开 */
    int INVOICE_STATUS_ISSUED = 1;
    int INVOICE_STATUS_INVALID = 3;
    int INVOICE_STATUS_RED_INVOICE_HANDLING = 4;
    int INVOICE_STATUS_RED_INVOICE_SUCCESS = 5;
    int INVOICE_STATUS_REPLACE_INVOICE_HANDLING = 6;
    int INVOICE_STATUS_REPLACE_INVOICE_SUCCESS = 7;

    /** 抬头类型: 1 个人 2 企业 **/
    int INVOICE_TYPE_COMPANY = 2;

    /** 按钮操作: 允许 **/
    int BUTTON_OPERATION_PERMIT = 1;
}
