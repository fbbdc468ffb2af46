/*
 * Wraps the framework fingerprint service. The static checks ask whether a sensor exists and has
 * fingers enrolled, and an instance runs one authentication at a time, relaying each framework
 * callback to a compat callback. mCancellationSignal is the state shared by start and stop, and
 * start always stops the previous listening first.
 */
package com.talvatro.tft.app.utils;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

/**
 * Fingerprint checks over the framework's FingerprintManager; one listening at a time, reported
 * to a FingerprintManagerCompat.AuthenticationCallback.
 */
@SuppressWarnings("deprecation")
public class FingerUtil {

    private final Context mContext;
    /**
     * Signal of the listening in progress; null when nothing listens.
     */
    private CancellationSignal mCancellationSignal;

    public FingerUtil(Context context) {
        // The application context is kept so that an instance holds no activity.
        mContext = context.getApplicationContext();
    }

    /**
     * Whether the phone has a fingerprint sensor this app may use.
     */
    public static boolean checkFingerModule(Context context) {
        FingerprintManager manager = manager(context);
        try {
            // Reading the sensor without the fingerprint permission throws SecurityException,
            // which counts as having no sensor.
            return manager != null && manager.isHardwareDetected();
        } catch (SecurityException e) {
            return false;
        }
    }

    public static boolean hasEnrolledFingerprints(Context context) {
        FingerprintManager manager = manager(context);
        try {
            return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * Starts listening for a finger, ending a listening still running.
     */
    public void startFingerListen(final FingerprintManagerCompat.AuthenticationCallback callback) {
        // Cancels any earlier signal so that two listenings never overlap.
        stopFingerListen();
        FingerprintManager manager = manager(mContext);
        if (manager == null || callback == null) {
            return;
        }
        mCancellationSignal = new CancellationSignal();
        try {
            manager.authenticate(null, mCancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    callback.onAuthenticationError(errorCode, errString);
                }

                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                    callback.onAuthenticationHelp(helpCode, helpString);
                }

                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    // The framework result carries no crypto object, since none was passed to
                    // authenticate, so the compat result is built with null.
                    callback.onAuthenticationSucceeded(new FingerprintManagerCompat.AuthenticationResult(null));
                }

                @Override
                public void onAuthenticationFailed() {
                    callback.onAuthenticationFailed();
                }
            }, null);
        } catch (SecurityException e) {
            // A denied permission ends the listening at once: the signal is dropped and the caller
            // gets a hardware-unavailable error with the exception message.
            mCancellationSignal = null;
            callback.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE, e.getMessage());
        }
    }

    public void stopFingerListen() {
        if (mCancellationSignal != null) {
            // Only a signal not yet cancelled is cancelled; either way the field is cleared, so
            // the next start builds a fresh one.
            if (!mCancellationSignal.isCanceled()) {
                mCancellationSignal.cancel();
            }
            mCancellationSignal = null;
        }
    }

    /**
     * The same as stopFingerListen.
     */
    public void stopsFingerListen() {
        stopFingerListen();
    }

    private static FingerprintManager manager(Context context) {
        // A null context or a missing service gives null, which every caller treats as no
        // fingerprint support.
        return context == null ? null : (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }
}
