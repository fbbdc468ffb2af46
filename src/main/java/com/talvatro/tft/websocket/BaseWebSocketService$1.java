package com.talvatro.tft.websocket;

import com.talvatro.tft.websocket.message.WsMessage;
import com.google.gson.reflect.TypeToken;

/**
 * Anonymous TypeToken subclass that keeps the generic type WsMessage<?> available at runtime for
 * Gson.
 */
public final class BaseWebSocketService$1 extends TypeToken<WsMessage<?>> {
}
