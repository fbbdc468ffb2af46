// Stand-in for ZXingLite's (com.king.zxing, imported here as com.google.zxing) CaptureHelper: runs a scanning screen:
// shows the back camera's preview (android.hardware.Camera) on the SurfaceView, decodes its frames with zxing core
// (the formats set, inverted codes too if asked) and gives the first code's text to the OnCaptureCallback; then it
// waits until the screen resumes again. The torch button switches the torch, two fingers zoom. Where there is no
// camera (as under Robolectric) the screen opens and gets no frames.
package com.google.zxing;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.camera.FrontLightMode;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("deprecation")
public class CaptureHelper implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final String TAG = "CaptureHelper";

    private final SurfaceView surfaceView;
    private final View ivTorch;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MultiFormatReader reader = new MultiFormatReader();
    private Collection<BarcodeFormat> decodeFormats;
    private FrontLightMode frontLightMode = FrontLightMode.AUTO;
    private boolean supportLuminanceInvert;
    private OnCaptureCallback onCaptureCallback;

    private Camera camera;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private boolean hasSurface;
    private boolean resumed;
    private volatile boolean decoding;
    private boolean torchOn;
    private float lastSpacing;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch, View tvTorchTip) {
        // The viewfinder draws itself; the torch tip is the layout's own text.
        this.surfaceView = surfaceView;
        this.ivTorch = ivTorch;
    }

    public CaptureHelper decodeFormats(Collection<BarcodeFormat> decodeFormats) {
        this.decodeFormats = decodeFormats;
        return this;
    }

    public CaptureHelper frontLightMode(FrontLightMode mode) {
        this.frontLightMode = mode;
        return this;
    }

    public CaptureHelper supportLuminanceInvert(boolean supportLuminanceInvert) {
        this.supportLuminanceInvert = supportLuminanceInvert;
        return this;
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        this.onCaptureCallback = callback;
        return this;
    }

    // ---------------------------------------------------------------- lifecycle

    public void onCreate() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (decodeFormats != null && !decodeFormats.isEmpty()) hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
        surfaceView.getHolder().addCallback(this);
        if (ivTorch != null) ivTorch.setOnClickListener(v -> setTorch(!torchOn));
        decodeThread = new HandlerThread("zxing-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
    }

    public void onResume() {
        resumed = true;
        decoding = true;
        if (hasSurface) openCamera(surfaceView.getHolder());
    }

    public void onPause() {
        resumed = false;
        closeCamera();
    }

    public void onDestroy() {
        closeCamera();
        if (decodeThread != null) decodeThread.quitSafely();
    }

    /** Two fingers apart or together zoom the camera in or out. */
    public boolean onTouchEvent(MotionEvent event) {
        if (camera == null || event.getPointerCount() < 2) return false;
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        float spacing = (float) Math.sqrt(dx * dx + dy * dy);
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            lastSpacing = spacing;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && lastSpacing > 0) {
            try {
                Camera.Parameters parameters = camera.getParameters();
                if (parameters.isZoomSupported()) {
                    int zoom = parameters.getZoom() + (spacing > lastSpacing ? 1 : spacing < lastSpacing ? -1 : 0);
                    parameters.setZoom(Math.max(0, Math.min(zoom, parameters.getMaxZoom())));
                    camera.setParameters(parameters);
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "Cannot zoom", e);
            }
            lastSpacing = spacing;
        }
        return true;
    }

    // ---------------------------------------------------------------- camera

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        if (resumed) openCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        closeCamera();
    }

    private void openCamera(SurfaceHolder holder) {
        if (camera != null) return;
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            // No back camera: the screen stays open with no frames.
            return;
        }
        try {
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
            if (frontLightMode == FrontLightMode.ON) setTorch(true);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Cannot start the camera preview", e);
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera == null) return;
        try {
            camera.setPreviewCallback(null);
            camera.stopPreview();
        } catch (RuntimeException ignored) {
            // Already stopped.
        }
        camera.release();
        camera = null;
        torchOn = false;
        if (ivTorch != null) ivTorch.setSelected(false);
    }

    private void setTorch(boolean on) {
        if (camera == null) return;
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFlashModes();
            String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            if (modes == null || !modes.contains(mode)) return;
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
            torchOn = on;
            if (ivTorch != null) ivTorch.setSelected(on);
        } catch (RuntimeException e) {
            Log.w(TAG, "Cannot switch the torch", e);
        }
    }

    // ---------------------------------------------------------------- decoding

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!decoding || data == null || decodeHandler == null) return;
        Camera.Size size;
        try {
            size = camera.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            return;
        }
        decoding = false;
        final int width = size.width;
        final int height = size.height;
        decodeHandler.post(() -> {
            Result result = decode(data, width, height);
            if (result == null) {
                decoding = resumed;
                return;
            }
            mainHandler.post(() -> {
                // The callback's return value is ignored, so nothing follows it here; in ZXingLite
                // a false return lets the helper handle the result itself by finishing the
                // activity with it.
                if (onCaptureCallback != null) onCaptureCallback.onResultCallback(result.getText());
            });
        });
    }

    /** A code in the YUV frame, or null. */
    private Result decode(byte[] data, int width, int height) {
        // The whole preview frame is decoded here, unlike ZXingLite, which crops the frame to the
        // viewfinder's scan rectangle before decoding.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            if (!supportLuminanceInvert) return null;
            try {
                return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source.invert())));
            } catch (ReaderException e2) {
                return null;
            }
        } finally {
            reader.reset();
        }
    }
}
