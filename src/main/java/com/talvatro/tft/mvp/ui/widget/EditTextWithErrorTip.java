/*
 * Wraps a label, an input field, an error tip and a divider, inflated from a layout resource, into
 * one view configured from XML. The constructor reads the attributes into fields first, then
 * inflates the layout and applies them, so initAttrs must run before initView. Callers read the
 * entered text and show or hide the tip at runtime.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvatro.tft.R;

public class EditTextWithErrorTip extends FrameLayout {
    private String mLabel;
    private String mHintText;
    private String mErrorTip;
    private int mInputType;
    private int mContentMaxlength;
    private boolean isDividerVisible;

    private TextView tvLabel, tvErrorTip;
    private EditText etContent;
    private View mViewDivider;

    /**
     * This two-argument constructor is the only one, so the view is built through XML inflation or
     * with explicit attributes.
     */
    public EditTextWithErrorTip(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        initView();
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray =
                getContext().obtainStyledAttributes(attrs, R.styleable.EditTextWithErrorTip);
        mLabel = typedArray.getString(R.styleable.EditTextWithErrorTip_labelName);
        mHintText = typedArray.getString(R.styleable.EditTextWithErrorTip_hintText);
        mErrorTip = typedArray.getString(R.styleable.EditTextWithErrorTip_errorTip);
        // A missing acceptType yields 1, the value of InputType.TYPE_CLASS_TEXT, and a missing
        // maxlength yields 100 characters.
        mInputType = typedArray.getInt(R.styleable.EditTextWithErrorTip_acceptType, 1);
        mContentMaxlength = typedArray.getInt(R.styleable.EditTextWithErrorTip_maxlength, 100);
        isDividerVisible = typedArray.getBoolean(R.styleable.EditTextWithErrorTip_acceptType, true);

        typedArray.recycle();
    }

    private void initView() {
        View view =
                LayoutInflater.from(getContext())
                        .inflate(R.layout.view_edittext_with_error_tip, this, false);
        addView(view);
        tvLabel = view.findViewById(R.id.tv_label);
        etContent = view.findViewById(R.id.et_content);
        tvErrorTip = view.findViewById(R.id.tv_error_tip);
        mViewDivider = view.findViewById(R.id.view_divider);

        tvLabel.setText(mLabel);
        etContent.setHint(mHintText);
        etContent.setInputType(mInputType);
        // This replaces any filters already on the field with a single length cap of
        // mContentMaxlength characters.
        etContent.setFilters(new InputFilter[] {new InputFilter.LengthFilter(mContentMaxlength)});
        tvErrorTip.setText(mErrorTip);
        mViewDivider.setVisibility(isDividerVisible ? View.VISIBLE : View.INVISIBLE);
    }

    public EditText getEtContent() {
        return etContent;
    }

    public String getInputText() {
        return etContent.getText().toString();
    }

    /**
     * INVISIBLE keeps the tip's space, so the fields around it do not shift when it hides.
     */
    public void setErrorTipGone() {
        tvErrorTip.setVisibility(INVISIBLE);
    }

    /**
     * Shows whichever text was last set, either from the errorTip attribute or through the String
     * overload.
     */
    public void setErrorTipVisible() {
        tvErrorTip.setVisibility(VISIBLE);
    }

    public void setErrorTipVisible(String errorTip) {
        tvErrorTip.setText(errorTip);
        tvErrorTip.setVisibility(VISIBLE);
    }
}
