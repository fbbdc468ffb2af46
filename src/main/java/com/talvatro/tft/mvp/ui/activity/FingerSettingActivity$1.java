package com.talvatro.tft.mvp.ui.activity;

import android.hardware.fingerprint.FingerprintManager;
import android.view.View;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

/**
 * Fingerprint callback for the settings screen. Failure and help can repeat within one session,
 * while error or success ends it.
 */
public class FingerSettingActivity$1 extends FingerprintManagerCompat.AuthenticationCallback {
    public final FingerSettingActivity this$0;

    public FingerSettingActivity$1(FingerSettingActivity activity) {
        this.this$0 = activity;
    }

    @Override // androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationCallback
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult authenticationResult) {
        // 指纹验证通过：开启指纹保护
        FingerSettingActivity.access$100(this$0);
        this$0.cbFingerprint.setChecked(true);
        this$0.cbGesture.setChecked(false);
        this$0.cbNoProtect.setChecked(false);
        this$0.tvModGestPwd.setVisibility(View.GONE);
        FingerSettingActivity.access$000(this$0, 1001, "is_fingerprint");
    }

    @Override // androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationCallback
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        FingerSettingActivity.access$100(this$0);
        if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
            return;
        }
        this$0.showMessage(String.valueOf(errString));
    }

    @Override // androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationCallback
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        FingerSettingActivity.access$300(this$0).setText(helpString);
    }

    @Override // androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationCallback
    public void onAuthenticationFailed() {
        FingerSettingActivity.access$300(this$0).setText("指纹不匹配，请再试一次");
    }
}
