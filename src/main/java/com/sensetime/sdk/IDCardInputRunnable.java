/*
 * Feeds one camera frame to the ID-card detector and enforces the scan timeout. The clock starts
 * with the first frame after startTime was zeroed; once more than timeoutMillis has passed, the
 * scan ends with code -1.
 */
package com.sensetime.sdk;

import android.graphics.Rect;
import android.os.SystemClock;

import com.sensetime.sdk.ocr.handler.TaskServer;
import com.sensetime.ssidmobile.sdk.CardOCRDetector;

/**
 * 用于输入图像到检测器进行检测
 *
 */
public class IDCardInputRunnable implements TaskServer.DetectorRunnable {

    public final IDCardTaskServer server;

    public final byte[] frameData;

    public final int width;

    public final int height;

    public final int rotation;

    public final int format;

    public final Rect cropRect;

    public IDCardInputRunnable(IDCardTaskServer server, byte[] data, int width, int height, int ori, int pixelFormat, Rect rect) {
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
            if (0 == server.startTime) {
                server.startTime = SystemClock.elapsedRealtime();
            }
            // The return value is not used here. The server is registered as the detector's scan
            // status listener in startScan.
            detector.input(frameData, width, height, rotation, format, cropRect);
            long elapsedTime = SystemClock.elapsedRealtime() - server.startTime;
            // With the default 15000 ms, a clock started at 100000 ms times out on a frame that
            // finishes at 115001 ms.
            if (elapsedTime > server.timeoutMillis) {
                server.finishScan(-1);
            }
        }
    }

}
