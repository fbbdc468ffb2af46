// Stand-in for the Baidu mobile ads SDK: ads are not served in this build; only the rewarded video's
// listener is used here.
package com.baidu.mobads.sdk.api;

public class RewardVideoAd {

    private RewardVideoAd() {
    }

    public interface RewardVideoAdListener {
        void onAdLoaded();

        void onAdFailed(String reason);

        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdSkip(float playScale);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onRewardVerify(boolean rewardVerify);
    }
}
