// Stands in for the face SDK's camera preview view: draws a plain placeholder (no camera image) and
// maps rectangles and circles between the view and the camera frame, which it fills centre-cropped
// after turning the frame upright.
package zyh.facesdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Size;
import android.widget.FrameLayout;

import zyh.facesdk.detect.bean.BoundInfo;

public class SenseCameraPreview extends FrameLayout {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SenseCamera camera;

    public SenseCameraPreview(Context context) {
        this(context, null);
    }

    public SenseCameraPreview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SenseCameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(32f);
    }

    public void start(SenseCamera camera) {
        this.camera = camera;
        if (camera != null) {
            camera.startPreview();
        }
        invalidate();
    }

    public void stop() {
        if (camera != null) {
            camera.stopPreview();
        }
        invalidate();
    }

    public void release() {
        stop();
        camera = null;
    }

    /** A view rectangle in frame coordinates; unchanged while no camera is started. */
    public Rect convertViewRectToPicture(Rect viewRect) {
        float[] t = transform();
        if (t == null || viewRect == null) {
            return viewRect == null ? null : new Rect(viewRect);
        }
        return new Rect(Math.round((viewRect.left - t[1]) / t[0]), Math.round((viewRect.top - t[2]) / t[0]),
                Math.round((viewRect.right - t[1]) / t[0]), Math.round((viewRect.bottom - t[2]) / t[0]));
    }

    /** A view circle in frame coordinates; unchanged while no camera is started. */
    public BoundInfo convertBoundInfoToPicture(BoundInfo bound) {
        float[] t = transform();
        if (t == null || bound == null) {
            return bound;
        }
        return new BoundInfo(Math.round((bound.getX() - t[1]) / t[0]), Math.round((bound.getY() - t[2]) / t[0]),
                Math.round(bound.getRadius() / t[0]));
    }

    /** {scale, x offset, y offset} of the upright frame drawn centre-cropped in the view. */
    private float[] transform() {
        if (camera == null || getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Size size = camera.getPreviewSize();
        boolean turned = camera.getRotationDegrees() % 180 != 0;
        float frameWidth = turned ? size.getHeight() : size.getWidth();
        float frameHeight = turned ? size.getWidth() : size.getHeight();
        float scale = Math.max(getWidth() / frameWidth, getHeight() / frameHeight);
        return new float[]{scale, (getWidth() - frameWidth * scale) / 2f, (getHeight() - frameHeight * scale) / 2f};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawText(camera != null && camera.isPreviewing() ? "camera: no device" : "camera",
                getWidth() / 2f, getHeight() / 2f, textPaint);
    }
}
