package com.talvatro.tft.mvp.ui.activity;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.talvatro.tft.app.utils.TFTUtils;

/**
 * Fingerprint result callback for this screen. Failure and help may arrive many times in one
 * listening session, while error or success ends the session.
 */
public class FingerActivity$3 extends FingerprintManagerCompat.AuthenticationCallback {
    public final FingerActivity this$0;

    public FingerActivity$3(FingerActivity activity) {
        this.this$0 = activity;
    }

    @Override // androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationCallback
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // 出错时结束本次验证，提示原因；点状态文字可重新开始
        if (FingerActivity.access$500(this$0) != null) {
            FingerActivity.access$500(this$0).dismiss();
        }
        this$0.tvState.setText(errString);
    }

    @Override // androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationCallback
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        (this$0.tvContent != null ? this$0.tvContent : this$0.tvState).setText(helpString);
    }

    @Override // androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationCallback
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        // 指纹验证通过：进入首页
        if (FingerActivity.access$500(this$0) != null) {
            FingerActivity.access$500(this$0).dismiss();
        }
        TFTUtils.jumpMain(this$0);
        this$0.finish();
    }

    @Override // androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationCallback
    public void onAuthenticationFailed() {
        (this$0.tvContent != null ? this$0.tvContent : this$0.tvState).setText("指纹不匹配，请再试一次");
    }
}
