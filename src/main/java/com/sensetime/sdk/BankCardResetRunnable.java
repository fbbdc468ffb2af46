/*
 * Resets the detector and zeroes the server's start time, so the timeout restarts with the next
 * frame. It also sets scanStatus back to 1 so status updates flow again.
 */
package com.sensetime.sdk;

import com.sensetime.sdk.ocr.handler.TaskServer;
import com.sensetime.ssidmobile.sdk.CardOCRDetector;

/**
 * 用于重置检测器
 */
public class BankCardResetRunnable implements TaskServer.DetectorRunnable {

    public final BankCardTaskServer server;

    public BankCardResetRunnable(BankCardTaskServer server) {
        this.server = server;
    }

    @Override
    public void run(CardOCRDetector detector) {
        if (null != detector) {
            server.startTime = 0;
            detector.reset();
            server.postScanStatus(1);
        }
    }
}
