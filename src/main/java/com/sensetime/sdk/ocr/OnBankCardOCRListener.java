/*
 * Callback for bank card OCR: one method receives a result code with card info, the other receives
 * scan status updates.
 */
package com.sensetime.sdk.ocr;

import com.sensetime.sdk.ocr.model.BankCardInfo;
import com.sensetime.ssidmobile.sdk.model.ScanStatus;

/**
 * 银行卡OCR回调接口
 *
 */
public interface OnBankCardOCRListener {
    void onResult(int code, BankCardInfo result);

    void onUpdateScanStatus(@ScanStatus int status);
}
