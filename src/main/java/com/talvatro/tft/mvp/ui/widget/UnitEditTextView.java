/*
 * Edit text that shows a unit suffix while it is unfocused and hides it while it is being edited.
 * setFilters stores the caller's input filters. While a unit is set and the view is unfocused, no
 * filters apply, so appending the unit cannot be blocked or truncated by them. onFocusChanged
 * strips the unit and restores the stored filters on gaining focus, and it clears the filters and
 * appends the unit on losing focus. setUnit applies the matching filter state at once when the
 * view is unfocused.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 带单位的EditText
 */
public class UnitEditTextView extends AppCompatEditText {

    private static final InputFilter[] EMPTY_FILTERS = new InputFilter[0];
    private CharSequence unit;
    private InputFilter[] mInterceptedFilters;

    public CharSequence getUnit() {
        return unit;
    }

    public UnitEditTextView(Context context) {
        super(context);
    }

    public UnitEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnitEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Without a unit, focus changes leave both the text and the filters untouched.
        if (TextUtils.isEmpty(unit)) return;
        if (focused) {  //处于编辑状态，去掉单位
            Editable editable = getText();
            if (editable != null) {
                String finalStr = editable.toString();
                if (finalStr.endsWith(unit.toString())) {
                    // With the text "12kg" and the unit "kg", the range 2 to 4 is removed, leaving
                    // "12" to edit.
                    editable.replace(editable.length() - unit.length(), editable.length(), "");
                    setText(editable);
                }
            }
            // Filters come back only after the unit is stripped, so the edit is checked against
            // the caller's rules.
            super.setFilters(mInterceptedFilters == null ? EMPTY_FILTERS : mInterceptedFilters);
        } else {
            //取消编辑状态，追加单位
            super.setFilters(EMPTY_FILTERS);
            Editable editable = getText();
            // Empty text stays empty rather than showing a bare unit. Text that already ends with
            // the unit is not given a second one.
            if (editable != null && editable.length() > 0) {
                String finalStr = editable.toString();
                if (!finalStr.endsWith(unit.toString())) {
                    setText(editable + unit.toString());
                }
            }
        }
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // Filters are stored and, when a unit is set, applied only while the view has focus.
        // Without a unit they are applied at once.
        mInterceptedFilters = filters;
        if (isFocused() || TextUtils.isEmpty(unit)) super.setFilters(filters);
    }

    public UnitEditTextView setUnit(CharSequence unit) {
        this.unit = unit;
        // While unfocused, setting a unit removes all filters. Clearing the unit puts the stored
        // filters back, or none if no filters were ever set.
        if (!isFocused()) super.setFilters(TextUtils.isEmpty(unit) && mInterceptedFilters != null ? mInterceptedFilters : EMPTY_FILTERS);
        return this;
    }
}
