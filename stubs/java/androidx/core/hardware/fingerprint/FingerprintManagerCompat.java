// Stand-in for androidx.core's FingerprintManagerCompat: fingerprint checks and authentication through the
// framework's FingerprintManager; without that service (or without the permission) it reports no hardware
// and no enrolled fingerprints, and authenticate does nothing.
package androidx.core.hardware.fingerprint;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Handler;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

@Deprecated
public class FingerprintManagerCompat {
    private final Context mContext;

    private FingerprintManagerCompat(Context context) {
        mContext = context;
    }

    public static FingerprintManagerCompat from(Context context) {
        return new FingerprintManagerCompat(context);
    }

    private FingerprintManager manager() {
        if (!mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) return null;
        return mContext.getSystemService(FingerprintManager.class);
    }

    public boolean hasEnrolledFingerprints() {
        FingerprintManager fm = manager();
        try {
            return fm != null && fm.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    public boolean isHardwareDetected() {
        FingerprintManager fm = manager();
        try {
            return fm != null && fm.isHardwareDetected();
        } catch (SecurityException e) {
            return false;
        }
    }

    public void authenticate(CryptoObject crypto, int flags, androidx.core.os.CancellationSignal cancel,
            AuthenticationCallback callback, Handler handler) {
        FingerprintManager fm = manager();
        if (fm == null) return;
        android.os.CancellationSignal signal = cancel != null
                ? (android.os.CancellationSignal) cancel.getCancellationSignalObject() : null;
        FingerprintManager.CryptoObject fc = null;
        if (crypto != null) {
            if (crypto.getCipher() != null) fc = new FingerprintManager.CryptoObject(crypto.getCipher());
            else if (crypto.getSignature() != null) fc = new FingerprintManager.CryptoObject(crypto.getSignature());
            else if (crypto.getMac() != null) fc = new FingerprintManager.CryptoObject(crypto.getMac());
        }
        final CryptoObject requested = crypto;
        fm.authenticate(fc, signal, flags, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                callback.onAuthenticationError(errMsgId, errString);
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                callback.onAuthenticationHelp(helpMsgId, helpString);
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                callback.onAuthenticationSucceeded(new AuthenticationResult(requested));
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onAuthenticationFailed();
            }
        }, handler);
    }

    public static class CryptoObject {
        private final Signature mSignature;
        private final Cipher mCipher;
        private final Mac mMac;

        public CryptoObject(Signature signature) {
            mSignature = signature;
            mCipher = null;
            mMac = null;
        }

        public CryptoObject(Cipher cipher) {
            mCipher = cipher;
            mSignature = null;
            mMac = null;
        }

        public CryptoObject(Mac mac) {
            mMac = mac;
            mCipher = null;
            mSignature = null;
        }

        public Signature getSignature() {
            return mSignature;
        }

        public Cipher getCipher() {
            return mCipher;
        }

        public Mac getMac() {
            return mMac;
        }
    }

    public static final class AuthenticationResult {
        private final CryptoObject mCryptoObject;

        public AuthenticationResult(CryptoObject crypto) {
            mCryptoObject = crypto;
        }

        public CryptoObject getCryptoObject() {
            return mCryptoObject;
        }
    }

    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
        }

        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }

        public void onAuthenticationFailed() {
        }
    }
}
