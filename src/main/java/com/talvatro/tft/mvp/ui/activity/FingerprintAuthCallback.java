package com.talvatro.tft.mvp.ui.activity;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

/**
 * Fingerprint result callback handed to the login flow; it keeps the FingerprintLoginActivity it
 * was created with.
 */
public class FingerprintAuthCallback extends FingerprintManagerCompat.AuthenticationCallback {

    private final FingerprintLoginActivity activity;

    public FingerprintAuthCallback(FingerprintLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
    }

    @Override
    public void onAuthenticationFailed() {
    }
}
