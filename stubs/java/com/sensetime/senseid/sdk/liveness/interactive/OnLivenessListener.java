// Stands in for the SenseTime liveness SDK's listener.
package com.sensetime.senseid.sdk.liveness.interactive;

import android.graphics.Rect;

import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.interactive.type.FaceOcclusion;

import java.util.List;

public interface OnLivenessListener {
    void onInitialized();

    void onAligned();

    void onMotionSet(int index, int motion);

    void onStatusUpdate(int status, FaceOcclusion occlusion, int flag);

    void onDetectOver(ResultCode code, byte[] image, List<byte[]> images, Rect faceRect);

    void onError(ResultCode code);
}
