/*
 * Shows a list of texts one line at a time in a ViewFlipper, with each new text sliding up from
 * below while the old one slides out above. The constructor fixes the timing and the two
 * animations. startWithList rebuilds the children as styled one-line TextViews and starts flipping
 * only when there are at least two. setTextColor recolours the current children and is remembered
 * for the next startWithList.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.ColorInt;

import java.util.List;

/**
 * Texts that scroll up one after another (every 3 seconds) in one line.
 */
public class TFTMarqueeView extends ViewFlipper {

    private static final int INTERVAL_MILLIS = 3000;
    private static final int ANIM_MILLIS = 500;

    private int mTextColor = 0xFF333333;

    public TFTMarqueeView(Context context) {
        this(context, null);
    }

    public TFTMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MILLIS);
        // Offsets are fractions of the view's own height: the incoming text moves from 1 (one full
        // height below) to 0, and the outgoing one from 0 to -1 (one height above).
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_MILLIS);
        return animation;
    }

    public void setTextColor(@ColorInt int color) {
        // Stored so that views built by a later startWithList get the same colour, not the
        // 0xFF333333 default.
        mTextColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                ((TextView) getChildAt(i)).setTextColor(color);
            }
        }
    }

    /**
     * Shows the texts, flipping when there is more than one.
     */
    public void startWithList(List<? extends CharSequence> texts) {
        // Stopping and clearing first makes each call replace the earlier list. A null list leaves
        // the view empty and still.
        stopFlipping();
        removeAllViews();
        if (texts == null) {
            return;
        }
        for (CharSequence text : texts) {
            TextView textView = new TextView(getContext());
            textView.setText(text);
            textView.setTextColor(mTextColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // A single text is shown without flipping, and an empty list shows nothing.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}
