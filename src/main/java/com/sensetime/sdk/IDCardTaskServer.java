/*
 * Drives an ID-card scan of the front, the back or both sides. startScan creates and starts the
 * detector, and setCardSide queues the required-field keys. Detector statuses arrive through
 * updateScanStatus, which debounces ordinary codes. On enough data it either finishes or switches
 * a two-sided scan to the back. Detector work goes through postTask, while scanStatus changes and
 * listener callbacks are posted to callbackHandler in order. For two sides, the front analyzer is
 * kept in resultAnalyzer and merged into the final result.
 */
package com.sensetime.sdk;

import android.os.Handler;
import android.text.TextUtils;

import com.sensetime.sdk.ocr.AbstractResultAnalyzer;
import com.sensetime.sdk.ocr.CardOCRApi;
import com.sensetime.sdk.ocr.OnCardOCRListener;
import com.sensetime.sdk.ocr.handler.TaskServer;
import com.sensetime.sdk.ocr.model.IDCardInfo;
import com.sensetime.ssidmobile.sdk.CardOCRDetector;
import com.sensetime.ssidmobile.sdk.STException;
import com.sensetime.ssidmobile.sdk.model.CardType;
import com.sensetime.ssidmobile.sdk.model.OcrResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 身份证OCR任务线程
 *
 */
public final class IDCardTaskServer extends TaskServer implements CardOCRDetector.OnScanStatusListener {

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
    public OnCardOCRListener cardListener;

    /**
     * 超时时间
     */
    public long timeoutMillis = 15 * 1000;

    /**
     * 开始时间
     */
    public long startTime;

    /**
     * 身份证扫描面：1为正面，2为反面，0为两面
     */
    public volatile int cardSide;

    /**
     * 标记是否需要翻转扫描背面
     */
    public volatile boolean flipped = false;

    /**
     * 扫描状态
     */
    public volatile int scanStatus = -1;

    /**
     * 帮助再次确定扫描状态的成员
     */
    public StatusCounter statusCounter = new StatusCounter();

    public IDCardTaskServer() {
        super("CardOCRTaskServer" + System.currentTimeMillis());
    }

    /**
     * 用于开始扫描身份证
     *
     * @param secretKey 加载授权所需的内容
     * @param config    创建检测器所需的参数
     */
    public void startScan(String secretKey, @CardType int cardType,
                          String config, String model, String assets, OnCardOCRListener listener) throws STException {
        // Unlike the bank-card server, a null listener is accepted here; the status and result
        // runnables check for it.
        this.cardListener = listener;

        if (!CardOCRApi.sLibraryLoaded) {
            throw new STException(
                    "ABIs [armeabi] are not supported for platform. " +
                            "Supported ABIs are [arm64-v8a, armeabi-v7a].",
                    -1002
            );
        }
        CardOCRApi.loadLicense(secretKey);

        this.detector = new CardOCRDetector(cardType, config, model, assets);
        this.detector.setScanStatusListener(this);

        postScanStatus(0);
        super.start(detector);
    }

    /**
     * 设定此次识别过程中需要的身份证上的信息
     *
     * @param type 信息使用掩码
     */
    public final void setRequiredFields(int type) {
        List<String> tempList = new ArrayList<>();
        // 姓名
        if ((type & 1) != 0) {
            tempList.add("page_a/name");
        }
        // 性别
        if ((type & 2) != 0) {
            tempList.add("page_a/gender");
        }
        // 民族
        if ((type & 4) != 0) {
            tempList.add("page_a/nation");
        }
        // 年份
        if ((type & 8) != 0) {
            tempList.add("page_a/year");
            tempList.add("page_a/month");
            tempList.add("page_a/day");
        }
        // 地址
        if ((type & 0x10) != 0) {
            tempList.add("page_a/address");
        }
        // 号码
        if ((type & 0x20) != 0) {
            tempList.add("page_a/number");
        }
        // 发卡机关
        if ((type & 0x40) != 0) {
            tempList.add("page_b/authority");
        }
        // 有效期
        if ((type & 0x80) != 0) {
            tempList.add("page_b/timelimit");
        }
        String keys = TextUtils.join(":", tempList.toArray(new String[tempList.size()]));
        IDCardKeyRunnable keyRunnable = new IDCardKeyRunnable(this, keys);
        postTask(2, keyRunnable);
    }

    @Override
    public void updateScanStatus(int status) {
        // With two sides, cardSide 1 plus flipped means the front is done. State 2 blocks status
        // callbacks, the front result is parsed, then the detector is reset and the back keys are
        // queued. cardSide becomes 2 while flipped stays true, so the next 99 finishes the scan.
        if (99 == status && scanStatus == 1) { // 收集的信息足够
            if (this.cardSide == 1 && this.flipped) { // 两面扫描时正面已完成，处理正面结果后切换到背面
                postScanStatus(2);
                this.postTask(6, new IDCardDetectorRunnable(this));
                this.postTask(2, new IDCardResetRunnable(this));
                setCardSide(2);
            } else {
                // 此时等待返回最终结果
                finishScan(0);
            }
        } else if (status != 73) {
            // 同一状态连续出现多次才通知用户
            StatusCounter counter = this.statusCounter;
            // Ordinary statuses, and 99 outside state 1, are counted here; 73 never reaches the
            // listener. For example, from a fresh counter the first 5 is stored with count 0 and
            // the second gives 1. The fourth in a row reaches 3 and is posted, and later repeats
            // keep posting with the count held at 3.
            if (counter.lastStatus == status) {
                int count = counter.repeatCount + 1;
                if (count >= 3) {
                    IDCardStatusRunnable runnable = new IDCardStatusRunnable(this, status);
                    Handler handler = this.callbackHandler;
                    if (null != handler) {
                        handler.post(runnable);
                    }
                    count = 3;
                }
                this.statusCounter.repeatCount = count;
            } else {
                // A different status restarts the count at 0, so codes that alternate are never
                // reported.
                counter.lastStatus = status;
                counter.repeatCount = 0;
            }
        }
    }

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
     * State 2 is set first, so later status runnables are dropped. Code -1 posts a null timeout
     * result. Code 0 queues a task that parses the detector result and merges any stored front
     * analyzer. Other codes only change the state.
     */
    public final void finishScan(int resultCode) {
        postScanStatus(2);
        if (resultCode == -1) { // 超时
            Runnable runnable = new IDCardResultRunnable(this, resultCode, null);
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
                            // A two-sided scan is parsed as side 0 even though cardSide is 2 by
                            // now.
                            int side = flipped ? 0 : cardSide;
                            IDCardInfo cardInfo = new IDCardInfo(new IdCardResultAnalyzer(ocrResult, side, resultAnalyzer));
                            notifyResult(IDCardTaskServer.this, resultCode, cardInfo);
                        } catch (IOException e) {
                            notifyResult(IDCardTaskServer.this, -2, null);
                        }
                        // Cleared after notifying, so the next scan starts with no stored front
                        // result and no pending flip.
                        resultAnalyzer = null;
                        flipped = false;
                    }
                }
            };
            postTask(6, runnable);
        }
    }

    /**
     * 设置扫描正反面
     *
     * @param cardSide 正面为1，反面为2，两面为0
     */
    public void setCardSide(int cardSide) {
        this.cardSide = cardSide;
        if (cardSide == 1) {
            setRequiredFields(63);
        } else if (cardSide == 2) {
            setRequiredFields(192);
        } else if (cardSide == 0) { // 两面都需扫描：先扫正面，并标记之后需翻转到背面
            flipped = true;
            setCardSide(1);
        }
    }

    public static void notifyResult(IDCardTaskServer server, final int code, final IDCardInfo info) {
        IDCardResultRunnable runnable = new IDCardResultRunnable(server, code, info);
        Handler handler = server.callbackHandler;
        if (null != handler) {
            handler.post(runnable);
        }
    }

    /**
     * Holds the last ordinary status and its repeat count. Both start at -1, so any first status
     * other than -1 counts as new.
     */
    public static class StatusCounter {
        public int lastStatus = -1;
        public int repeatCount = -1;
    }
}
