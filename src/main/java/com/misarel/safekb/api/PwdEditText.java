package com.misarel.safekb.api;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;

import com.misarel.safekb.keyboard.DialogKeyboard;

import java.util.Collections;
import java.util.Map;

/**
 * A text field typed through the secure keyboard instead of the system's. The keyboard keeps the
 * typed text only as cipher text (see SafeKBCrypter); the field shows the characters, or a dot for
 * each when its echo attribute is off, and getRawValue gives the text back. A tap shows the
 * keyboard; losing focus hides it. Text set with setText becomes the keyboard's text.
 */
public class PwdEditText extends EditText {

    private final ViewAttr viewAttr = new ViewAttr();
    private Keyboard keyboard;
    private InputListener inputListener;
    private boolean syncing;

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        viewAttr.initialize(context, ViewAttr.map(attrs), true);
        setShowSoftInputOnFocus(false);
    }

    ViewAttr getViewAttr() {
        return viewAttr;
    }

    InputListener getInputListener() {
        return inputListener;
    }

    public void setInputListener(InputListener listener) {
        this.inputListener = listener;
    }

    /** The keyboard, made on first use from the field's current text. */
    private Keyboard keyboard() {
        if (keyboard == null) {
            CharSequence current = getText();
            String text = current == null ? "" : current.toString();
            DialogKeyboard created = new DialogKeyboard(getContext(), this);
            keyboard = created;
            created.setupPanels(null);
            if (!text.isEmpty()) {
                syncing = true;
                try {
                    created.setRawValue(text);
                } finally {
                    syncing = false;
                }
            }
        }
        return keyboard;
    }

    public String getRawValue() {
        return keyboard().getRawValue();
    }

    public void setRawValue(CharSequence text) {
        syncing = true;
        try {
            keyboard().setRawValue(text == null ? "" : text);
        } finally {
            syncing = false;
        }
    }

    /**
     * Shows the keyboard on the input type the field holds now (a subclass may set it after this
     * constructor read the layout's); clear empties the field first.
     */
    public void showKeyboard(boolean clear) {
        updateAttribute(Collections.singletonMap("inputType", getInputType()), false);
        keyboard().showKeyboard(clear);
    }

    public void hideKeyboard() {
        if (keyboard != null) {
            keyboard.hideKeyboard();
        }
    }

    /** {width, height} of the keyboard in pixels. */
    public int[] getKeyboardSize() {
        return keyboard().getMeasuredSize();
    }

    /** Takes new attributes (see ViewAttr); reset first goes back to the defaults. */
    public void updateAttribute(Map values, boolean reset) {
        viewAttr.initialize(getContext(), values, reset);
        if (keyboard != null) {
            keyboard.initDisplay();
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (keyboard != null && !syncing) {
            syncing = true;
            try {
                keyboard.setRawValue(text == null ? "" : text);
            } finally {
                syncing = false;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && isEnabled() && isFocusable()) {
            requestFocus();
            showKeyboard(false);
        }
        return handled;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (!focused) {
            hideKeyboard();
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && keyboard != null
                && keyboard.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    protected void onDetachedFromWindow() {
        hideKeyboard();
        super.onDetachedFromWindow();
    }
}
