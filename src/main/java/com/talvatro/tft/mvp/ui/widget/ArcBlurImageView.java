/*
 * Draws a header image: a blurred, darkened copy of the picture stretched across the view, with a
 * rounded-corner copy of the same picture scaled to the inset width and anchored to the bottom. It
 * is also a Picasso Target, so setImageUrl loads into it and the load callbacks feed
 * setImageBitmap or setDefaultImageBitmap. Until an image arrives, or after a failed load, it
 * paints a grey fill with a default logo. onSizeChanged fixes the rectangles that onDraw uses, and
 * every frame ends with a white concave arc over the bottom edge.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.BlurBitmapUtil;
import com.talvatro.tft.app.utils.DensityUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.math.BigDecimal;

public class ArcBlurImageView extends View implements Target {


    /**
     * The blurred background and the rounded foreground are set together and cleared together, so
     * onDraw's check for both being null means no image is present.
     */
    private Bitmap mBitmapBg;
    private Bitmap mBitmapSrc, mBitmapDefault;
    private RectF mRectBg = new RectF();
    private RectF mRectSrc = new RectF();
    private RectF mRectLogo = new RectF();

    private Paint mPaint, rectPaint;
    private int mWidth, mHeight;
    /**
     * From attribute index 2, default 90dp: the highest point the foreground may start at. A
     * taller image is squeezed into the height that remains.
     */
    private float mSrcImageTop;
    /**
     * From attribute index 1, default 40dp: the left and right inset of the foreground.
     */
    private float mSrcImageSpace;
    /**
     * From attribute index 0, default 40dp: the gap between the default logo's bottom and the view
     * bottom.
     */
    private float mDefaultImageBottom;
    private int backgroundColor = 0xff999999;

    public ArcBlurImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);


        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ArcBlurImageView);
        mSrcImageTop = typedArray.getDimension(2, DensityUtil.dpToPx(90f));
        mSrcImageSpace = typedArray.getDimension(1, DensityUtil.dpToPx(40f));
        mDefaultImageBottom = typedArray.getDimension(0, DensityUtil.dpToPx(40f));
        mBitmapDefault = getBitmap(R.drawable.img_default_loading_logo);

        typedArray.recycle();

        init();
    }

    /**
     * Divides to two decimal places with half-down rounding through BigDecimal; 540 / 360 gives
     * 1.50 and 1000 / 3 gives 333.33. A zero divisor throws ArithmeticException.
     */
    private float divide(float a, float b) {
        BigDecimal a2 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        return a2.divide(b2, 2, BigDecimal.ROUND_HALF_DOWN).floatValue();
    }

    /**
     * Renders a drawable into a new ARGB bitmap at its intrinsic size, so the drawable needs a
     * positive intrinsic width and height.
     */
    private Bitmap getBitmap(@DrawableRes int imageResId) {
        Drawable drawable = getResources().getDrawable(imageResId);
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable
                .getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable
                .getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
        // The corner radius is 2% of the width, e.g. 10px for a 500px-wide image.
        float roundPx = (float) (bitmap.getWidth() * 0.02);
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth()
                , bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        //先画圆角矩形
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // SRC_IN keeps the bitmap's pixels only where the rounded rectangle was painted, which
        // cuts off the corners.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        //再把原来的bitmap画到现在的bitmap
        canvas.drawBitmap(bitmap, rect, rect, paint);
        paint.reset();
        return output;
    }

    private void init() {
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);

        // Translucent black drawn over the blurred background to darken it.
        rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectPaint.setStyle(Paint.Style.FILL);
        rectPaint.setColor(Color.BLACK);
        rectPaint.setAlpha(0x78);//对应的十进制数字是120
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        setDefaultImageBitmap();
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

        setImageBitmap(bitmap);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }

    @Override
    public void onDraw(Canvas canvas) {
        // In the placeholder branch the logo keeps its aspect ratio at the width of mRectLogo and
        // grows upward from mRectLogo.bottom. For example, a 1080-wide view gives a 540 logo
        // width, so a 270x90 logo scales by 2.00 to 180 high.
        if (null == mBitmapBg && null == mBitmapSrc) {
            mPaint.setColor(backgroundColor);
            canvas.drawRect(0, 0, mWidth, mHeight, mPaint);
            if (null != mBitmapDefault) {
                int sourceImageH = mBitmapDefault.getHeight();
                int sourceImageW = mBitmapDefault.getWidth();
                float scaleWithW = divide(mWidth - mRectLogo.left * 2, sourceImageW);
                mRectLogo.top = mRectLogo.bottom - sourceImageH * scaleWithW;
                canvas.drawBitmap(mBitmapDefault, null, mRectLogo, mPaint);
            }
        } else {
            // The background and its dark overlay are drawn in an offscreen layer that is
            // composited back before the foreground, which is drawn straight onto the canvas.
            int sc = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
            canvas.drawBitmap(mBitmapBg, null, mRectBg, mPaint);
            canvas.drawRect(0, 0, mWidth, mHeight, rectPaint);


            int sourceImageH = mBitmapSrc.getHeight();
            int sourceImageW = mBitmapSrc.getWidth();

            // The foreground width is the view width minus both insets, and its height follows
            // that scale, but its top never rises above mSrcImageTop. With a 1080x900 view, a 120
            // inset and a 420x300 source, the scale is 2.00, the height 600 and the top 300. A
            // 420x600 source would give a top of -300, which is clamped, so the image is squeezed
            // vertically.
            float scaleWithW = divide(mWidth - mSrcImageSpace * 2, sourceImageW);
            float realTop = mHeight - sourceImageH * scaleWithW;
            float scaleTop = realTop < mSrcImageTop ? mSrcImageTop : realTop;

            mRectSrc.left = mSrcImageSpace;
            mRectSrc.top = scaleTop;
            mRectSrc.right = mWidth - mRectSrc.left;
            mRectSrc.bottom = mHeight;
            canvas.restoreToCount(sc);

            canvas.drawBitmap(mBitmapSrc, null, mRectSrc, mPaint);

        }


        // Fills white between the view bottom and a quadratic curve from 90% height at both sides,
        // with its control point at 110%. The curve's midpoint lands on the bottom edge: for
        // height 400 the sides start at 360 and the centre touches 400.
        Path path = new Path();
        path.moveTo(0, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(), getHeight() * 0.90f);
        path.quadTo(getWidth() / 2f, getHeight() * 1.10f, 0, getHeight() * 0.90f);
        path.lineTo(0, getHeight());
        path.close();
        mPaint.setColor(Color.WHITE);
        canvas.drawPath(path, mPaint);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The rectangles depend only on the size, so they are recomputed here and reused by every
        // onDraw.
        mHeight = getHeight();
        mWidth = getWidth();


        mRectBg.top = mRectBg.left = 0;
        mRectBg.right = mWidth;
        mRectBg.bottom = mHeight;

        // Uses integer division, so the logo spans the middle half of the width, e.g. 270 to 810
        // for a width of 1080.
        mRectLogo.left = mWidth / 4;
        mRectLogo.right = mWidth - mRectLogo.left;
        mRectLogo.bottom = mHeight - mDefaultImageBottom;
    }

    public void setDefaultImageBitmap() {
        mBitmapSrc = null;
        mBitmapBg = null;
        postInvalidate();
    }

    public void setImageBitmap(Bitmap bitmap) {
        // Both copies come from the same loaded bitmap, and postInvalidate allows the call from
        // any thread.
        mBitmapSrc = getRoundedCornerBitmap(bitmap);
        mBitmapBg = BlurBitmapUtil.blurBitmap(getContext(), bitmap, 25F);
        postInvalidate();
    }

    public void setImageUrl(String url) {
        Picasso.with(getContext()).load(url).into(this);
    }
}
