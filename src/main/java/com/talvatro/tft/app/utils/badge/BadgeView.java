/*
 * Draws a badge as a custom View layered over a target. attachTo wraps the target in a
 * BadgeContainer that sizes the badge to match it. showLabel or showDot sets the text and
 * background drawable, and measureText sizes the text box. onDraw then places a circle, pill or
 * dot near the top right corner. A null text means hidden, an empty text means a dot, and any
 * other text means a label.
 */
package com.talvatro.tft.app.utils.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.talvatro.tft.R;

/**
 * 角标控件
 * 请用 {@link TftBadge} 代替
 */
@Deprecated
public class BadgeView extends View implements Badge {

    /**
     * 文字符串
     */
    public String mBadgeText;
    /**
     * 文字大小
     */
    public float mBadgeTextSize;
    /**
     * 背景颜色
     */
    public int mColorBackground;
    /**
     * 文字颜色
     */
    public int mColorBadgeText;
    /**
     * 绘制文字的Paint
     */
    public TextPaint mBadgeTextPaint;
    /**
     * 绘制背景的Paint
     */
    public Paint mBadgeBackgroundPaint;
    /**
     * 绘制文字区域的矩形
     */
    public RectF mBadgeTextRect;
    /**
     * 背景矩形
     */
    public RectF mBadgeBackgroundRect;
    /**
     * 圆心的位置
     */
    public PointF mBadgeCenter;
    /**
     * 文字的度量
     */
    public Paint.FontMetrics mBadgeTextFontMetrics;
    /**
     * 当mBadgeText.length() > 1是的当前背景与文字之间的间距
     */
    public float mBadgePadding;
    /**
     * 当前控件的宽度
     */
    public int mWidth;
    /**
     * 当前控件的高度
     */
    public int mHeight;
    /**
     * 提供显示的View
     */
    public View mTargetView;

    /**
     * When set, this is drawn in place of the paint-filled shape; showDot and showLabel replace
     * it.
     */
    public Drawable mDrawableBackground;

    public BadgeView(Context context) {
        this(context, null);
    }

    private BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Rounds density-scaled dp to the nearest pixel: 10dp at density 3 gives 30.5, which the cast
     * turns into 30.
     */
    public static int dp2px(Context context, float value) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }

    private void init() {
        // The text paint uses SRC_IN, which keeps text pixels only where something is already
        // drawn, so the badge renders in a software layer and the background must be painted
        // before the text.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mBadgeTextRect = new RectF();
        mBadgeBackgroundRect = new RectF();
        mBadgeCenter = new PointF();
        mBadgeTextPaint = new TextPaint();
        mBadgeTextPaint.setAntiAlias(true);
        mBadgeTextPaint.setSubpixelText(true);
        mBadgeTextPaint.setFakeBoldText(true);
        mBadgeTextPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        mBadgeBackgroundPaint = new Paint();
        mBadgeBackgroundPaint.setAntiAlias(true);
        mBadgeBackgroundPaint.setStyle(Paint.Style.FILL);
        mColorBackground = 0xFFE84E40;
        mColorBadgeText = 0xFFFFFFFF;
        mBadgeTextSize = dp2px(getContext(), 10);
        mBadgePadding = dp2px(getContext(), 4);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
    }

    private void initPaints() {
        mBadgeBackgroundPaint.setColor(mColorBackground);
        mBadgeTextPaint.setColor(mColorBadgeText);
        mBadgeTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    private void measureText() {
        mBadgeTextRect.left = 0;
        mBadgeTextRect.top = 0;
        // Null or empty text gives a zero-size box; hide and showDot rely on this.
        if (TextUtils.isEmpty(mBadgeText)) {
            mBadgeTextRect.right = 0;
            mBadgeTextRect.bottom = 0;
        } else {
            mBadgeTextPaint.setTextSize(mBadgeTextSize);
            mBadgeTextRect.right = mBadgeTextPaint.measureText(mBadgeText);
            mBadgeTextFontMetrics = mBadgeTextPaint.getFontMetrics();
            // Height spans the font's ascent to descent, not the glyph bounds of this particular
            // text.
            mBadgeTextRect.bottom = mBadgeTextFontMetrics.descent - mBadgeTextFontMetrics.ascent;
        }
    }

    @Override
    public Badge attachTo(View target) {
        if (target == null) {
            throw new IllegalStateException("anchor can not be null");
        }

        // 如果原先关联了一个Badge则移除
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }

        // Only a target that already sits in a ViewGroup can be badged; otherwise the badge stays
        // detached and mTargetView keeps its previous value.
        ViewParent targetParent = target.getParent();
        if (targetParent instanceof ViewGroup) {
            mTargetView = target;
            if (targetParent instanceof BadgeContainer) {
                ((BadgeContainer) targetParent).addView(this);
            } else {
                // Replaces the target with a new BadgeContainer at the same child index and with
                // the same layout params, then puts both target and badge inside it, so siblings
                // see no change in layout.
                ViewGroup group = (ViewGroup) targetParent;
                int index = group.indexOfChild(target);
                ViewGroup.LayoutParams params = target.getLayoutParams();
                group.removeView(target);
                BadgeContainer container = new BadgeContainer(getContext());
                if (targetParent instanceof RelativeLayout) {
                    // Copying the id lets RelativeLayout rules that refer to the target position
                    // the container instead.
                    int id = target.getId();
                    container.setId(id);
                }
                group.addView(container, index, params);
                container.addView(target);
                container.addView(this);
            }
        }
        return this;
    }

    @Override
    public void hide() {
        // Null text makes isVisible false and makes onDraw skip drawing.
        mBadgeText = null;
        measureText();
        invalidate();
    }

    @Override
    public boolean isVisible() {
        return (mBadgeText != null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (mBadgeText == null) {
            return;
        }
        initPaints();
        float radius = getBadgeCircleRadius();
        PointF center = findBadgeCenter();
        drawBadge(canvas, center, radius);
    }

    private void drawBadgeBackground(Canvas canvas) {
        mBadgeBackgroundPaint.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
        int l = (int) mBadgeBackgroundRect.left;
        int t = (int) mBadgeBackgroundRect.top;
        int r = (int) mBadgeBackgroundRect.right;
        int b = (int) mBadgeBackgroundRect.bottom;
        mDrawableBackground.setBounds(l, t, r, b);
        mDrawableBackground.draw(canvas);
    }

    private void drawBadge(Canvas canvas, PointF badgeCenter, float radius) {
        if (badgeCenter.x == -1000 && badgeCenter.y == -1000) {
            return;
        }
        // Dots and one-character labels get a square bound of side 2 * radius, filled as a circle
        // when there is no drawable.
        if (mBadgeText.isEmpty() || mBadgeText.length() == 1) {
            mBadgeBackgroundRect.left = badgeCenter.x - (int) radius;
            mBadgeBackgroundRect.top = badgeCenter.y - (int) radius;
            mBadgeBackgroundRect.right = badgeCenter.x + (int) radius;
            mBadgeBackgroundRect.bottom = badgeCenter.y + (int) radius;
            if (mDrawableBackground != null) {
                drawBadgeBackground(canvas);
            } else {
                canvas.drawCircle(badgeCenter.x, badgeCenter.y, radius, mBadgeBackgroundPaint);
            }
        } else {
            // Longer labels get a pill whose width is the text width plus padding on each side and
            // whose height is the text height plus half the padding on each side; text 20x12 with
            // padding 4 gives a 28x16 rectangle with corner radius 8.
            mBadgeBackgroundRect.left = badgeCenter.x - (mBadgeTextRect.width() / 2 + mBadgePadding);
            mBadgeBackgroundRect.top = badgeCenter.y - (mBadgeTextRect.height() / 2 + mBadgePadding * 0.5f);
            mBadgeBackgroundRect.right = badgeCenter.x + (mBadgeTextRect.width() / 2 + mBadgePadding);
            mBadgeBackgroundRect.bottom = badgeCenter.y + (mBadgeTextRect.height() / 2 + mBadgePadding * 0.5f);
            float r = mBadgeBackgroundRect.height() / 2;
            if (mDrawableBackground != null) {
                drawBadgeBackground(canvas);
            } else {
                canvas.drawRoundRect(mBadgeBackgroundRect, r, r, mBadgeBackgroundPaint);
            }
        }

        if (!mBadgeText.isEmpty()) {
            // Centres the font's top-to-bottom box in the background: a background spanning 0..16
            // with font top -11 and bottom 3 gives a baseline of (16 + 11 - 3) / 2 = 12.
            canvas.drawText(mBadgeText, badgeCenter.x, (mBadgeBackgroundRect.bottom + mBadgeBackgroundRect.top - mBadgeTextFontMetrics.bottom - mBadgeTextFontMetrics.top) / 2, mBadgeTextPaint);
        }
    }

    /**
     * Empty text gives just the padding. One character gives half the larger text dimension plus
     * half the padding, so 12 high, 7 wide and padding 4 give 8. Longer text reads the last pill
     * height, which drawBadge does not use because it builds its own bounds for that case.
     */
    private float getBadgeCircleRadius() {
        float radius;
        if (mBadgeText.isEmpty()) {
            radius = mBadgePadding;
        } else if (mBadgeText.length() == 1) {
            if (mBadgeTextRect.height() > mBadgeTextRect.width()) {
                radius = mBadgeTextRect.height() / 2 + mBadgePadding * 0.5f;
            } else {
                radius = mBadgeTextRect.width() / 2 + mBadgePadding * 0.5f;

            }
        } else {
            radius = mBadgeBackgroundRect.height() / 2;
        }
        return radius;
    }

    private PointF findBadgeCenter() {
        float maxLine = Math.max(mBadgeTextRect.height(), mBadgeTextRect.width());
        // The label centre is inset from the top right corner: width 100, text 20x12 and padding 4
        // give x = 100 - (10 + 4) = 86 and y = 4 + 6 = 10.
        mBadgeCenter.x = mWidth - (maxLine / 2 + mBadgePadding);
        mBadgeCenter.y = mBadgePadding + mBadgeTextRect.height() / 2;
        // 如果是单纯的小红点需要处理大小和位置
        if (mBadgeText != null && mBadgeText.isEmpty()) {
            // A dot is placed instead at 75% of the target's width and 15% of its height, which
            // needs attachTo to have set mTargetView.
            mBadgeCenter.x = mTargetView.getWidth() * 0.75f;
            mBadgeCenter.y = mTargetView.getHeight() * 0.15f;
        }
        return mBadgeCenter;
    }

    @Override
    public void showDot() {
        // Empty text marks dot mode; the red circle drawable is drawn over a radius equal to
        // mBadgePadding.
        mDrawableBackground = ContextCompat.getDrawable(getContext(), R.drawable.red_circle);
        mBadgeText = "";
        measureText();
        invalidate();
    }

    @Override
    public void showLabel(String message, int color) {
        // The label background is this drawable tinted with the given colour; if the resource
        // yields null, the shape is filled with mColorBackground instead.
        Drawable tft_circle = ContextCompat.getDrawable(getContext(), R.drawable.bg_core_function_badge);
        mDrawableBackground = tft_circle;
        if (mDrawableBackground != null) {
            mDrawableBackground.setTint(color);
        }
        mBadgeText = message;
        measureText();
        invalidate();
    }

    /**
     * Holds one content view and a BadgeView in the same area, so the badge overlays the content
     * without affecting the layout around it.
     */
    public static class BadgeContainer extends ViewGroup {
        public BadgeContainer(Context context) {
            super(context);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            View content = null;
            View badge = null;
            // The last non-BadgeView child becomes the content and the last BadgeView becomes the
            // badge.
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                if (!(view instanceof BadgeView)) {
                    content = view;
                } else {
                    badge = view;
                }
            }
            if (content == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } else {
                content.measure(widthMeasureSpec, heightMeasureSpec);
                if (badge != null) {
                    // The badge is measured exactly to the content's size, which then becomes its
                    // mWidth and mHeight for drawing.
                    badge.measure(MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(content.getMeasuredHeight(), MeasureSpec.EXACTLY));
                }
                setMeasuredDimension(content.getMeasuredWidth(), content.getMeasuredHeight());
            }
        }

        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            // Every child is laid out from the top-left corner, so the badge fully overlaps the
            // content.
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            }
        }

        @Override
        public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
            // Child state restore is skipped under a RelativeLayout, where this container carries
            // the same id as the target it wraps.
            if (!(getParent() instanceof RelativeLayout)) {
                super.dispatchRestoreInstanceState(container);
            }
        }
    }
}
