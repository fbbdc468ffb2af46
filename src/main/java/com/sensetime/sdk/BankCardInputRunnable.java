/*
 * Feeds one camera frame to the bank-card detector and then checks the scan timeout. The first
 * frame after startTime was zeroed starts the clock. Each frame's return code goes to the server's
 * status handling, unless more than timeoutMillis has passed; then the scan is finished with code
 * -1 instead.
 */
package com.sensetime.sdk;

import android.graphics.Rect;
import android.os.SystemClock;

import com.sensetime.sdk.ocr.handler.TaskServer;
import com.sensetime.ssidmobile.sdk.CardOCRDetector;

/**
 * 用于输入图像到检测器进行检测
 */
public class BankCardInputRunnable implements TaskServer.DetectorRunnable {

    public final BankCardTaskServer server;

    public final byte[] frameData;

    public final int width;

    public final int height;

    public final int rotation;

    public final int format;

    public final Rect cropRect;

    public BankCardInputRunnable(BankCardTaskServer server, byte[] data, int width, int height, int ori, int pixelFormat, Rect rect) {
        this.server = server;
        this.frameData = data;
        this.width = width;
        this.height = height;
        this.rotation = ori;
        this.format = pixelFormat;
        this.cropRect = rect;
    }

    @Override
    public void run(CardOCRDetector detector) {
        if (null != detector) {
            // Zero means no frame has been timed since start, reset or destroy.
            if (0 == server.startTime) {
                server.startTime = SystemClock.elapsedRealtime();
            }
            int ret = detector.input(frameData, width, height, rotation, format, cropRect);
            long elapsedTime = SystemClock.elapsedRealtime() - server.startTime;
            // With the default 15000 ms, a clock started at 100000 ms times out on a frame that
            // finishes at 115001 ms.
            if (elapsedTime > server.timeoutMillis) {
                server.finishScan(-1);
            } else {
                server.updateScanStatus(ret);
            }
        }
    }
}
