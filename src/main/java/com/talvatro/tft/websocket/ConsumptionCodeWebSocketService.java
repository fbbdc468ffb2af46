/*
 * Defines the business type and command names for the consumption-code payment channel, and builds
 * its socket. Creator.create joins a fixed base URL with the shared path suffix and opens the
 * socket with SM2-with-SM3 request encryption.
 */
package com.talvatro.tft.websocket;

import com.dranomex.commonsdk.utils.LogUtils;

public interface ConsumptionCodeWebSocketService extends BaseWebSocketService {
    String BUSINESS_TYPE = "consume-qrcode-service";

    String CMD_UNKNOWN = "99";

    String CMD_QRCODE = "APPLY_QRCODE";

    String CMD_PAY = "USER_CONFIRM_PAY";

    String CMD_PAY_CANCEL = "USER_CANCEL_PAY";

    String CMD_PAY_RESULT = "PAY_RESULT_NOTIFY";

    String CMD_PAY_FAILED = "PAY_FAIL_NOTIFY";

    String CMD_PAY_BY_SYSTEM = "SCAN_COMPLETE";

    String CMD_CONFIRM_PASSWORD = "CHECK_PAY_PASS";

    String CMD_UPDATE_DEFAULT_PAY_CHANNEL = "UPDATE_DEFAULT_PAYTYPE";

    class Creator {
        public static TftRxWebSocket create() {
            // The base URL already ends in a slash, so the suffix is appended directly with no
            // separator.
            String url = String.format("%s%s", "wss://ws.paycard.example:9095/60300/", BaseWebSocketService.getPathSuffix());
            LogUtils.logDebug("ConsumptionCodeWebSocket wss url", url);
            return BaseWebSocketService.createSocket(url, TftRxWebSocketEncrypt.SM2WITHSM3);
        }
    }
}
