/*
 * Tells the detector to require the "page_a" key. It then sets scanStatus to 1 through the
 * callback handler, which lets later status updates reach the listener.
 */
package com.sensetime.sdk;

import com.sensetime.sdk.ocr.handler.TaskServer;
import com.sensetime.ssidmobile.sdk.CardOCRDetector;

/**
 * 用于设定检测器需要的卡要素
 */
public class BankCardKeyRunnable implements TaskServer.DetectorRunnable {

    public final BankCardTaskServer server;

    public BankCardKeyRunnable(BankCardTaskServer server) {
        this.server = server;
    }

    @Override
    public void run(CardOCRDetector detector) {
        if (detector != null) {
            String keyName = "page_a";
            detector.setKeyRequire(keyName);
            server.postScanStatus(1);
        }
    }
}
