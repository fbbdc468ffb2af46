/*
 * A banner whose height is always its measured width times a height-to-width ratio. The ratio
 * comes from the RatioBanner styleable, setRatio, or 0.5625. The banner also fills a shared
 * FnadClickLinkMacroData with the touch-down and touch-up coordinates and its measured size, and
 * exposes it through getLinkMacroData. Touch handling only records values and always returns the
 * base class's intercept decision.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.talvatro.tft.R;
import com.talvatro.tft.app.vendor.fnad.FnadClickLinkMacroData;
import com.youth.banner.Banner;

public class RatioBanner extends Banner {

    /**
     * 默认比率，对应高度比上宽度。
     */
    private static final float DEFAULT_RATIO = 0.5625F;

    private final FnadClickLinkMacroData mLinkMacroData = new FnadClickLinkMacroData();

    public FnadClickLinkMacroData getLinkMacroData() {
        return mLinkMacroData;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Compares the raw action without masking, so pointer-index bits on multi-touch events
        // fall outside these cases.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int downX = (int) ev.getX();
                int downY = (int) ev.getY();
                mLinkMacroData.setDownX(downX);
                mLinkMacroData.setDownY(downY);
                break;

            case MotionEvent.ACTION_UP:
                int upX = (int) ev.getX();
                int upY = (int) ev.getY();

                mLinkMacroData.setUpX(upX);
                mLinkMacroData.setUpY(upY);

                // Each release resets the requested size fields to 0.
                mLinkMacroData.setReqWidth(0);
                mLinkMacroData.setReqHeight(0);
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public RatioBanner(Context context) {
        this(context, null);
    }

    private float mRatio;

    public RatioBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioBanner);
        // Reads index 0 of the styleable, falling back to 0.5625 (9:16) when the attribute is
        // absent.
        mRatio = typedArray.getFloat(0, DEFAULT_RATIO);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // For example, a width of 1080 gives (int) 607.5 = 607, which is forced as an EXACTLY
        // height.
        int height = (int) (mRatio * width);
        int newHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);

        mLinkMacroData.setWidth(width);
        mLinkMacroData.setHeight(View.MeasureSpec.getSize(newHeightMeasureSpec));
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }

    /**
     * 设置宽度和高度比率，
     *
     * @param ratio 该比率为 高度比上宽度所得
     */
    public void setRatio(float ratio) {
        mRatio = ratio;
        // Triggers a new measure pass so that onMeasure applies the new ratio.
        requestLayout();
    }
}
