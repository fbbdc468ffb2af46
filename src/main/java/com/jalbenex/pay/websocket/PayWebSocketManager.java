/*
 * Keeps one process-wide WebSocket client that receives payment results pushed by the server.
 * connect2 builds a client for the given URI, sends a greeting on open, parses each text message
 * as JSON into a TFPayBackBean and delivers it on the activity's UI thread. A close with any code
 * other than 1000 starts reconnect attempts every 2 seconds through a main-looper handler.
 * disconnect clears the pending attempts and closes with 1000, so no reconnect follows.
 */
package com.jalbenex.pay.websocket;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.blankj.utilcode.util.GsonUtils;
import com.jalbenex.pay.presenter.entity.TFPayBackBean;
import com.jalbenex.pay.utils.Logger;
import com.jalbenex.pay.utils.TFHttpUtil;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class PayWebSocketManager {
    /**
     * 日志
     */
    private static final String TAG = "tfbif";
    private static final PayWebSocketManager INSTANCE = new PayWebSocketManager();
    /**
     * This is built once at class load from getWsMainUrl(); callers append the token after
     * "token=".
     */
    public static final String CONNECT_URL = TFHttpUtil.getWsMainUrl() + "tianfupay/websocket/connect?token=";
    /**
     * Each connect2 call replaces this client; the handler and disconnect use only the latest one.
     */
    private WebSocketClient client;
    // 连接未成功时每2秒重连一次
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // After an attempt, if the client is still closed another is queued 2 s later; the
            // chain stops once it is open or disconnect removes all messages.
            if (msg.what == 1) {
                client.reconnect();
                if (client.isClosed()) {
                    sendEmptyMessageDelayed(1, 2000);
                }
            }
        }
    };

    private PayWebSocketManager() {
    }

    public static PayWebSocketManager getInstance() {
        return INSTANCE;
    }

    public void connect2(Activity activity, String uri, final PayResultListener listener) {
        Logger.d(TAG, "url " + uri);
        client = new WebSocketClient(URI.create(uri)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                Logger.d(TAG, "onOpen: " + handshake.getHttpStatus() + " " + handshake.getHttpStatusMessage());
                client.send("hello world");
            }

            @Override
            public void onMessage(String s) {
                Logger.d(TAG, "onMessage: " + s);
                // The message is parsed on the socket thread, and only the delivery is moved to
                // the UI thread.
                TFPayBackBean payBackBean = GsonUtils.fromJson(s, TFPayBackBean.class);
                // runOnUiThread lets the listener touch views directly.
                activity.runOnUiThread(() -> deliver(listener, payBackBean));
            }

            private static void deliver(PayResultListener listener, TFPayBackBean payBackBean) {
                listener.onPayResult(payBackBean);
            }

            @Override
            public void onClose(int i, String s, boolean b) {
                Logger.d(TAG, "onClose: " + i + "/" + s);
                // 1000 is the normal-closure code that disconnect sends, so only other closes, for
                // example 1006 for an abnormal drop, schedule a retry 2000 ms later.
                if (i != 1000) {
                    handler.sendEmptyMessageDelayed(1, 2000);
                }
            }

            @Override
            public void onError(Exception e) {
                // Errors are only logged; any retry comes from onClose.
                Logger.d(TAG, "onError: " + e.getMessage());
            }
        };
        client.connect();
    }

    public void disconnect() {
        // A null token removes every pending reconnect message before the socket is closed.
        handler.removeCallbacksAndMessages(null);
        if (null != client) {
            client.closeConnection(1000, "bye");
            // Clearing the field makes later disconnect calls do nothing.
            client = null;
        }
    }
}
