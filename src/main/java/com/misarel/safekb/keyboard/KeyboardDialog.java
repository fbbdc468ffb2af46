package com.misarel.safekb.keyboard;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * The window of a DialogKeyboard: at the bottom of the screen, without dimming, and without taking
 * the focus from the field being typed into.
 */
public class KeyboardDialog extends Dialog {

    private final DialogKeyboard keyboard;

    public KeyboardDialog(DialogKeyboard keyboard) {
        super(keyboard.getContext());
        this.keyboard = keyboard;
    }

    public void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(keyboard);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
