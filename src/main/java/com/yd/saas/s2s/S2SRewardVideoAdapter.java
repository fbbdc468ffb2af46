/*
 * Loads and shows a reward video ad from the S2S SDK within the base video adapter framework. load
 * registers the class only if the SDK class can be found. handle checks the listener and activity,
 * optionally arms a main-thread timeout for API bid ads, reports the request and starts loadAd
 * with this object as the SDK listener. onLoad or onAdFailed cancels that timeout. onLoad also
 * saves the manager and ad info that showRewardVideo and biddingResult later read, so both depend
 * on a load having succeeded.
 */
package com.yd.saas.s2s;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewVideoAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.s2s.sdk.ad.video.reward.OnS2SRewardVideoADListener;
import com.yd.saas.s2s.sdk.ad.video.reward.S2SRewardVideoAD;
import com.yd.saas.s2s.sdk.ad.video.reward.S2SRewardVideoADManager;
import com.yd.saas.s2s.sdk.comm.S2SADError;
import com.yd.saas.s2s.sdk.helper.AdInfoPoJo;
import com.yd.saas.s2s.sdk.helper.CommReportHelper;

public class S2SRewardVideoAdapter extends AdViewVideoAdapter implements OnS2SRewardVideoADListener {

    private S2SRewardVideoAD rewardVideoAd = null;
    private S2SRewardVideoADManager adManager;
    /**
     * Message code used both to post and to cancel the timeout; posting and removal must use the
     * same value or a late timeout would still fire.
     */
    private int timeoutWhat = 0;

    // Reports a timeout when an API bid ad does not answer in time
    public Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only a message carrying timeoutWhat turns into an error; any other code is ignored.
            if (timeoutWhat == msg.what) {
                disposeError(new YdError("api bid ad timeout"));
            }
        }
    };
    /**
     * Boot time taken just before loadAd; onLoad subtracts it, so a request at 10000 answered at
     * 10350 gives a responseTime of 350.
     */
    private long requestTime;
    /**
     * Set only in onLoad; until then biddingResult returns without reporting.
     */
    private AdInfoPoJo adInfo;

    private static int getAdType() {
        return 5;
    }

    /**
     * Class.forName checks that the SDK is present; if it is missing, the stack trace is printed
     * and "s2s_5" gets no adapter.
     */
    public static void load(AdViewAdRegistry adViewAdRegistry) {
        try {
            Class.forName("com.yd.saas.s2s.sdk.ad.video.reward.S2SRewardVideoAD");
            adViewAdRegistry.registerClass("s2s_" + getAdType(), S2SRewardVideoAdapter.class);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * winnerPrice is written into adInfo before either report, so win and loss reports both carry
     * the winning price.
     */
    @Override
    public void biddingResult(boolean isWin, int winnerPrice, int lossReason, int adnId) {
        if (null == adInfo) {
            return;
        }
        adInfo.price = winnerPrice;
        if (isWin) {
            CommReportHelper.getInstance().reportApiBidSuccess(adInfo);
        } else {
            CommReportHelper.getInstance().reportApiBidFail(adInfo);
        }
    }

    /**
     * Cancelling the pending timeout stops it from calling disposeError after teardown; the SDK ad
     * is destroyed only if handle created one.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (null != timeoutHandler) {
            timeoutHandler.removeMessages(timeoutWhat);
        }
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
        }
    }

    /**
     * Maps a YdError onto an ErrorInfo tagged with adSource's adv_id and tagid, then hands it to
     * onFailed; adSource must already be set.
     */
    @Override
    public void disposeError(YdError error) {
        LogcatUtil.d("YdSDK-S2S-Video", "disposeError: " + new YdError(error.getCode(), error.getMsg()));
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = "" + adSource.adv_id;
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = "" + error.getCode();
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }

    @Override
    public void getVideoReady() {
    }

    /**
     * Both precondition failures go through disposeError, so the framework sees them as ordinary
     * load failures.
     */
    @Override
    public void handle() {
        if (null == listener) {
            disposeError(new YdError("回调监听未初始化"));
            return;
        }
        Activity context = activityRef.get();
        if (null == context) {
            disposeError(new YdError("未能获取到上下文"));
            return;
        }
        // The timeout is armed before the request starts, so adSource.timeout covers the whole
        // load.
        if (adSource.isApiBidAd) {
            isApiBidAd = true;
            if (null != timeoutHandler) {
                timeoutHandler.sendEmptyMessageDelayed(timeoutWhat, adSource.timeout);
            }
        }
        // The SDK ad gets the application context; the activity itself is only used later, at show
        // time.
        Context applicationContext = context.getApplicationContext();
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        requestTime = DeviceUtil.getBootTime();
        rewardVideoAd = new S2SRewardVideoAD(applicationContext, key, uuid, this);
        rewardVideoAd.loadAd(adSource);
    }

    /**
     * The timeout is removed first so the same request is not failed a second time.
     */
    @Override
    public void onAdFailed(S2SADError s2sADError) {
        if (null != timeoutHandler) {
            timeoutHandler.removeMessages(timeoutWhat);
        }
        disposeError(new YdError(s2sADError.getCode(), s2sADError.getMsg()));
    }

    @Override
    public void onClick(String deepLinkURL) {
        LogcatUtil.d("YdSDK-S2S-Video", "onADClick");
        onYdAdClick("");
        ReportHelper.getInstance().reportClick(key, uuid, adSource);
    }

    @Override
    public void onClose() {
        LogcatUtil.d("YdSDK-S2S-Video", "onADClose");
        if (null == listener) {
            return;
        }
        listener.onAdClose();
    }

    /**
     * Display is reported on completion and before the listener check, so it is sent even with no
     * listener. The reward ignores moneyOrIntegral: price 3 gives 3.0, while price 0 with bidfloor
     * 1.5 gives 1.5.
     */
    @Override
    public void onComplete(double moneyOrIntegral) {
        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
        if (null == listener) {
            return;
        }
        listener.onVideoReward(adSource.price > 0 ? (double) adSource.price : adSource.bidfloor);
        listener.onVideoCompleted();
    }

    /**
     * Goes straight to the listener and skips disposeError and onFailed, unlike onAdFailed.
     */
    @Override
    public void onError(S2SADError s2sADError) {
        if (null == listener) {
            return;
        }
        listener.onAdFailed(new YdError(s2sADError.getCode(), s2sADError.getMsg()));
    }

    /**
     * A null manager is sent to onError after the timeout is already cleared. creative_id is
     * copied only when a non-empty cid exists.
     */
    @Override
    public void onLoad(S2SRewardVideoADManager s2SRewardVideoADManager) {
        if (null != timeoutHandler) {
            timeoutHandler.removeMessages(timeoutWhat);
        }
        if (s2SRewardVideoADManager == null) {
            onError(new S2SADError(0, "S2SRewardVideoADManager is null"));
            return;
        }
        adSource.responseTime = DeviceUtil.getBootTime() - requestTime;
        ReportHelper.getInstance().reportResponse(key, uuid, adSource);
        adManager = s2SRewardVideoADManager;
        adInfo = adManager.getAdInfoPoJo();
        if (adInfo != null && adInfo.creative != null && !TextUtils.isEmpty(adInfo.creative.cid)) {
            adSource.creative_id = adInfo.creative.cid;
        }
        // Success is signalled only after adManager is stored, so showRewardVideo can find it.
        onYdAdSuccess();
    }

    /**
     * Without a ready manager, the listener gets a failure with code 400 instead of onAdShow.
     */
    @Override
    public void showRewardVideo() {
        super.showRewardVideo();
        if (null == listener) {
            return;
        }
        // onAdShow fires only when the ad is ready and handed to showAd.
        if (adManager != null && adManager.isReady()) {
            listener.onAdShow();
            adManager.showAd(activityRef.get());
            isVideoReady = false;
        } else {
            listener.onAdFailed(new YdError(400, "暂无可用激励视频广告，请等待缓存加载或者重新刷新"));
        }
    }

}
