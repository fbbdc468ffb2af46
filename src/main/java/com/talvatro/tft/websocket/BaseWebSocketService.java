package com.talvatro.tft.websocket;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.mvp.model.api.Hosts;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.websocket.message.WsMessage;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * What the app's websocket services share: the Gson their messages are read with, the path that
 * names this user and phone, and the sockets themselves (messages sealed as the encryption
 * given; a host the environment setting moves is followed).
 */
public interface BaseWebSocketService {

    Gson gson = new GsonBuilder().serializeNulls().create();

    /**
     * The type a platform message is read as before its body is known (WsMessage<?>).
     */
    Type MESSAGE_TYPE = new MessageTypeToken().getType();

    /**
     * One client for every socket; a ping every 30 seconds keeps idle sockets open.
     */
    OkHttpClient CLIENT = new OkHttpClient.Builder()
            .pingInterval(30, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build();

    /**
     * "userId/deviceId": who the socket is for ("0" before a login).
     */
    static String getPathSuffix() {
        Context context = ContextUtils.obtainContext();
        User user = context == null ? null : UserCacheImpl.getInstance().getUser(context);
        String userId = user == null || user.getUserId() == null ? "0" : user.getUserId();
        return userId + "/" + WsRequestUtils.getDeviceId();
    }

    /**
     * A plain socket (AES-sealed requests).
     */
    static RxWebSocket createWebSocket(String url) {
        return new RxWebSocket.Builder()
                .addConverterFactory(WebSocketConverterFactory.create())
                .build(CLIENT, Hosts.toLocal(url));
    }

    static TftRxWebSocket createSocket(String url) {
        return createSocket(url, TftRxWebSocketEncrypt.AES);
    }

    /**
     * A socket that is ready once the platform accepted it, whose requests are sealed as encrypt
     * says (the "encrypt" header tells the platform).
     */
    static TftRxWebSocket createSocket(String url, TftRxWebSocketEncrypt encrypt) {
        TftRxWebSocket.Builder builder = new TftRxWebSocket.Builder(encrypt);
        builder.addConverterFactory(WebSocketConverterFactory.create(encrypt));
        return builder.build(CLIENT, Hosts.toLocal(url));
    }

    /**
     * The TypeToken subclass that keeps the generic type WsMessage<?> available at runtime for
     * Gson.
     */
    public final class MessageTypeToken extends TypeToken<WsMessage<?>> {
    }
}
