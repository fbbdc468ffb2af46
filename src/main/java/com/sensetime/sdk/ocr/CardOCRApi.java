/*
 * Static entry point for ID card OCR, built like the bank card API around one shared
 * IDCardTaskServer. Streaming use runs init, then start with a side, then input for each frame,
 * while reset, thresholds and destroy go through the engine's task queue. recognize is the
 * synchronous path: it calls the engine's detector directly on one image and converts the
 * OcrResult through IdCardResultAnalyzer into an IDCardInfo. init creates the engine and destroy
 * clears it.
 */
package com.sensetime.sdk.ocr;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;

import com.sensetime.sdk.IDCardDestroyRunnable;
import com.sensetime.sdk.IDCardInputRunnable;
import com.sensetime.sdk.IDCardQualityRunnable;
import com.sensetime.sdk.IDCardResetRunnable;
import com.sensetime.sdk.IDCardTaskServer;
import com.sensetime.sdk.IdCardResultAnalyzer;
import com.sensetime.sdk.ocr.model.IDCardInfo;
import com.sensetime.ssidmobile.sdk.CardOCRDetector;
import com.sensetime.ssidmobile.sdk.Launcher;
import com.sensetime.ssidmobile.sdk.STException;
import com.sensetime.ssidmobile.sdk.model.OcrResult;
import com.sensetime.ssidmobile.sdk.model.STImageOrientation;
import com.sensetime.ssidmobile.sdk.model.STPixelFormat;

import java.io.IOException;

/**
 *说明:  证卡识别-识别类
 *
 */
public final class CardOCRApi {
    /**
     * Null until init and again after destroy; while it is null, most calls throw
     * IllegalStateException.
     */
    public static IDCardTaskServer cardEngine;
    /**
     * Loads the same native library as BankCardOCRApi. System.loadLibrary does nothing for a
     * library already loaded by the same class loader, so loading both classes does not load it
     * twice.
     */
    public static boolean sLibraryLoaded;

    static {
        try {
            System.loadLibrary("ssid_spark_jni");
            sLibraryLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
            sLibraryLoaded = false;
        }
    }

    public static void enableLogcat(boolean enableLogCat) {
        Launcher.enableLogcat(enableLogCat);
    }

    /**
     * Get version of Core.
     *
     * @return Version of Core
     */
    public static String getCoreVersion() {
        return Launcher.getCoreVersion();
    }

    /**
     * Get version of API.
     *
     * @return Version of API
     */
    public static String getVersion() {
        return "1.0.3";
    }

    /**
     * 加载证书
     * @param licenseContent 加载字符串
     * @throws STException
     */
    public static void loadLicense(String licenseContent) throws STException {
        Launcher.loadLicense(licenseContent);
    }

    /**
     * 证件ocr检测器初始化
     * @param context 上下文
     * @param licenseContent 授权文件
     * @param appId 应用ID
     * @param appKey 秘钥key
     * @param appSecret 秘钥
     * @param onCardOCRListener 回调
     * @throws STException
     */
    public static void init(Context context, String licenseContent, String appId, String appKey, String appSecret, OnCardOCRListener onCardOCRListener)
            throws STException {
        // As in the bank API, the empty-license check comes before the engine is created. A
        // repeated init reuses the engine and restarts its scan with the new listener and
        // credentials.
        if(TextUtils.isEmpty(licenseContent))
            throw new STException("licenseContent can not be null", -1001);
        if (null == cardEngine) {
            cardEngine = new IDCardTaskServer();
        }
        cardEngine.startScan(licenseContent, 100, appId, appKey, appSecret, onCardOCRListener);
    }

    /**
     * 开始扫描证件
     * @param scanSide 扫描证件面
     */
    public static void start(int scanSide) throws IllegalStateException {
        // Accepts only 0, 1 or 2, the same side values IdCardResultAnalyzer assigns. The range
        // check runs before the init check, so 3 throws IllegalArgumentException even without an
        // engine.
        if (scanSide != 1 &&
                scanSide != 2 &&
                scanSide != 0) {
            throw new IllegalArgumentException("scanSide in the range @ScanSide");
        }
        if (null == cardEngine) {
            throw new IllegalStateException("Please call init(...) first.");
        }
        // Unlike reset, this sets the side directly on the engine instead of posting a task.
        cardEngine.setCardSide(scanSide);
    }

    /**
     * 重置证件检测
     * @throws IllegalStateException
     */
    public static void reset() throws IllegalStateException {
        if (null == cardEngine) {
            throw new IllegalStateException("Please call init(...) first.");
        }
        cardEngine.postTask(2, new IDCardResetRunnable(cardEngine));
    }

    /**
     * 检测输入
     * @param data 图片数据
     * @param pixelFormat 图片格式
     * @param w 图片宽度
     * @param h 图片高度
     * @param orientation 图片方向
     * @param roi 检测区域（roi区域检测）
     */
    public static void input(byte[] data,
                             @STPixelFormat int pixelFormat,
                             int w, int h,
                             @STImageOrientation int orientation,
                             Rect roi) {
        if (null == cardEngine) {
            return;
        }
        // Frames reach the engine only while scanStatus is 1; otherwise they are ignored.
        if (null != cardEngine && cardEngine.scanStatus == 1) {
            Handler handler = cardEngine.handler;
            // 上一帧尚未处理时丢弃当前帧
            if (handler == null || !handler.hasMessages(3)) {
                cardEngine.postTask(3, new IDCardInputRunnable(
                        cardEngine, data, pixelFormat, w, h, orientation, roi));
            }
        }
    }

    /**
     * 停止检测
     */
    public static void destroy() throws IllegalStateException {
        if (null != cardEngine) {
            // Once this returns, the field is null. input then returns silently, and reset, start,
            // setScanTimeout and recognize throw until init runs again.
            cardEngine.postTask(5, new IDCardDestroyRunnable(cardEngine));
            cardEngine.shutdown();
            cardEngine = null;
        }
    }

    /**
     * 设置扫描超时时间
     * @param timeoutMillis 超时时间
     * @throws IllegalStateException
     */
    public static void setScanTimeout(long timeoutMillis) throws IllegalStateException {
        // A negative timeout throws before the init check; zero passes and is stored directly on
        // the engine.
        if (timeoutMillis < 0) {
            throw new IllegalArgumentException("weak_light greater than 0");
        }
        if (null == cardEngine) {
            throw new IllegalStateException("Please call init(...) first.");
        }
        cardEngine.timeoutMillis = timeoutMillis;
    }

    /**
     * 设置证件检测阈值<br>
     * 单位为 %(0.0-1.0)
     * @param occlusion 遮挡阈值
     * @param crop 裁剪阈值
     * @param blur 模糊度阈值
     * @param strongLight 强光阈值
     * @param weakLight 弱光阈值
     * @throws IllegalStateException 当前调用异常时抛出异常
     * @throws IllegalArgumentException 入参值不合法时抛出异常
     */
    public static void setQualityThreshold(float occlusion, float crop, float blur, float strongLight, float weakLight)
            throws IllegalStateException, IllegalArgumentException {
        // All five thresholds are checked in argument order, each inclusive of 0 and 1, so the
        // first bad argument decides the exception: crop 1.5 with occlusion -0.1 reports
        // occlusion. Only after every check passes does a missing engine raise
        // IllegalStateException.
        if (occlusion < 0) {
            throw new IllegalArgumentException("occlusion greater than 0");
        }

        if (occlusion > 1) {
            throw new IllegalArgumentException("occlusion less than 1");
        }

        if (crop < 0) {
            throw new IllegalArgumentException("crop greater than 0");
        }

        if (crop > 1) {
            throw new IllegalArgumentException("crop less than 1");
        }

        if (blur < 0) {
            throw new IllegalArgumentException("blur greater than 0");
        }

        if (blur > 1) {
            throw new IllegalArgumentException("blur less than 1");
        }

        if (strongLight < 0) {
            throw new IllegalArgumentException("strong_light greater than 0");
        }

        if (strongLight > 1) {
            throw new IllegalArgumentException("strong_light less than 1");
        }

        if (weakLight < 0) {
            throw new IllegalArgumentException("weak_light greater than 0");
        }

        if (weakLight > 1) {
            throw new IllegalArgumentException("weak_light less than 1");
        }
        if (null == cardEngine) {
            throw new IllegalStateException("Please call init(...) first.");
        }
        // Without a detector, the thresholds are discarded silently; otherwise all five are posted
        // together in argument order.
        if (cardEngine.detector != null) {
            cardEngine.postTask(2, new IDCardQualityRunnable(
                    cardEngine, occlusion, crop, blur, strongLight, weakLight));
        }
    }


    /**
     * Calls the detector directly rather than posting a task, and ignores scanStatus. Returns null
     * when the detector is missing, when it returns null, or when parsing throws IOException.
     * Other exceptions from parsing, such as IllegalArgumentException for an unknown page key,
     * reach the caller.
     */
    public static IDCardInfo recognize(byte[] image,
                                       @STPixelFormat int format,
                                       int width, int height,
                                       @STImageOrientation int orientation) throws STException {
        if (null == cardEngine) {
            throw new IllegalStateException("Please call init(...) first.");
        }
        CardOCRDetector detector = cardEngine.detector;
        if (detector == null) {
            return null;
        }

        IDCardInfo result = null;
        OcrResult ocrResult = detector.recognize(image, format, width, height, orientation);
        if (ocrResult != null) {
            try {
                // Side 1 is only a default, because the page keys in the JSON reset mScanSide. A
                // page_b result is therefore stored in the analyzer's back fields.
                IdCardResultAnalyzer analyze = new IdCardResultAnalyzer(ocrResult, 1);
                if (analyze.mScanSide == 1 ||
                        analyze.mScanSide == 2) {
                    result = new IDCardInfo(analyze);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
