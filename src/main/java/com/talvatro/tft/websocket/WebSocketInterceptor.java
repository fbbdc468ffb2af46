/*
 * Maps one string to another string; TftRxWebSocket accepts a list of these as receive
 * interceptors.
 */
package com.talvatro.tft.websocket;

public interface WebSocketInterceptor {
    String intercept(String input);
}
