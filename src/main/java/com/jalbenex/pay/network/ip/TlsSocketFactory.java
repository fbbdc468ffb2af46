/*
 * Wraps another SSLSocketFactory so that every socket it hands out is limited to TLSv1.1 and
 * TLSv1.2. Each createSocket overload passes its arguments unchanged to the delegate and then runs
 * the result through enforceProtocols. The cipher-suite queries go straight to the delegate. The
 * delegate is fixed at construction and is the only state the class holds.
 */
package com.jalbenex.pay.network.ip;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory {

    /**
     * These names are passed as they are to setEnabledProtocols. Any name the underlying provider
     * does not support makes that call throw IllegalArgumentException, so socket creation fails.
     */
    private static final String[] PROTOCOLS = new String[]{"TLSv1.1", "TLSv1.2"};

    public final SSLSocketFactory delegate;

    public TlsSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * Sockets that are not SSLSocket instances come back untouched. The same object is always
     * returned, so each createSocket can return the call's result directly.
     */
    private Socket enforceProtocols(Socket socket) {
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(PROTOCOLS);
        }

        return socket;
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
            throws IOException {
        // Layers TLS over an already connected socket. autoClose decides whether closing the TLS
        // socket also closes the wrapped one.
        return enforceProtocols(this.delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        // Host-name overloads may throw UnknownHostException from the delegate before any protocol
        // is set.
        return enforceProtocols(this.delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException, UnknownHostException {
        return enforceProtocols(this.delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enforceProtocols(this.delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress host, int port, InetAddress localHost, int localPort)
            throws IOException {
        return enforceProtocols(this.delegate.createSocket(host, port, localHost, localPort));

    }
}
