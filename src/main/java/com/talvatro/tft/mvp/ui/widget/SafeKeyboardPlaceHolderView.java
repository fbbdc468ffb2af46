/*
 * A FrameLayout that reserves room at its bottom for the secure keyboard of a given PwdEditText.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.misarel.safekb.api.PwdEditText;

public class SafeKeyboardPlaceHolderView extends FrameLayout {
    public SafeKeyboardPlaceHolderView(Context context) {
        super(context);
    }

    public SafeKeyboardPlaceHolderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SafeKeyboardPlaceHolderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SafeKeyboardPlaceHolderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Sets the bottom padding to the second entry of getKeyboardSize() and resets the left, top
     * and right padding to 0. It must be called again if that size changes.
     */
    public void setTarget(PwdEditText pwdEditText){
        setPadding(0,0,0,pwdEditText.getKeyboardSize()[1]);
    }
}
