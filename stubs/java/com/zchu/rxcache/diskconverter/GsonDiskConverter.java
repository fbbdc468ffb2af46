// Stand-in for RxCache's GsonDiskConverter: disk cache values as Gson JSON.
package com.zchu.rxcache.diskconverter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class GsonDiskConverter implements IDiskConverter {
    private final Gson mGson;

    public GsonDiskConverter() {
        this.mGson = new Gson();
    }

    @Override
    public <T> T load(InputStream source, Type type) {
        try (Reader reader = new InputStreamReader(source, StandardCharsets.UTF_8)) {
            return mGson.fromJson(reader, type);
        } catch (IOException | JsonParseException e) {
            return null;
        }
    }

    @Override
    public boolean writer(OutputStream sink, Object data) {
        try {
            Writer writer = new OutputStreamWriter(sink, StandardCharsets.UTF_8);
            mGson.toJson(data, writer);
            writer.flush();
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
