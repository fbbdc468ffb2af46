/*
 * Configures the app's Gson to write null fields and to serialize maps with complex keys as arrays
 * of key-value entries instead of via toString.
 */
package com.talvatro.tft.app.globalconfig;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.AppModule;

public class MyGsonConfiguration implements AppModule.GsonConfiguration {
    @Override
    public void configGson(Context context, GsonBuilder builder) {
        //允许序列化空
        builder.serializeNulls()
                //设置map的key为复杂对象的形式
                .enableComplexMapKeySerialization();
    }
}
