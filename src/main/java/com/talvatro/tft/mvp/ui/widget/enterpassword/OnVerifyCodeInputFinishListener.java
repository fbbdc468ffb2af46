package com.talvatro.tft.mvp.ui.widget.enterpassword;

/**
 * Told the verification code once all its digits are entered.
 */
public interface OnVerifyCodeInputFinishListener {
    void inputFinish(String code);
}
