/*
 * Converts one value from F to T; a Factory returns request converters to String or response
 * converters from String, or null when unsupported.
 */
package com.talvatro.tft.websocket;

import java.lang.reflect.Type;

public interface WebSocketConverter<F, T> {

    abstract class Factory {

        public WebSocketConverter<?, String> requestBodyConverter(Type type) {
            return null;
        }

        public WebSocketConverter<String, ?> responseBodyConverter(Type type) {
            return null;
        }
    }

    T convert(F value) throws Throwable;
}
