/*
 * Builds TLS pieces for an HTTPS client that is pinned to the certificate in the raw resource
 * tft_https. The constructor parses that resource once as an X.509 certificate.
 * getX509TrustManager then accepts a server chain only if every certificate in it is currently
 * valid and signed by that certificate's key. getSslSocket separately loads the same resource as a
 * BKS keystore into a TLS SSLContext, and getHostnameVerifier delegates host checks to OkHttp's
 * verifier.
 */
package com.talvatro.tft.http;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talvatro.tft.R;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * 创建 TLS 需要使用的 SSLContextFactory
 */

public class SslContextFactory {
    /**
     * This password is passed to KeyStore.load when the raw resource is read as a BKS store.
     */
    private final static String CLIENT_TRUST_PASSWORD = "TRUSTSTORE_PASSWORD_PLACEHOLDER";
    private final static String CLIENT_AGREEMENT = "TLS";
    private final static String CLIENT_TRUST_MANAGER = "X509";
    private final static String CLIENT_TRUST_KEYSTORE = "BKS";

    public final String TAG = this.getClass().getSimpleName();
    public SSLContext sslContext = null;
    private Context mContext;
    private X509Certificate mLocalCert;

    /**
     * 获取HostnameVerifier
     */
    public static HostnameVerifier getHostnameVerifier() {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String s, SSLSession sslSession) {
                // Delegates to OkHttp's standard verifier, which matches the host name against the
                // names listed in the server certificate.
                return OkHostnameVerifier.INSTANCE.verify(s, sslSession);
            }
        };
    }

    /**
     * A parse failure is only printed, which leaves mLocalCert null; checkServerTrusted then
     * throws NullPointerException when it reaches the verify step.
     */
    public SslContextFactory(Context mContext) {
        try {
            this.mContext = mContext;
            initLocalCert(mContext);
        } catch (CertificateException e) {
            e.printStackTrace();
        }
    }

    private void initLocalCert(Context context) throws CertificateException {
        // The stream is closed in finally whether or not parsing succeeds; any error while closing
        // is printed and ignored.
        BufferedInputStream in = new BufferedInputStream(context.getResources().openRawResource(R.raw.tft_https));
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X509");
            mLocalCert = (X509Certificate) cf.generateCertificate(in);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates a new context on each call and stores it in the public sslContext field. Any
     * exception is printed, and the method then returns whatever sslContext holds: the earlier
     * value (null on the first call) if getInstance failed, or an uninitialised context if a later
     * step failed.
     */
    public SSLContext getSslSocket(Context context) {
        try {
            sslContext = SSLContext.getInstance(CLIENT_AGREEMENT);
            //规定X509协议规范来管理证书
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(CLIENT_TRUST_MANAGER);
            //转化证书，使用bks类型
            KeyStore trusts = KeyStore.getInstance(CLIENT_TRUST_KEYSTORE);
            //读取证书
            InputStream inputStream = context.getResources().openRawResource(R.raw.tft_https);
            try {
                trusts.load(inputStream, CLIENT_TRUST_PASSWORD.toCharArray());
            } finally {
                inputStream.close();
            }
            //初始化证书管理器，添加证书
            tmf.init(trusts);
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // lets the provider use its default.
            sslContext.init(null, tmf.getTrustManagers(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sslContext;
    }

    @NonNull
    public X509TrustManager getX509TrustManager() {
        return new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {

            }

            @Override
            public void checkServerTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
                if (x509Certificates == null) {
                    throw new IllegalArgumentException("checkServerTrusted X509Certificate is null");
                }
                if (x509Certificates.length < 0) {
                    throw new IllegalArgumentException("checkServerTrusted X509Certificate is empty");
                }
                // Every certificate in the chain, the leaf and any intermediates alike, must
                // verify against the pinned key, so a chain that contains a certificate signed by
                // any other issuer is rejected.
                for (X509Certificate x509Certificate : x509Certificates) {
                    // checkValidity throws CertificateExpiredException or
                    // CertificateNotYetValidException; both are CertificateExceptions, so they
                    // propagate unchanged.
                    x509Certificate.checkValidity();//验证是否在证书的有效日期内
                    // 校验证书是否由本地证书签发
                    try {
                        // The four checked exceptions from verify are wrapped so that this method
                        // throws only CertificateException, as the interface declares.
                        x509Certificate.verify(mLocalCert.getPublicKey());
                    } catch (NoSuchAlgorithmException e) {
                        throw new CertificateException(e);
                    } catch (InvalidKeyException e) {
                        throw new CertificateException(e);
                    } catch (NoSuchProviderException e) {
                        throw new CertificateException(e);
                    } catch (SignatureException e) {
                        throw new CertificateException(e);
                    }
                }
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                // An empty issuer list is returned because acceptance depends on the signature
                // check in checkServerTrusted, not on a list of trusted issuers.
                return new X509Certificate[0];
            }
        };
    }
}
