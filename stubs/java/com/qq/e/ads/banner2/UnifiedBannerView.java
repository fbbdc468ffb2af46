// Stand-in for the Tencent GDT ad SDK (YLH): ads are not served in this build: every loadAD ends, on
// the main thread, in the listener's onNoAD, and the view stays empty.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedBannerView extends FrameLayout {

    private final UnifiedBannerADListener listener;
    private int bidECPM;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener, Map<String, String> params, String token) {
        this(activity, posId, listener);
    }

    public UnifiedBannerView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        this.listener = null;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAD(AdError.noAd());
            }
        });
    }

    public void setRefresh(int seconds) {
    }

    public int getECPM() {
        return -1;
    }

    public void setBidECPM(int price) {
        bidECPM = price;
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String adnId) {
    }

    public void destroy() {
    }
}
