// Stand-in for MVPArms' ClientModule: the hook through which the program configures the OkHttp client.
package com.jess.arms.di.module;

import android.content.Context;

import okhttp3.OkHttpClient;

public final class ClientModule {
    private ClientModule() {
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }
}
