package com.talvatro.tft.mvp.ui.activity;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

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
    public native void onAuthenticationError(int errMsgId, CharSequence errString);

    @Override // androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationCallback
    public native void onAuthenticationHelp(int helpMsgId, CharSequence helpString);

    @Override // androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationCallback
    public native void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result);

    @Override // androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationCallback
    public native void onAuthenticationFailed();
}
