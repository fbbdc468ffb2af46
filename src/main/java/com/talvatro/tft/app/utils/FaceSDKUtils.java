package com.talvatro.tft.app.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.talvatro.tft.app.constants.FaceCodeMsg;

import zyh.facesdk.FaceSDK;

/**
 * Starts the face and ID-card recognition SDK (certificate check and models) before a face or
 * OCR screen is used.
 */
public class FaceSDKUtils {

    /**
     * The recognition service the SDK checks its certificate with.
     */
    private static final String FACE_HOST = "https://facesdk.example:48002/";

    private FaceSDKUtils() {
        throw new AssertionError();
    }

    /**
     * onInitialized runs on the main thread once the SDK can be used; a failure shows why, and
     * the caller may try again.
     */
    public static void initSDK(Activity activity, Runnable onInitialized) {
        Handler main = new Handler(Looper.getMainLooper());
        FaceSDK.INSTANCE.init(activity, FACE_HOST, code -> main.post(() -> {
            if (code.code == FaceCodeMsg.SUCCESS.getCode()) {
                if (onInitialized != null) {
                    onInitialized.run();
                }
            } else {
                String message = FaceCodeMsg.getMessage(code.code);
                TUtils.showShort(TextUtils.isEmpty(message) ? "人脸识别服务初始化失败，请稍后重试" : message);
            }
        }));
    }
}
