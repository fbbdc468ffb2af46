/*
 * Delivers the final ID-card outcome to the listener on the callback handler's thread. Code 0
 * comes with card info; -1 (timeout) and -2 (parse failure) come with null info. The listener is
 * read when this runs.
 */
package com.sensetime.sdk;

import com.sensetime.sdk.ocr.OnCardOCRListener;
import com.sensetime.sdk.ocr.model.IDCardInfo;

/**
 * 用于通知身份证识别结果到用户
 *
 */
public class IDCardResultRunnable implements Runnable {

    public final int status;

    public final IDCardInfo result;

    public final IDCardTaskServer server;

    public IDCardResultRunnable(IDCardTaskServer server, int status, IDCardInfo result) {
        this.server = server;
        this.status = status;
        this.result = result;
    }

    @Override
    public void run() {
        OnCardOCRListener l = server.cardListener;
        if (l != null) {
            l.onResult(status, result);
        }
    }
}
