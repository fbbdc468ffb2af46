// Stand-in for the Qiyu (NetEase) customer-service SDK: the chat service is not rebuilt. Config and
// init only keep their settings; user info can't be uploaded (RequestCallback.onFailed), no chat
// screen opens, and there is no last message.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public final class Unicorn {

    private static final String TAG = "Unicorn";
    /** The code setUserInfo fails with: the service can't be reached. */
    public static final int SERVICE_NOT_AVAILABLE = 408;

    private static String appKey;
    private static YSFOptions options;
    private static UnicornImageLoader imageLoader;

    private Unicorn() {
    }

    public static boolean config(Context context, String key, YSFOptions ysfOptions, UnicornImageLoader loader) {
        appKey = key;
        options = ysfOptions;
        imageLoader = loader;
        return true;
    }

    public static void updateOptions(YSFOptions ysfOptions) {
        options = ysfOptions;
    }

    public static void initSdk() {
        Log.d(TAG, "customer service not available in this build");
    }

    public static void setUserInfo(YSFUserInfo userInfo, final RequestCallback<Void> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onFailed(SERVICE_NOT_AVAILABLE));
        }
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Log.w(TAG, "customer service chat \"" + title + "\" is not available in this build");
    }

    public static IMMessage queryLastMessage() {
        return null;
    }

    public static void logout() {
    }
}
