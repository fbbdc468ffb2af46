package com.galnolio.sea01;

import android.content.Context;
import android.os.Build;

import com.misarel.andJni.JniLib1623398380;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class HttpRequester {

    public static volatile HttpRequester instance;

    public int timeoutMillis;

    public TrustManager[] trustManagers = new TrustManager[]{
        new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] x509Certificates, String s) {
                JniLib1623398380.cV(this, x509Certificates, s, 26);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] x509Certificates, String s) {
                JniLib1623398380.cV(this, x509Certificates, s, 27);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return (X509Certificate[]) JniLib1623398380.cL(this, 28);
            }
        }};

    public Context context;

    public HttpRequester(int timeoutMillis, Context context) {
        this.timeoutMillis = timeoutMillis * 1000;
        this.context = context;
    }

    public synchronized static HttpRequester getInstance() {
        return (HttpRequester) JniLib1623398380.cL(38);
    }

    public byte[] request(String myurl, byte[] data) {
        InputStream is = null;
        OutputStream os = null;
        boolean usePost = data != null;

        String oper = usePost ? "POST" : "GET";
        try {

            System.setProperty("sun.net.client.defaultConnectTimeout",
                    String.valueOf(timeoutMillis));
            System.setProperty("sun.net.client.defaultReadTimeout",
                    String.valueOf(timeoutMillis));

            try {
                URL url = new URL(myurl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();

                if (conn instanceof HttpsURLConnection) {

                    SSLSocketFactory ssf = null;

                    //兼容android4.4及以前机器
                    if (Build.VERSION.SDK_INT <= 19) {
                        ssf = new CompatSocketFactory(trustManagers);
                    } else {
                        SSLContext sslContext = SSLContext.getInstance("SSL");
                        sslContext.init(null, trustManagers, new SecureRandom());
                        ssf = sslContext.getSocketFactory();
                    }

                    ((HttpsURLConnection) conn).setSSLSocketFactory(ssf);
                    ((HttpsURLConnection) conn).setHostnameVerifier(new HostVerifier(this));
                }

                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setConnectTimeout(this.timeoutMillis);
                conn.setReadTimeout(this.timeoutMillis);
                conn.setRequestProperty("Connection", "close");
                if (usePost) {
                    conn.setDoOutput(true);
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Length", (new StringBuilder()).append("")
                            .append(data.length).toString());
                    conn.setRequestProperty("Content-Type", "application/text");
                    conn.setRequestProperty("Charset", "UTF-8");

                    os = conn.getOutputStream();
                    os.write(data);
                } else {
                    conn.setRequestMethod("GET");
                }

                byte[] respData = null;

                if (200 != conn.getResponseCode()) {
                    String logparams = "Request " + url + " FAILED. error code : " + conn
                            .getResponseCode();
                    is = conn.getErrorStream();
                    conn.disconnect();
                } else {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    is = conn.getInputStream();

                    byte[] buffer = new byte[1024];
                    int realSize = 0;
                    while ((realSize = is.read(buffer, 0, 1024)) != -1) {
                        baos.write(buffer, 0, realSize);
                    }

                    respData = baos.toByteArray();
                    baos.close();
                }

                byte[] arrayOfByte1 = respData;
                return arrayOfByte1;
            } catch (Exception ex) {
            }
        } catch (Exception ex) {
        } finally {
            try {
                if (os != null) {
                    os.close();
                }

                if (is != null) {
                    is.close();
                }
            } catch (IOException ex) {
            }

        }

        return null;
    }

    public class CompatSocketFactory extends SSLSocketFactory {

        public SSLSocketFactory delegate;

        public CompatSocketFactory(TrustManager[] trustManagers) throws KeyManagementException, NoSuchAlgorithmException {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, null);
            delegate = sslContext.getSocketFactory();
        }

        @Override
        public String[] getDefaultCipherSuites() {
            return (String[]) JniLib1623398380.cL(this, 36);
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return (String[]) JniLib1623398380.cL(this, 37);
        }

        public final Socket wrap(Socket socket) {
            return (Socket) JniLib1623398380.cL(this, socket, 29);
        }


        @Override
        public Socket createSocket() {
            return (Socket) JniLib1623398380.cL(this, 30);
        }

        @Override
        public Socket createSocket(String s, int i) {
            return (Socket) JniLib1623398380.cL(this, s, i, 31);
        }

        @Override
        public Socket createSocket(String s, int i, InetAddress inetAddress, int i1) {
            return (Socket) JniLib1623398380.cL(this, s, i, inetAddress, i1, 32);
        }

        @Override
        public Socket createSocket(InetAddress inetAddress, int i) {
            return (Socket) JniLib1623398380.cL(this, inetAddress, i, 33);
        }

        @Override
        public Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress1, int i1) {
            return (Socket) JniLib1623398380.cL(this, inetAddress, i, inetAddress1, i1, 34);
        }

        @Override
        public Socket createSocket(Socket socket, String s, int i, boolean b) {
            return (Socket) JniLib1623398380.cL(this, socket, s, i, b, 35);
        }
    }
}
