// Stand-in for MarqueeView (com.sunfusheng:marqueeview): a ViewFlipper that shows a list of texts one after another,
// sliding up every interval (mvInterval, 3 s by default), and reports a click on the shown text.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends ViewFlipper {
    /**
     * The slide always takes 500 ms. The library reads this duration from the mvAnimDuration
     * attribute, which this stub ignores, as it ignores every attribute other than mvInterval,
     * mvTextSize and mvTextColor.
     */
    private static final int ANIM_DURATION = 500;

    private int interval = 3000;
    private int textSize = 0;
    private int textColor = 0xFF333333;
    private final List<CharSequence> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                int id = attrs.getAttributeNameResource(i);
                if ("mvInterval".equals(name)) {
                    interval = attrs.getAttributeIntValue(i, interval);
                } else if (id != 0 && ("mvTextSize".equals(name) || "mvTextColor".equals(name))) {
                    TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
                    if ("mvTextSize".equals(name)) {
                        textSize = a.getDimensionPixelSize(0, textSize);
                    } else {
                        textColor = a.getColor(0, textColor);
                    }
                    a.recycle();
                }
            }
        }
        setFlipInterval(interval);
    }

    /** Shows the texts, one at a time, starting with the first. */
    public void startWithList(List<? extends CharSequence> messages) {
        stopFlipping();
        removeAllViews();
        clearAnimation();
        this.messages.clear();
        if (messages != null) this.messages.addAll(messages);
        for (int i = 0; i < this.messages.size(); i++) {
            addView(createTextView(i));
        }
        if (this.messages.size() > 1) {
            setInAnimation(slide(1f, 0f));
            setOutAnimation(slide(0f, -1f));
            startFlipping();
        }
    }

    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    private TextView createTextView(int position) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        textView.setText(messages.get(position));
        textView.setTextColor(textColor);
        if (textSize > 0) textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(position, textView);
        });
        return textView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
