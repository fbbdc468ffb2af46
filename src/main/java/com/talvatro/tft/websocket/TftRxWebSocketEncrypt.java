/*
 * Lists the selectable encryption methods, each carrying the name sent in the encrypt header.
 */
package com.talvatro.tft.websocket;

public enum TftRxWebSocketEncrypt {

    AES("aes"),
    SM2WITHSM3("sm2WithSm3");

    private final String method;

    TftRxWebSocketEncrypt(String method) {
        this.method = method;
    }

    public String getMethod() {
        return method;
    }
}
