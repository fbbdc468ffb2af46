/*
 * A scan overlay that fills the view with a grey shade, leaving a centred rounded-rectangle window
 * clear. Inside the window it draws either white corner brackets or a front or back card image,
 * chosen by side. The window rectangle is recomputed in every onDraw, and getMaskRect and
 * getBgRect read that stored rectangle. Their values therefore reflect the last draw and are all
 * zero before the first one.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.gesturelock.ConvertUtils;

public class RoundFrameView extends View {

    private int mBackgroundColor = Color.parseColor("#f5f5f5");
    private float mWidthRatio = 0.8F;
    /**
     * The window is 80% of the view width, and its width divided by its height is 1.6.
     */
    private float mWidthHeightRatio = 1.6F;

    private Path path;
    private Paint paint;
    private RectF mDetectRectF = new RectF();
    private Rect mDetectRect = new Rect();

    /**
     * getContext() is usable here because field initialisers run after the View super constructor
     * has stored the context.
     */
    private float lineWidth = ConvertUtils.dp2px(getContext(), 15f);
    private int linePadding = ConvertUtils.dp2px(getContext(), 6f);
    private int mLineColor = Color.WHITE;

    /**
     * -1 draws corner brackets, 1 draws the front image, 2 draws the back image, and any other
     * value leaves the window empty.
     */
    private int side = -1;

    private RectF mBgRectF = new RectF();

    /**
     * 获得背景的大小
     */
    public RectF getBgRect() {

        // Insets the window by 10 dp on each side. The window edges are truncated to int before
        // the padding is applied.
        int padding = ConvertUtils.dp2px(getContext(), 10f);

        mBgRectF.left = (int) mDetectRectF.left + padding;
        mBgRectF.top = (int) mDetectRectF.top + padding;
        mBgRectF.right = (int) mDetectRectF.right - padding;
        mBgRectF.bottom = (int) mDetectRectF.bottom - padding;

        return mBgRectF;
    }

    /**
     * 扫描框
     */
    public Rect getMaskRect() {
        // Truncates the float window edges to whole pixels.
        mDetectRect.left = (int) mDetectRectF.left;
        mDetectRect.top = (int) mDetectRectF.top;
        mDetectRect.right = (int) mDetectRectF.right;
        mDetectRect.bottom = (int) mDetectRectF.bottom;

        return mDetectRect;
    }


    public RoundFrameView(Context context) {
        super(context);
        init(context);
    }

    public RoundFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RoundFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private Bitmap scanFrontBg;
    private Bitmap scanBackBg;

    private void init(Context context) {
        path = new Path();
        // The inverse fill type makes the path's region everything outside the rounded rectangle,
        // so clipping to it excludes the window.
        path.setFillType(Path.FillType.INVERSE_WINDING);

        paint = new Paint();
        paint.setColor(mLineColor);
        paint.setStrokeWidth(5f);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);

        scanFrontBg = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_scan_id_card_front);
        scanBackBg = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_scan_id_card_back);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();

        // For a 1000 x 1500 view: leftOffset = 100, the window is 800 wide and 800 / 1.6 = 500
        // tall, and topOffset = (1500 - 500) / 2 = 500, giving (100, 500, 900, 1000).
        float leftOffset = getWidth() * (1 - mWidthRatio) / 2;
        float topOffset = (getHeight() - getWidth() * mWidthRatio / mWidthHeightRatio) / 2;
        mDetectRectF.set(leftOffset, topOffset, getWidth() - leftOffset, getHeight() - topOffset);

        path.reset();
        path.addRoundRect(mDetectRectF, 20, 20, Path.Direction.CW);

        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.clipPath(path);
        // Paints only the area outside the window because of the clip. The following restore
        // removes the clip, so the brackets and images can draw inside the window.
        canvas.drawColor(mBackgroundColor);
        canvas.restore();

        if (side == -1) {
            // Each corner gets two lines of length lineWidth, starting linePadding inside the
            // window edge and pointing inward along both axes.
            canvas.drawLine(mDetectRectF.left + linePadding, mDetectRectF.top + linePadding, mDetectRectF.left + linePadding + lineWidth, mDetectRectF.top + linePadding, paint);
            canvas.drawLine(mDetectRectF.left + linePadding, mDetectRectF.top + linePadding, mDetectRectF.left + linePadding, mDetectRectF.top + linePadding + lineWidth, paint);
            canvas.drawLine(mDetectRectF.right - linePadding, mDetectRectF.top + linePadding, mDetectRectF.right - linePadding - lineWidth, mDetectRectF.top + linePadding, paint);
            canvas.drawLine(mDetectRectF.right - linePadding, mDetectRectF.top + linePadding, mDetectRectF.right - linePadding, mDetectRectF.top + linePadding + lineWidth, paint);
            canvas.drawLine(mDetectRectF.left + linePadding, mDetectRectF.bottom - linePadding, mDetectRectF.left + linePadding + lineWidth, mDetectRectF.bottom - linePadding, paint);
            canvas.drawLine(mDetectRectF.left + linePadding, mDetectRectF.bottom - linePadding, mDetectRectF.left + linePadding, mDetectRectF.bottom - linePadding - lineWidth, paint);
            canvas.drawLine(mDetectRectF.right - linePadding, mDetectRectF.bottom - linePadding, mDetectRectF.right - linePadding - lineWidth, mDetectRectF.bottom - linePadding, paint);
            canvas.drawLine(mDetectRectF.right - linePadding, mDetectRectF.bottom - linePadding, mDetectRectF.right - linePadding, mDetectRectF.bottom - linePadding - lineWidth, paint);

        } else {
            paint.setFilterBitmap(true);
            if (side == 1) {
                //正面
                canvas.drawBitmap(scanFrontBg, null, getBgRect(), paint);
            }
            if (side == 2) {//反面
                canvas.drawBitmap(scanBackBg, null, getBgRect(), paint);
            }
        }
    }


    /**
     * @param side 1 代表正面，2 代表反面，-1 只绘制扫描框四角
     */
    public void setSide(int side) {
        // Only stores the value; it is read on the next onDraw, and nothing here requests a
        // redraw.
        this.side = side;
    }
}
