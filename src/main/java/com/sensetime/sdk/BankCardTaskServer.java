/*
 * Drives one bank-card scan: it creates and starts the detector, turns detector status codes into
 * listener callbacks, and ends the scan on enough data or on timeout. Detector work is queued with
 * postTask, while listener callbacks and every scanStatus change are posted to callbackHandler, so
 * they run in posting order. scanStatus moves from 0 at start, to 1 once the key runnable or a
 * reset runs, to 2 when finishScan is called. Status callbacks are delivered only in state 1.
 */
package com.sensetime.sdk;

import android.os.Handler;

import com.sensetime.sdk.ocr.AbstractResultAnalyzer;
import com.sensetime.sdk.ocr.BankCardOCRApi;
import com.sensetime.sdk.ocr.OnBankCardOCRListener;
import com.sensetime.sdk.ocr.handler.TaskServer;
import com.sensetime.sdk.ocr.model.BankCardInfo;
import com.sensetime.ssidmobile.sdk.CardOCRDetector;
import com.sensetime.ssidmobile.sdk.STException;
import com.sensetime.ssidmobile.sdk.model.CardType;
import com.sensetime.ssidmobile.sdk.model.OcrResult;

import java.io.IOException;

/**
 * 银行卡OCR任务线程
 */
public final class BankCardTaskServer extends TaskServer implements CardOCRDetector.OnScanStatusListener {

    /**
     * 检测器实例引用
     */
    public CardOCRDetector detector;

    /**
     * 预处理图片及记录
     */
    public volatile AbstractResultAnalyzer resultAnalyzer;

    /**
     * 用户回调
     */
    public OnBankCardOCRListener bankCardListener;

    /**
     * 超时时间
     */
    public long timeoutMillis = 15 * 1000;

    /**
     * 开始时间
     */
    public long startTime;

    /**
     * 标记是否正在识别
     */
    public volatile boolean scanning;

    /**
     * 扫描状态
     */
    public volatile int scanStatus = -1;

    public BankCardTaskServer() {
        super("CardOCRTaskServer" + System.currentTimeMillis());
    }

    /**
     * 用于开始扫描银行卡
     *
     * @param secretKey 加载授权所需的内容
     * @param config    创建检测器所需的参数
     */
    public void startScan(String secretKey, @CardType int cardType, String config, OnBankCardOCRListener listener) throws STException {
        // A null listener is rejected with the same STException and code -1002 used for an
        // unloaded native library.
        if (listener == null) {
            throw new STException(
                    "ABIs [armeabi] are not supported for platform. " +
                            "Supported ABIs are [arm64-v8a, armeabi-v7a].",
                    -1002
            );
        }
        this.bankCardListener = listener;

        // 原生库未加载，说明当前架构不受支持
        if (!BankCardOCRApi.sLibraryLoaded) {
            throw new STException(
                    "ABIs [armeabi] are not supported for platform. " +
                            "Supported ABIs are [arm64-v8a, armeabi-v7a].",
                    -1002
            );
        }

        BankCardOCRApi.loadLicense(secretKey);

        // Model and assets are passed as null for bank cards. The server registers itself as the
        // status listener before the detector is started.
        this.detector = new CardOCRDetector(cardType, config, null, null);
        this.detector.setScanStatusListener(this);

        postScanStatus(0);
        super.start(detector);
    }

    @Override
    public void updateScanStatus(int status) {
        // Status 99 ends the scan only in state 1. Otherwise it is posted like any other status,
        // and the state check in BankCardStatusRunnable decides whether the listener sees it.
        if (99 == status && scanStatus == 1) { // 收集的信息足够
            // 此时等待返回最终结果
            finishScan(0);
        } else {
            BankCardStatusRunnable runnable = new BankCardStatusRunnable(this, status);
            Handler handler = this.callbackHandler;
            if (null != handler) {
                handler.post(runnable);
            }
        }
    }

    /**
     * Changes scanStatus on the callback handler's thread, not directly, so the new value takes
     * effect in order with callbacks already queued there. With no handler, the change is lost.
     */
    public final void postScanStatus(final int status) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                scanStatus = status;
            }
        };
        Handler handler = this.callbackHandler;
        if (null != handler) {
            handler.post(runnable);
        }
    }

    /**
     * Marks state 2 first, so status runnables that run after this point are dropped. Code -1
     * posts a null result at once. Code 0 queues a task that reads and parses the detector result.
     * Other codes only change the state.
     */
    public final void finishScan(int resultCode) {
        postScanStatus(2);
        if (resultCode == -1) { // 超时
            Runnable runnable = new BankCardResultRunnable(this, resultCode, null);
            Handler handler = this.callbackHandler;
            if (null != handler) {
                handler.post(runnable);
            }
        } else if (resultCode == 0) {
            // 通知解析
            DetectorRunnable runnable = new DetectorRunnable() {
                @Override
                public void run(CardOCRDetector detector) {
                    if (detector != null) {
                        OcrResult ocrResult = detector.getResult();
                        try {
                            BankCardInfo cardInfo = parseResult(ocrResult);
                            // Code 0 goes to the listener with the parsed info; an IOException
                            // turns into code -2 with null info.
                            BankCardResultRunnable runnable = new BankCardResultRunnable(BankCardTaskServer.this, resultCode, cardInfo);
                            Handler handler = callbackHandler;
                            if (null != handler) {
                                handler.post(runnable);
                            }
                        } catch (IOException e) {
                            BankCardResultRunnable runnable = new BankCardResultRunnable(BankCardTaskServer.this, -2, null);
                            Handler handler = callbackHandler;
                            if (null != handler) {
                                handler.post(runnable);
                            }
                        }
                        resultAnalyzer = null;
                        scanning = false;
                    }
                }
            };
            postTask(6, runnable);
        }
    }

    private static BankCardInfo parseResult(OcrResult ocrResult) throws IOException {
        return new BankCardInfo(new BankCardResultAnalyzer(ocrResult));
    }
}
