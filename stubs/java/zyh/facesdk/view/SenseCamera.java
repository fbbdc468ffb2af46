// Stands in for the face SDK's camera. There is no camera device here: the camera keeps its facing,
// preview size and frame callback, but never delivers a frame, so the OCR and liveness engines get
// no input.
package zyh.facesdk.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.Size;

public class SenseCamera {

    private final int facing;
    private final Size previewSize;
    private Camera.PreviewCallback previewCallback;
    private boolean previewing;

    private SenseCamera(int facing, int width, int height) {
        this.facing = facing;
        this.previewSize = new Size(width, height);
    }

    /** The size of the preview frames (the requested size). */
    public Size getPreviewSize() {
        return previewSize;
    }

    /** Clockwise degrees that turn a frame upright on a portrait screen (270 for the front camera). */
    public int getRotationDegrees() {
        return facing == 1 ? 270 : 90;
    }

    public void setOnPreviewFrameCallback(Camera.PreviewCallback callback) {
        this.previewCallback = callback;
    }

    /** Starts the preview; with no camera device no frame follows. */
    void startPreview() {
        previewing = true;
    }

    void stopPreview() {
        previewing = false;
    }

    boolean isPreviewing() {
        return previewing;
    }

    public void release() {
        previewing = false;
        previewCallback = null;
    }

    public static class Builder {
        private int facing;
        private int width = 1280;
        private int height = 720;

        public Builder(Context context) {
        }

        /** 0 back camera, 1 front camera. */
        public Builder setFacing(int facing) {
            this.facing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            if (width > 0 && height > 0) {
                this.width = width;
                this.height = height;
            }
            return this;
        }

        public SenseCamera build() {
            return new SenseCamera(facing, width, height);
        }
    }
}
