package com.yd.saas.s2s.sdk.ad.video.reward;

import com.yd.saas.s2s.sdk.comm.S2SADError;

/**
 * Rewarded video of the S2S SDK: loaded, failed to load, clicked, closed, completed (with the
 * reward), or failed while playing.
 */
public interface OnS2SRewardVideoADListener {
    void onLoad(S2SRewardVideoADManager manager);

    void onAdFailed(S2SADError error);

    void onClick(String deepLinkURL);

    void onClose();

    void onComplete(double moneyOrIntegral);

    void onError(S2SADError error);
}
