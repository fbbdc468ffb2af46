/*
 * Builds Gson-backed converters that serialize nulls. Request converters depend on the encryption:
 * SM2WITHSM3 gets Sm2WithSm3RequestConverter, while AES and any other value get RequestConverter.
 * Response converters are always ResponseConverter, whatever the encryption.
 */
package com.talvatro.tft.websocket;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Objects;

public class WebSocketConverterFactory extends WebSocketConverter.Factory {

    /**
     * With no argument, the encryption defaults to AES.
     */
    public static WebSocketConverterFactory create() {
        return create(new GsonBuilder()
                .serializeNulls()
                .create(), TftRxWebSocketEncrypt.AES);
    }

    public static WebSocketConverterFactory create(TftRxWebSocketEncrypt encrypt) {
        return create(new GsonBuilder()
                .serializeNulls()
                .create(), encrypt);
    }

    private static WebSocketConverterFactory create(Gson gson, TftRxWebSocketEncrypt encrypt) {
        return new WebSocketConverterFactory(gson, encrypt);
    }

    private final Gson mGson;
    private final TftRxWebSocketEncrypt mEncrypt;

    private WebSocketConverterFactory(Gson mGson, TftRxWebSocketEncrypt encrypt) {
        // Null Gson or encryption fails here, at creation, rather than during conversion.
        this.mGson = Objects.requireNonNull(mGson, "gson == null");
        this.mEncrypt = Objects.requireNonNull(encrypt, "encrypt == null");
    }

    @Override
    public WebSocketConverter<?, String> requestBodyConverter(Type moduleType) {
        // The Gson adapter for the target type is resolved on every call and handed to the chosen
        // converter.
        final TypeAdapter<?> adapter = mGson.getAdapter(TypeToken.get(moduleType));
        WebSocketConverter<?, String> converter;
        switch (mEncrypt) {
            case SM2WITHSM3:
                converter = new Sm2WithSm3RequestConverter<>(adapter);
                break;
            case AES:
            default:
                converter = new RequestConverter<>(adapter);
                break;
        }
        return converter;
    }

    @Override
    public WebSocketConverter<String, ?> responseBodyConverter(Type moduleType) {
        final TypeAdapter<?> adapter = mGson.getAdapter(TypeToken.get(moduleType));
        return new ResponseConverter<>(mGson, adapter);
    }
}
