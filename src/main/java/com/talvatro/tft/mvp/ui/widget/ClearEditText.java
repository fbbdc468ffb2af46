/*
 * An EditText that shows a clear icon on the right while it has focus and holds text, and empties
 * itself when that icon area is tapped. setupView keeps the left icon and picks a right icon,
 * taking it from the XML or falling back to a default, then shows only the left one until needed.
 * Focus changes and text changes both decide whether the right icon is shown, and the hasFocus
 * field lets text changes act only while the field is focused. The text size is fixed at 14sp.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.StringUtil;

public class ClearEditText extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {

    private Drawable mLeftDrawable;
    private Drawable mRightDrawable;
    private boolean hasFocus = false;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    private void setupView() {
        //获取EditText左边的图标
        mLeftDrawable = getCompoundDrawables()[0];
        //获取EditText右边的删除图标
        mRightDrawable = getCompoundDrawables()[2];
        if (mRightDrawable == null) {
            //如果没有设置，则使用默认的图标
            mRightDrawable = ContextCompat.getDrawable(getContext(), R.drawable.login_delete);
            // setClearDrawableVisible uses setCompoundDrawables, which relies on the drawable's
            // existing bounds, so the default icon needs explicit bounds here.
            mRightDrawable.setBounds(0, 0, mRightDrawable.getIntrinsicWidth(), mRightDrawable.getIntrinsicHeight());
        }
        if (mLeftDrawable != null || getCompoundDrawables()[2] != null) {
            // The XML right icon is hidden here until it is needed. Top and bottom icons
            // are dropped too.
            setCompoundDrawablesWithIntrinsicBounds(mLeftDrawable, null, null, null);
        }
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
        // This runs after the super constructor, so it overrides any text size set in XML.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Kept so that onTextChanged can ignore edits made while the field is not focused, such as
        // setText calls.
        this.hasFocus = hasFocus;
        if (hasFocus) {
            //当文本不为空时显示清空按钮
            if (getText() != null && getText().length() != 0) {
                setClearDrawableVisible(true);
            }
        } else {
            setClearDrawableVisible(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFocus) {
            if (StringUtil.isEmpty(s)) {
                // An empty text hides the clear icon, and the top and bottom icons are dropped as
                // well.
                setCompoundDrawablesWithIntrinsicBounds(mLeftDrawable, null, null, null);
            } else {
                if (mRightDrawable == null) {
                    mRightDrawable = getCompoundDrawables()[2];
                }
                setCompoundDrawablesWithIntrinsicBounds(mLeftDrawable, null, mRightDrawable, null);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int eventX = (int) event.getX();
            int spaceRight = getWidth() - eventX;

            // getCompoundPaddingRight includes the right icon's width plus its padding. A release
            // that close to the right edge counts as a tap on the icon: for width 600 and compound
            // padding 80, a release at x 540 leaves 60 and clears the text.
            if (spaceRight <= getCompoundPaddingRight() && !StringUtil.isEmpty(getText())) {
                setText("");
                setCompoundDrawablesWithIntrinsicBounds(mLeftDrawable, null, null, null);
            }
        }
        // The event is still passed to the EditText so that focus and cursor handling continue
        // normally.
        return super.onTouchEvent(event);
    }

    /**
     * 设置删除图标的显示与隐藏
     * @param visible 是否显示删除图标
     */
    public void setClearDrawableVisible(boolean visible) {
        Drawable rightDrawable;
        if (visible) {
            rightDrawable = mRightDrawable;
        } else {
            rightDrawable = null;
        }
        // Keeps the left, top and bottom icons that are currently set and swaps only the right
        // one.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                rightDrawable,
                getCompoundDrawables()[3]);
    }

}
