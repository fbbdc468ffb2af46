// Stand-in for the Qumeng ad SDK: ads are not served in this build: init keeps its config and every
// request ends, on the main thread, in the load listener's onAdFailed.
package com.qumeng.advlib.api;

import android.os.Handler;
import android.os.Looper;

import com.qumeng.advlib.core.AdRequestParam;
import com.qumeng.advlib.core.IMultiAdRequest;
import com.qumeng.advlib.core.QMConfig;

public final class AiClkAdManager {

    private static final AiClkAdManager INSTANCE = new AiClkAdManager();
    private QMConfig config;

    private AiClkAdManager() {
    }

    public static AiClkAdManager getInstance() {
        return INSTANCE;
    }

    public void init(QMConfig config) {
        this.config = config;
    }

    public IMultiAdRequest createAdRequest() {
        return param -> new Handler(Looper.getMainLooper()).post(() -> {
            AdRequestParam.ADLoadListener listener = param == null ? null : param.getAdLoadListener();
            if (listener != null) {
                listener.onAdFailed("no ad: the Qumeng SDK is not part of this build");
            }
        });
    }
}
