/*
 * Parses an incoming websocket text body into a typed object through a Gson type adapter, with no
 * decryption step.
 */
package com.talvatro.tft.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;

public class ResponseConverter<T> implements WebSocketConverter<String, T> {
    private final Gson mGson;
    private final TypeAdapter<T> mAdapter;

    public ResponseConverter(Gson gson, TypeAdapter<T> adapter) {
        this.mGson = gson;
        this.mAdapter = adapter;
    }

    @Override
    public T convert(String body) throws Throwable {
        // Building the reader through Gson applies its reader settings. Try-with-resources closes
        // the reader even if the adapter throws, and any parse error reaches the caller.
        try (JsonReader jsonReader = mGson.newJsonReader(new StringReader(body))) {
            return mAdapter.read(jsonReader);
        }
    }
}
