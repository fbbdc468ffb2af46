/*
 * Used when the front of a two-sided ID scan is done. It reads the detector's current result,
 * stores the parsed analyzer on the server for the final merge, and posts the one-side success
 * callback. The start time is zeroed so the back side gets a fresh timeout.
 */
package com.sensetime.sdk;

import android.os.Handler;

import com.sensetime.sdk.ocr.handler.TaskServer;
import com.sensetime.sdk.ocr.model.IDCardInfo;
import com.sensetime.ssidmobile.sdk.CardOCRDetector;
import com.sensetime.ssidmobile.sdk.model.OcrResult;

import java.io.IOException;

/**
 * 用于对某一面身份证进行处理，该操作是根据检测器检测结果的分析操作，非检测操作
 *
 */
public class IDCardDetectorRunnable implements TaskServer.DetectorRunnable {

    public final IDCardTaskServer server;

    public IDCardDetectorRunnable(IDCardTaskServer server) {
        this.server = server;
    }

    @Override
    public void run(CardOCRDetector detector) {
        if (null != detector) {
            server.startTime = 0;
            OcrResult ocrResult = detector.getResult();
            try {
                server.resultAnalyzer = new IdCardResultAnalyzer(ocrResult, server.cardSide, null);
            } catch (IOException e) {
                IDCardTaskServer.notifyResult(server, -2, null);
                return;
            }
            final IDCardInfo cardInfo = new IDCardInfo(server.resultAnalyzer);
            IDCardSuccessRunnable runnable = new IDCardSuccessRunnable(server, cardInfo);
            Handler handler = server.callbackHandler;
            if (null != handler) {
                handler.post(runnable);
            }
        }
    }
}
