package com.galnolio.sea01;

import com.misarel.andJni.JniLib1623398380;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public class HostVerifier implements HostnameVerifier {

    public HostVerifier(HttpRequester requester) {
    }

    @Override
    public boolean verify(String s, SSLSession sslSession) {
        return JniLib1623398380.cZ(this, s, sslSession, 40);
    }
}
