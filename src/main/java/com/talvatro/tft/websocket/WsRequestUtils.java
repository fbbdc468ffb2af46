/*
 * Builds outgoing WebSocket request messages for the payment-code flow. applyMessage and
 * payMessage each wrap a body object and hand it to createMessage. createMessage stamps the shared
 * envelope fields: business type, a time-based request id, the send time in seconds and, when a
 * cached user exists, that user's QR user id. getDeviceId supplies the device id for apply
 * requests by falling back through two sources.
 */
package com.talvatro.tft.websocket;

import android.text.TextUtils;

import com.talvatro.tft.app.constants.CommonConstants;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.oaid.OaidUtils;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.websocket.message.WsCommand;
import com.talvatro.tft.websocket.message.WsMessage;
import com.talvatro.tft.websocket.message.body.Pay;
import com.talvatro.tft.websocket.message.body.PaymentCodeApply;

public final class WsRequestUtils {

    private WsRequestUtils() {
    }

    public static WsMessage<PaymentCodeApply> applyMessage(String accNo, String accType) {
        return createMessage(WsCommand.C2B_APPLY,
                new PaymentCodeApply(accNo, accType, getDeviceId()));
    }

    /**
     * The request id is the current time in milliseconds as text, for example "1700000000123". The
     * send time comes from a separate clock read divided down to whole seconds, for example
     * 1700000000.
     */
    private static <T> WsMessage<T> createMessage(String command, T body) {
        WsMessage<T> wsMessage = new WsMessage<>();
        wsMessage.setBusinessType(WsCommand.TFT_UNION_WALLET_API);
        wsMessage.setRequestId(String.valueOf(System.currentTimeMillis()));
        wsMessage.setSendTimeSec(System.currentTimeMillis() / 1000);
        wsMessage.setCommand(command);
        wsMessage.setBody(body);
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        // Without a cached user the userId field stays null.
        if (user != null) {
            wsMessage.setUserId(user.getQrUserId());
        }
        return wsMessage;
    }

    /**
     * Prefers CommonConstants.DeviceID, then the cached OAID. If both are null or empty, it
     * returns the literal "000000".
     */
    public static String getDeviceId() {
        String deviceId = CommonConstants.DeviceID;
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = OaidUtils.getOaidFromCache();
        }
        return TextUtils.isEmpty(deviceId) ? "000000" : deviceId;
    }
    public static WsMessage<Pay> payMessage(String qrNo, String password) {
        return createMessage(WsCommand.C2B_PAY, new Pay(qrNo, password));
    }
}
