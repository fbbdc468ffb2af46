// Stand-in for the Kuaishou ad SDK: ads are not served in this build; a rewarded video, which this
// build never delivers.
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsRewardVideoAd {
    int getECPM();

    void setBidEcpm(int price);

    boolean isAdEnable();

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity, KsVideoPlayConfig config);

    interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(int extraRewardType);
    }
}
