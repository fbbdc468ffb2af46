/*
 * Reports one finished side of a two-sided scan. It does so only if scanStatus is still 2 when
 * this runs on the callback handler and a listener is set.
 */
package com.sensetime.sdk;

import com.sensetime.sdk.ocr.OnCardOCRListener;
import com.sensetime.sdk.ocr.model.IDCardInfo;

/**
 * 用于在两面扫描时某一面识别完成后通知用户
 *
 */
public class IDCardSuccessRunnable implements Runnable {

    public final IDCardTaskServer server;

    public final IDCardInfo result;

    public IDCardSuccessRunnable(IDCardTaskServer server, IDCardInfo result) {
        this.server = server;
        this.result = result;
    }

    @Override
    public void run() {
        OnCardOCRListener l;
        if (server.scanStatus == 2 && (l = server.cardListener) != null) {
            l.onOneSideSuccess(result);
        }
    }
}
