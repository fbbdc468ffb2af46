/*
 * Holds the business type and scan-push command for a QR-code websocket channel, with a factory
 * that builds its URL and opens it.
 */
package com.talvatro.tft.websocket;

import com.dranomex.commonsdk.utils.LogUtils;

public interface QrcodeWebSocketService extends BaseWebSocketService {
    String BUSINESS_TYPE = "qrcode";

    String CMD_SCAN_CODE_PUSH = "scan-code-push-complete";

    class Creator {
        public static TftRxWebSocket create() {
            String url = String.format("%s%s", "wss://scancode.paycard.example:9095/60300/", BaseWebSocketService.getPathSuffix());
            LogUtils.logDebug("QrcodeWebSocket wss url", url);
            // No encryption mode is passed here, unlike the consumption-code channel, so the
            // single-argument createSocket overload decides it.
            return BaseWebSocketService.createSocket(url);
        }
    }
}
