package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.talvatro.tft.R;

/**
 * Draws a drawable indicator above the bar that follows the end of the progress, with the progress
 * text drawn on it. The bar is pushed down by the indicator height to make room.
 */
public class SaundProgressBar extends ProgressBar {

    /**
     * The horizontal offset of the indicator.
     */
    private int m_offset = 5;

    /**
     * The paint used to draw the text.
     */
    private TextPaint m_textPaint;
    /**
     * The drawable used as the indicator.
     */
    private Drawable m_indicator;

    /**
     * The formatter used to show the text.
     */
    private Formatter m_formatter;


    public SaundProgressBar(Context context) {
        this(context, null);
    }

    public SaundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SaundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Defaults used when no attribute overrides them. setTextSize takes raw pixels, so 10 is
        // not scaled by density.
        m_textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        m_textPaint.density = getResources().getDisplayMetrics().density;
        m_textPaint.setColor(Color.WHITE);
        m_textPaint.setTextAlign(Paint.Align.CENTER);
        m_textPaint.setTextSize(10);
        m_textPaint.setFakeBoldText(true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SaundProgressBar,
                defStyleAttr, 0);

        // Attributes are read by position in R.styleable.SaundProgressBar, so reordering that
        // styleable changes which value each read gets.
        if (typedArray != null) {
            // text size
            m_textPaint.setTextSize(typedArray.getDimension(4, 10));
            // text color
            m_textPaint.setColor(typedArray.getColor(3, Color.WHITE));

            // text align
            int align = typedArray.getInt(2, 1);
            // Values other than 0, 1 or 2 keep the CENTER default.
            if (align == 0) {
                m_textPaint.setTextAlign(Paint.Align.LEFT);

            } else if (align == 1) {
                m_textPaint.setTextAlign(Paint.Align.CENTER);

            } else if (align == 2) {
                m_textPaint.setTextAlign(Paint.Align.RIGHT);
            }

            // text style
            int style = typedArray.getInt(5, 1);
            // Values other than 0, 1 or 2 keep the bold default. Style 2 fakes italics with a
            // negative skew.
            if (style == 0) {
                m_textPaint.setTextSkewX(0);
                m_textPaint.setFakeBoldText(false);
            } else if (style == 1) {
                m_textPaint.setTextSkewX(0);
                m_textPaint.setFakeBoldText(true);

            } else if (style == 2) {
                m_textPaint.setTextSkewX(-0.25f);
                m_textPaint.setFakeBoldText(false);
            }

            // indicator drawable and offset
            m_indicator = typedArray.getDrawable(1);
            // When the attribute is absent this sets 0, so the field's initial 5 survives only if
            // no TypedArray was obtained.
            m_offset = (int) typedArray.getDimension(0, 0);

            typedArray.recycle();
        }
    }

    /**
     * Reads the indicator's current bounds, not its intrinsic size, so this is 0 until the
     * indicator has bounds set.
     */
    private int getIndicatorHeight() {
        if (null == m_indicator) {
            return 0;
        }

        Rect rect = m_indicator.copyBounds();
        return rect.height();
    }

    private int getIndicatorWidth() {
        if (null == m_indicator) {
            return 0;
        }

        Rect rect = m_indicator.copyBounds();
        return rect.width();
    }

    /**
     * Get the scale of current progress.
     *
     * @param progress progress
     * @return progress's scale
     */
    private float getScale(int progress) {
        // A max of 0 or less gives 0 instead of dividing by zero. For example, progress 30 of max
        // 200 gives 0.15.
        return getMax() > 0 ? (float) progress / (float) getMax() : 0;
    }

    /**
     * Update the progress bar drawable.
     */
    private void updateProgressBar() {
        // Stretches the progress layer to width * scale, rounded to the nearest pixel. For
        // example, width 301 at scale 0.5 gives a right edge at left + 151. Only LayerDrawables
        // are adjusted.
        Drawable progressDrawable = getProgressDrawable();
        if (null != progressDrawable && (progressDrawable instanceof LayerDrawable)) {
            LayerDrawable layer = (LayerDrawable) progressDrawable;
            float scale = getScale(getProgress());

            Drawable progress = layer.findDrawableByLayerId(R.id.progress);

            int width = layer.getBounds().right - layer.getBounds().left;

            if (null != progress) {
                Rect bounds = progress.getBounds();
                bounds.right = bounds.left + (int) (width * scale + 0.5f);
                progress.setBounds(bounds);
            }

            Drawable pattern = layer.findDrawableByLayerId(R.id.pattern);
            if (pattern != null) {
                if (null != progress) {
                    // The pattern sits 1px inside the progress on each side when there is room.
                    // For example, progress [0, 45] gives pattern [1, 44].
                    Rect bounds = progress.copyBounds();
                    int l = bounds.left;
                    int r = bounds.right;
                    bounds.left = l + 1 <= r ? l + 1 : l;
                    bounds.right = r > 0 ? r - 1 : r;
                    pattern.setBounds(bounds);

                } else {
                    Rect bounds = pattern.getBounds();
                    bounds.right = bounds.left + (int) (width * scale + 0.5f);
                    pattern.setBounds(bounds);
                }
            }
        }
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        Drawable progressDrawable = getProgressDrawable();

        // Moves the bar's layers down by the indicator height so the indicator can be drawn above
        // them.
        if (null != m_indicator) {
            if (null != progressDrawable && (progressDrawable instanceof LayerDrawable)) {
                LayerDrawable layer = (LayerDrawable) progressDrawable;
                for (int i = 0; i < layer.getNumberOfLayers(); i++) {
                    layer.getDrawable(i).getBounds().top = getIndicatorHeight();
                    layer.getDrawable(i).getBounds().bottom = layer.getDrawable(i).getBounds().height() +
                            getIndicatorHeight();
                }

            } else if (null != progressDrawable) {
                progressDrawable.getBounds().top = m_indicator.getIntrinsicHeight();
                progressDrawable.getBounds().bottom = progressDrawable.getBounds().height() +
                        getIndicatorHeight();
            }
        }

        // Layer bounds must be recomputed before super.onDraw draws them.
        updateProgressBar();

        super.onDraw(canvas);

        // Draw the indicator and the text.
        if (null != m_indicator) {
            canvas.save();

            int length = 0;

            if (null != progressDrawable && (progressDrawable instanceof LayerDrawable)) {
                LayerDrawable layer = (LayerDrawable) progressDrawable;
                // Requires the LayerDrawable to contain an R.id.progress layer.
                length = layer.findDrawableByLayerId(R.id.progress).getBounds().right;

            } else if (null != progressDrawable) {
                length = progressDrawable.getBounds().right;
            }

            // Centres the indicator on the progress end, less the offset. For example, length 150,
            // indicator width 40 and offset 5 give 125, plus left padding.
            int dstLeft = length - getIndicatorWidth() / 2 - m_offset;
            canvas.translate(dstLeft + getPaddingLeft(), 0);

            // Draw the indicator.
            m_indicator.draw(canvas);

            // Draw the text.
            String text = (null != m_formatter) ? m_formatter.getText(getProgress()) : "" +
                    (Math.round(getScale(getProgress()) * 100)) + "%";
            // Text is anchored at the indicator's horizontal centre, with its baseline at half the
            // indicator height plus 1. The default text rounds the scale, so 0.456 shows "46%".
            canvas.drawText(text, getIndicatorWidth() / 2, getIndicatorHeight() /
                    2 + 1, m_textPaint);

            canvas.restore();
        }
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (null != m_indicator) {
            // Adds the indicator height so the indicator above the bar is not cut off.
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + getIndicatorHeight());
        }
    }

    /**
     * Set the horizontal offset of the indicator.
     *
     * @param offset offset value
     */
    public void setOffset(int offset) {
        m_offset = offset;
    }

    /**
     * Set the paint used to draw the text.
     *
     * @param paint paint used to draw the text
     */
    public void setPaint(TextPaint paint) {
        m_textPaint = paint;
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);

        // postInvalidate lets progress be set from a non-UI thread and still redraw.
        postInvalidate();
    }

    /**
     * Set the progress indicator.
     *
     * @param indicator indicator
     */
    public void setProgressIndicator(Drawable indicator) {
        // Size is read from the indicator's bounds, so the caller must set them. This neither
        // requests a layout nor invalidates.
        m_indicator = indicator;
    }

    /**
     * Set the align of the text inside the indicator.
     * <p/>
     * CENTER by default
     *
     * @param align align
     */
    public void setTextAlign(Paint.Align align) {
        m_textPaint.setTextAlign(align);
    }

    /**
     * Set whether to draw thick.
     *
     * @param bold whether to draw thick
     */
    public void setTextBold(boolean bold) {
        m_textPaint.setFakeBoldText(bold);
    }

    /**
     * Set the color of the text inside the indicator.
     * <p/>
     * white by default
     *
     * @param color color
     */
    public void setTextColor(int color) {
        m_textPaint.setColor(color);
    }

    /**
     * Set the formatter used to show the text inside the indicator.
     *
     * @param formatter formatter
     */
    public void setTextFormatter(Formatter formatter) {
        m_formatter = formatter;
    }

    /**
     * Set the size of the text inside the indicator.
     * <p/>
     * The text size will be 10 by default.
     *
     * @param size size
     */
    public void setTextSize(float size) {
        m_textPaint.setTextSize(size);
    }

    /**
     * The formatter used to show the text inside indicator.
     */
    public interface Formatter {

        /**
         * Format the text.
         *
         * @param progress progress
         * @return format text
         */
        public String getText(int progress);
    }
}
