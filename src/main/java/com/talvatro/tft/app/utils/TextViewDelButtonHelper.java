/*
 * Shows a delete button only while a text view has focus and holds at least one character, and
 * hides it with GONE otherwise. It re-checks after every text change and every focus change.
 */
package com.talvatro.tft.app.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

public class TextViewDelButtonHelper {

    public static void bind(TextView textView, View btnDel) {
        if (textView == null || btnDel == null) {
            return;
        }
        // Sets the starting state, because neither listener fires until the text or the focus
        // changes.
        updateDelButtonVisible(textView, btnDel);

        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDelButtonVisible(textView, btnDel);
            }
        });
        // This replaces any focus listener already set on the view, because a view keeps a single
        // one.
        textView.setOnFocusChangeListener((v, hasFocus) -> {
            updateDelButtonVisible(textView, btnDel);
        });
    }

    // TextView是否编辑状态且有值
    private static boolean isShouldShow(TextView tv) {
        return tv.isFocused() && tv.getText().length() > 0;
    }

    public static void updateDelButtonVisible(TextView textView, View btnDel) {
        btnDel.setVisibility(isShouldShow(textView) ? View.VISIBLE : View.GONE);
    }

}
