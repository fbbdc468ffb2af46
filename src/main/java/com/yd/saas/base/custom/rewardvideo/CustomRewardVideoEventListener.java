package com.yd.saas.base.custom.rewardvideo;

/**
 * How a custom rewarded video tells its adapter about playback, clicks, the reward and closing.
 */
public interface CustomRewardVideoEventListener {
    void onRewardedVideoAdPlayStart();

    void onRewardedVideoAdPlayEnd();

    void onRewardedVideoAdPlayFailed(String code, String msg);

    void onRewardedVideoAdPlayClicked();

    void onReward();

    void onRewardedVideoAdClosed();
}
