/*
 * Static entry point for bank card scanning, wrapping one shared BankCardTaskServer. init creates
 * the engine once and starts a scan, and reset, start and setQualityThreshold post tasks to it.
 * input forwards camera frames while the engine's scanStatus is 1, and destroy posts a teardown
 * task, shuts the engine down and drops the reference. reset, start, setScanTimeout and
 * setQualityThreshold throw IllegalStateException while the engine is null, so init must come
 * first and must run again after destroy. The version, logging and license calls go straight to
 * Launcher and need no engine.
 */
package com.sensetime.sdk.ocr;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;

import com.sensetime.sdk.BankCardDestroyRunnable;
import com.sensetime.sdk.BankCardInputRunnable;
import com.sensetime.sdk.BankCardKeyRunnable;
import com.sensetime.sdk.BankCardQualityRunnable;
import com.sensetime.sdk.BankCardResetRunnable;
import com.sensetime.sdk.BankCardTaskServer;
import com.sensetime.ssidmobile.sdk.Launcher;
import com.sensetime.ssidmobile.sdk.STException;
import com.sensetime.ssidmobile.sdk.model.STImageOrientation;
import com.sensetime.ssidmobile.sdk.model.STPixelFormat;

/**
 * 银行卡识别API
 *
 */
public final class  BankCardOCRApi {
    /**
     * Set by the static block. False means the native library failed to load; the error is only
     * printed, so loading the class still succeeds.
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

    /**
     * Null before init and again after destroy.
     */
    public static BankCardTaskServer bankCardEngine;

    public static void enableLogcat(boolean enable) {
        Launcher.enableLogcat(enable);
    }

    public static String getCoreVersion() {
        return Launcher.getCoreVersion();
    }

    public static String getVersion() {
        return "1.0.3";
    }

    public static void loadLicense(String licenseContent) throws STException {
        Launcher.loadLicense(licenseContent);
    }

    /**
     * 初始化检测器
     *
     * @param context 上下文对象
     * @param licenseContent 授权内容
     * @param appId 应用ID
     * @param listener 监听器
     * @throws STException licenseContent为空时抛出异常
     */
    public static void init(Context context, String licenseContent, String appId, OnBankCardOCRListener listener)
            throws STException {
        // The license check runs before any engine exists, so an empty license leaves
        // bankCardEngine untouched.
        if(TextUtils.isEmpty(licenseContent)){
            throw new STException("licenseContent can not be null", -1001);
        }
        // A second init reuses the existing engine and calls startScan on it again instead of
        // building a new one.
        if (null == bankCardEngine) {
            bankCardEngine = new BankCardTaskServer();
        }
        bankCardEngine.startScan(licenseContent, 101, appId, listener);
    }

    /**
     * 重置检测器
     *
     * @throws IllegalStateException 未调用init时抛出异常
     */
    public static void reset() {
        if (null == bankCardEngine) {
            throw new IllegalStateException("Please call init(...) first.");
        }
        bankCardEngine.postTask(2, new BankCardResetRunnable(bankCardEngine));
    }

    /**
     * 开始检测
     *
     * @throws IllegalStateException 未调用init时抛出异常
     */
    public static void start() throws IllegalArgumentException {
        if (null == bankCardEngine) {
            throw new IllegalStateException("Please call init(...) first.");
        }
        bankCardEngine.postTask(2, new BankCardKeyRunnable(bankCardEngine));
    }

    /**
     * 输入检测帧数据及相关信息
     *
     * @param data 图片数据
     * @param pixelFormat 像素格式
     * @param w 宽度
     * @param h 高度
     * @param orientation 方向
     * @param roi 裁剪区域
     */
    public static void input(byte[] data,
                             @STPixelFormat int pixelFormat,
                             int w, int h,
                             @STImageOrientation int orientation,
                             Rect roi) {
        if (null == bankCardEngine) {
            return;
        }
        // Frames are accepted only while scanStatus equals 1; in any other status they are dropped
        // without notice.
        if (null != bankCardEngine && bankCardEngine.scanStatus == 1) {
            Handler handler = bankCardEngine.handler;
            // 上一帧尚未处理时丢弃当前帧
            if (handler == null || !handler.hasMessages(3)) {
                bankCardEngine.postTask(3, new BankCardInputRunnable(
                        bankCardEngine, data, pixelFormat, w, h, orientation, roi));
            }
        }
    }

    /**
     * 停止检测并释放资源
     */
    public static void destroy() {
        if (null != bankCardEngine) {
            // The destroy task is posted before shutdown and the field is cleared last. Later
            // input calls then return early, and reset or start throw until init runs again.
            bankCardEngine.postTask(5, new BankCardDestroyRunnable(bankCardEngine));
            bankCardEngine.shutdown();
            bankCardEngine = null;
        }
    }

    /**
     * 设置检测超时时间
     *
     * @param timeoutMillis 超时时间
     */
    public static void setScanTimeout(long timeoutMillis) throws IllegalArgumentException {
        // The timeout is checked first, so a negative value throws IllegalArgumentException even
        // before init, while zero is accepted. The value is written straight into the engine field
        // rather than posted as a task.
        if (timeoutMillis < 0) {
            throw new IllegalArgumentException("weak_light greater than 0");
        }
        if (null == bankCardEngine) {
            throw new IllegalStateException("Please call init(...) first.");
        }
        bankCardEngine.timeoutMillis = timeoutMillis;
    }

    /**
     * 设置证件检测阈值<br>
     * 单位为 %(0.0-1.0)
     *
     * @param blur 模糊度阈值
     * @throws IllegalStateException 当前调用异常时抛出异常
     * @throws IllegalArgumentException 入参值不合法时抛出异常
     */
    public static void setQualityThreshold(
            float blur)
            throws IllegalArgumentException {
        // Bounds are inclusive: 0 and 1 pass, 1.01 throws. Validation comes before the init check.
        if (blur < 0) {
            throw new IllegalArgumentException("blur greater than 0");
        }

        if (blur > 1) {
            throw new IllegalArgumentException("blur less than 1");
        }

        if (null == bankCardEngine) {
            throw new IllegalStateException("Please call init(...) first.");
        }
        // With no detector yet, a valid threshold is dropped silently. Only blur is forwarded; the
        // other four number slots of BankCardQualityRunnable get 0.
        if (bankCardEngine.detector != null) {
            bankCardEngine.postTask(2, new BankCardQualityRunnable(
                    bankCardEngine, 0, 0, blur, 0, 0));
        }
    }
}
