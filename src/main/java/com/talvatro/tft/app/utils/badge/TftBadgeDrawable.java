/*
 * Draws a red dot, or a white-text pill label, over one corner of an anchor view. Its sizes come
 * from dp and sp at construction. updateBadgeCoordinates works out the bounds from the anchor's
 * size, the gravity and the label, and keeps a weak reference to the anchor. setLabel and
 * clearNumber reuse that reference to recompute the size, and draw paints only inside the bounds
 * it stored.
 */
package com.talvatro.tft.app.utils.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * A badge drawn over a corner of its anchor: a dot, or a rounded label with text. TftBadgeUtils
 * places it on the anchor's overlay.
 */
public class TftBadgeDrawable extends Drawable {

    /**
     * The dot radius, label padding and label height are pixels scaled by screen density, so with
     * density 2 the dot is 16px across and a label is 32px tall.
     */
    private final float mDotRadius;
    private final float mLabelPaddingH;
    private final float mLabelHeight;

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBadgeRect = new RectF();

    private int mBadgeGravity = Gravity.TOP | Gravity.END;
    private String mLabel;
    private int mHorizontalOffsetWithText;
    private boolean mVisible = true;
    /**
     * A weak reference, so the badge does not keep a detached anchor alive; resizing after a label
     * change needs the anchor to still exist.
     */
    private WeakReference<View> mAnchorRef;

    private TftBadgeDrawable(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        mDotRadius = 4 * density;
        mLabelPaddingH = 5 * density;
        mLabelHeight = 16 * density;
        mBackgroundPaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                context.getResources().getDisplayMetrics()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static TftBadgeDrawable create(Context context) {
        return new TftBadgeDrawable(context);
    }

    /**
     * Which corner of the anchor the badge sits on, as Gravity flags (TOP/BOTTOM, START/END).
     */
    public void setBadgeGravity(int gravity) {
        mBadgeGravity = gravity;
        invalidateSelf();
    }

    public void setBackgroundColor(@ColorInt int color) {
        mBackgroundPaint.setColor(color);
        invalidateSelf();
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
        // This also updates the Drawable's own visibility flag, while draw checks mVisible.
        setVisible(visible, false);
        invalidateSelf();
    }

    /**
     * Back to a plain dot.
     */
    public void clearNumber() {
        mLabel = null;
        updateFromAnchor();
        invalidateSelf();
    }

    public void setLabel(@Nullable String label) {
        mLabel = label;
        updateFromAnchor();
        invalidateSelf();
    }

    private void updateFromAnchor() {
        View anchor = mAnchorRef != null ? mAnchorRef.get() : null;
        if (anchor != null) {
            updateBadgeCoordinates(anchor);
        }
    }

    /**
     * How far a label reaches past the anchor's side, in pixels.
     */
    public void setHorizontalOffsetWithText(int offset) {
        mHorizontalOffsetWithText = offset;
        invalidateSelf();
    }

    /**
     * Puts the badge on the corner of the anchor's bounds (in its own coordinates).
     */
    void updateBadgeCoordinates(@NonNull View anchor) {
        mAnchorRef = new WeakReference<>(anchor);
        Rect anchorRect = new Rect(0, 0, anchor.getWidth(), anchor.getHeight());
        boolean rtl = anchor.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // START and END become LEFT and RIGHT for the anchor's direction. With no horizontal flag,
        // the badge goes right in LTR and left in RTL.
        int horizontal = Gravity.getAbsoluteGravity(mBadgeGravity, anchor.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        boolean right = horizontal == Gravity.RIGHT || (horizontal == 0 && !rtl);
        // The badge sits at the bottom only with the BOTTOM flag and at the top otherwise.
        boolean bottom = (mBadgeGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM;
        float width;
        float height;
        if (TextUtils.isEmpty(mLabel)) {
            width = height = mDotRadius * 2;
        } else {
            // The width is never less than the height, so a one-character label is a circle and
            // longer text stretches it into a pill.
            width = Math.max(mLabelHeight, mTextPaint.measureText(mLabel) + mLabelPaddingH * 2);
            height = mLabelHeight;
        }
        // Only a label is pushed outward past the anchor's side; a dot stays inside. The push goes
        // past the right edge for right gravity and past the left edge otherwise.
        float offset = TextUtils.isEmpty(mLabel) ? 0 : mHorizontalOffsetWithText;
        float centerX = right ? anchorRect.right + offset - width / 2 : anchorRect.left - offset + width / 2;
        float centerY = bottom ? anchorRect.bottom - height / 2 : anchorRect.top + height / 2;
        // Example: a 16px dot on a 100x40 anchor, TOP|END in LTR, gives centerX 92 and centerY 8,
        // so the rectangle is (84,0)-(100,16).
        mBadgeRect.set(centerX - width / 2, centerY - height / 2, centerX + width / 2, centerY + height / 2);
        setBounds(Math.round(mBadgeRect.left), Math.round(mBadgeRect.top), Math.round(mBadgeRect.right),
                Math.round(mBadgeRect.bottom));
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Nothing is drawn before bounds have been set from an anchor, because the rectangle stays
        // empty until then.
        if (!mVisible || mBadgeRect.isEmpty()) {
            return;
        }
        // A corner radius of half the height turns the dot into a circle and the label's ends into
        // semicircles.
        float radius = mBadgeRect.height() / 2;
        canvas.drawRoundRect(mBadgeRect, radius, radius, mBackgroundPaint);
        if (!TextUtils.isEmpty(mLabel)) {
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // Moving the baseline by half of ascent plus descent centres the glyphs vertically in
            // the rectangle.
            float baseline = mBadgeRect.centerY() - (fm.ascent + fm.descent) / 2;
            canvas.drawText(mLabel, mBadgeRect.centerX(), baseline, mTextPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        mBackgroundPaint.setAlpha(alpha);
        mTextPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        // Only the background takes the filter; the text keeps its own colour.
        mBackgroundPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
