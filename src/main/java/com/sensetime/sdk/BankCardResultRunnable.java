/*
 * Delivers a final bank-card outcome to the listener on the callback handler's thread. Code 0
 * comes with parsed card info; -1 (timeout) and -2 (parse failure) come with null info. The
 * listener is read only when this runs.
 */
package com.sensetime.sdk;

import com.sensetime.sdk.ocr.OnBankCardOCRListener;
import com.sensetime.sdk.ocr.model.BankCardInfo;

/**
 * 用于通知银行卡识别结果到用户
 */
public class BankCardResultRunnable implements Runnable {

    public final int status;

    public final BankCardInfo result;

    public final BankCardTaskServer server;

    public BankCardResultRunnable(BankCardTaskServer server, int status, BankCardInfo result) {
        this.server = server;
        this.status = status;
        this.result = result;
    }

    @Override
    public void run() {
        OnBankCardOCRListener l = server.bankCardListener;
        if(l != null) {
            l.onResult(status, result);
        }
    }
}
