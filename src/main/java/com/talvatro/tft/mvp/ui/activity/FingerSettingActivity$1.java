package com.talvatro.tft.mvp.ui.activity;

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
    public native void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult authenticationResult);

    @Override // androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationCallback
    public native void onAuthenticationError(int errMsgId, CharSequence errString);

    @Override // androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationCallback
    public native void onAuthenticationHelp(int helpMsgId, CharSequence helpString);

    @Override // androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationCallback
    public native void onAuthenticationFailed();
}
