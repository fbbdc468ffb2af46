/*
 * Sets the detector's required keys to the colon-joined list built by setRequiredFields. It then
 * sets scanStatus to 1 so status callbacks are delivered again.
 */
package com.sensetime.sdk;

import com.sensetime.sdk.ocr.handler.TaskServer;
import com.sensetime.ssidmobile.sdk.CardOCRDetector;

/**
 * 用于设定检测器需要的身份证要素
 *
 */
public class IDCardKeyRunnable implements TaskServer.DetectorRunnable {

    public final String keyName;

    public final IDCardTaskServer server;

    public IDCardKeyRunnable(IDCardTaskServer server, String keyName) {
        this.server = server;
        this.keyName = keyName;
    }

    @Override
    public void run(CardOCRDetector detector) {
        if (detector != null) {
            detector.setKeyRequire(keyName);
            server.postScanStatus(1);
        }
    }
}
