/*
 * Receives fingerprint authentication results for FingerprintLoginActivity and shows them in its
 * tvState text and popup. It reaches the activity's package-level members from the same package. A
 * success dismisses the popup, opens the main screen through TFTUtils.jumpMain and finishes the
 * activity. An error dismisses the popup and shows the reason, while help and mismatch only update
 * the text.
 */
package com.talvatro.tft.mvp.ui.activity;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.talvatro.tft.app.utils.TFTUtils;

public class FingerprintAuthCallback extends FingerprintManagerCompat.AuthenticationCallback {

    private final FingerprintLoginActivity activity;

    public FingerprintAuthCallback(FingerprintLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // 出错（如多次失败被锁定）时结束本次验证，提示原因
        activity.hidePopupWindow();
        activity.tvState.setText(errString);
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        activity.tvState.setText(helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        // 指纹验证通过：进入首页
        activity.hidePopupWindow();
        TFTUtils.jumpMain(activity);
        activity.killMyself();
    }

    @Override
    public void onAuthenticationFailed() {
        // A single mismatch leaves the popup open, and the platform keeps listening after
        // onAuthenticationFailed, so the user can simply try again.
        activity.tvState.setText("指纹不匹配，请再试一次");
    }
}
