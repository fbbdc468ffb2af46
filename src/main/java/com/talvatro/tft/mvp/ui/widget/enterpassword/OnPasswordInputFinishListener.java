package com.talvatro.tft.mvp.ui.widget.enterpassword;

/**
 * Told the password once all its digits are entered.
 */
public interface OnPasswordInputFinishListener {
    void inputFinish(String password);
}
