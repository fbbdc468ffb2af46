// Stands in for the SenseTime interactive-liveness SDK. The engine's licence cannot be verified here
// (the licence check stays in force), so init answers onError(ERROR_LICENSE_INVALID) on the main
// thread and the detector never starts: its settings, start and frames are taken and ignored.
package com.sensetime.senseid.sdk.liveness.interactive;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import com.sensetime.senseid.sdk.liveness.interactive.common.type.PixelFormat;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.interactive.type.BoundInfo;

public final class InteractiveLivenessApi {

    private InteractiveLivenessApi() {
    }

    public static void init(Context context, String licensePath, String detectionModelPath, String alignmentModelPath,
                            String frameSelectorModelPath, String antiSpoofingModelPath, final OnLivenessListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(ResultCode.ERROR_LICENSE_INVALID));
        }
    }

    public static void setDetectTimeout(long timeout) {
    }

    public static void setBrowOcclusion(boolean enable) {
    }

    public static void start(int[] motions, int complexity) {
    }

    public static void inputData(byte[] image, PixelFormat format, Size previewSize, Rect previewRect,
                                 boolean frontCamera, int rotation, BoundInfo bound) {
    }

    public static void cancel() {
    }

    public static void release() {
    }
}
