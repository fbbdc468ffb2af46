/*
 * A vertical LinearLayout that builds a four-row, three-column pad from KEYS. Each row is a
 * horizontal layout of equal-weight keys 52 dp high, and 1 px margins let the grey background show
 * between them as lines. Taps go through onKey, which reads the key's label and calls either the
 * delete or the digit method of the listener.
 */
package com.jalbenex.pay.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The number pad under the SMS code: 1-9, 0 and delete, in four rows.
 */
public class NumberKeyboardView extends LinearLayout {
    private static final String DELETE = "⌫";
    /**
     * The empty string leaves the bottom-left cell blank; it gets no white background and no click
     * listener.
     */
    private static final String[][] KEYS = {
            {"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", DELETE}};

    public interface OnKeyboardListener {
        void onKeyPressed(String key);

        void onDeleteClick();
    }

    private OnKeyboardListener listener;

    public NumberKeyboardView(Context context) {
        this(context, null);
    }

    public NumberKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F2F2F2"));
        int keyHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52,
                getResources().getDisplayMetrics());
        for (String[] row : KEYS) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (String key : row) {
                TextView keyView = new TextView(context);
                keyView.setText(key);
                keyView.setGravity(Gravity.CENTER);
                keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                keyView.setTextColor(Color.BLACK);
                // Width 0 with weight 1 gives every key a third of the row.
                LayoutParams params = new LayoutParams(0, keyHeight, 1);
                params.setMargins(1, 1, 1, 1);
                if (!key.isEmpty()) {
                    keyView.setBackgroundColor(Color.WHITE);
                    keyView.setOnClickListener(this::onKey);
                }
                line.addView(keyView, params);
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setIOnKeyboardListener(OnKeyboardListener listener) {
        this.listener = listener;
    }

    private void onKey(View view) {
        // Without a listener, taps are ignored.
        if (listener == null) {
            return;
        }
        String key = ((TextView) view).getText().toString();
        // The label itself identifies the key, so changing DELETE's text or a digit label changes
        // what is reported.
        if (DELETE.equals(key)) {
            listener.onDeleteClick();
        } else {
            listener.onKeyPressed(key);
        }
    }
}
