/*
 * Destroys the ID-card detector when run on the task queue. It also zeroes the server's start
 * time, so a later scan restarts its timeout clock.
 */
package com.sensetime.sdk;

import com.sensetime.sdk.ocr.handler.TaskServer;
import com.sensetime.ssidmobile.sdk.CardOCRDetector;

/**
 * 用于销毁检测器
 *
 */
public class IDCardDestroyRunnable implements TaskServer.DetectorRunnable {

    public final IDCardTaskServer server;

    public IDCardDestroyRunnable(IDCardTaskServer server) {
        this.server = server;
    }

    @Override
    public void run(CardOCRDetector detector) {
        if (null != detector) {
            server.startTime = 0;
            detector.destroy();
        }
    }
}
