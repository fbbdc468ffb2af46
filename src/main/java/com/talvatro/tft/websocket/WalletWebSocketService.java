/*
 * Formats the wallet socket URL from a fixed base, a fixed number appended without a separator, a
 * slash and the shared path suffix, logs it, and creates the socket.
 */
package com.talvatro.tft.websocket;

import com.dranomex.commonsdk.utils.LogUtils;

public interface WalletWebSocketService extends BaseWebSocketService {
    class Creator {
        public static RxWebSocket create() {
            String url = String.format("%s%s/%s", "wss://ws.transit.example:9095/", 60300,
                    BaseWebSocketService.getPathSuffix());
            LogUtils.logDebug("WalletWebSocket wss url", url);
            return BaseWebSocketService.createWebSocket(url);
        }
    }
}
