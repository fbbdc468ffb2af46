/*
 * Shows, hides or toggles the soft keyboard through the system InputMethodManager, and skips the
 * call when that service is unavailable.
 */
package com.talvatro.tft.app.utils;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.misarel.safekb.api.PwdEditText;

/**
 * 对键盘操作的工具类
 */
public class KeyBoardUtil {
    /**
     * 通过上下文，对键盘进行隐藏
     */
    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context
                .INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Works like hideKeyboard(View) but gets the service from the application context rather than
     * from the view's own context.
     */
    public static void hideKeyboardX(View v) {
        InputMethodManager imm = ((InputMethodManager) v.getContext().getApplicationContext
                ().getSystemService(Context
                        .INPUT_METHOD_SERVICE));
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 显示软键盘
     */
    public static void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context
                .INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Focus is requested first because the input method shows for the focused view.
            v.requestFocus();
            imm.showSoftInput(v, 0);
        }
    }

    public static void toggleSoftInput(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context
                .INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Only the context of v is used; the toggle acts on the current input method rather
            // than on v itself.
            imm.toggleSoftInput(0, 0);
        }
    }

    /**
     * 通过当前页面显示区域内的焦点进行隐藏键盘
     */
    public static void hideKeyboard(Window window) {
        try {
            View view = window.getCurrentFocus();
            if (view == null)
                return;

            // A PwdEditText closes its own keyboard through its hideKeyboard method; any other
            // focused view goes through the system service.
            if (view instanceof PwdEditText) {
                ((PwdEditText) view).hideKeyboard();
            } else {
                KeyBoardUtil.hideKeyboardX(view);
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so callers never see a failure.
            e.printStackTrace();
        }
    }

}
