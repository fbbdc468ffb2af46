/*
 * Check box whose state changes can be vetoed by an optional interceptor. setChecked asks the
 * interceptor first and applies the new state only if it agrees. With no interceptor it behaves
 * like the stock check box.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class TftCheckBox extends AppCompatCheckBox {

    private CheckChangeInterceptor checkChangeInterceptor;

    public CheckChangeInterceptor getCheckChangeInterceptor() {
        return checkChangeInterceptor;
    }

    /**
     * Returns this so calls can be chained. Passing null removes the veto.
     */
    public TftCheckBox setCheckChangeInterceptor(CheckChangeInterceptor checkChangeInterceptor) {
        this.checkChangeInterceptor = checkChangeInterceptor;
        return this;
    }

    /**
     * Receives the requested new state. Returning false leaves the current state as it is.
     */
    public interface CheckChangeInterceptor {
        /**
         * 是否允许改变check状态
         */
        boolean isAllowChange(boolean isCheck);
    }

    public TftCheckBox(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TftCheckBox(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public TftCheckBox(final Context context) {
        super(context);
    }


    @Override
    public void setChecked(boolean checked) {
        if (checkChangeInterceptor != null) {
            // Taps reach this method through CompoundButton's toggle, so a veto here also blocks
            // user clicks. Calls made from the superclass constructor run before any interceptor
            // can be set.
            if (checkChangeInterceptor.isAllowChange(checked)) {
                super.setChecked(checked);
            }
        } else {
            super.setChecked(checked);
        }
    }
}
