/*
 * Adapts the SDK's NativeUnifiedAD to the host's AdViewNativeAdapter contract for native ads.
 * handle() picks a context, reports the request and starts a load, and the SDK then calls back
 * onADLoaded or onNoAD on this same object as its listener. Loaded items are kept in adDataList,
 * converted one by one through GdtPojoTransfer and handed on with onADLoadedCb, while failures go
 * through disposeError into onFailed. adDataList is the state that the bidding, video, sound,
 * resume and destroy methods all iterate, so those methods only act on items after a successful
 * load.
 */
package com.yd.saas.gdt;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewNativeAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.gdt.config.GDTManagerHolder;

import java.util.ArrayList;
import java.util.List;

public class GdtNativeAdapter extends AdViewNativeAdapter implements NativeADUnifiedListener {

    /**
     * Items from the latest load, replaced wholesale in onADLoaded and empty until then.
     */
    private List<NativeUnifiedADData> adDataList;
    public Context mContext = null;
    /**
     * Boot-time stamp taken before loading; onADLoaded subtracts it to get adSource.responseTime.
     */
    private long reqTime;
    private NativeUnifiedAD mAdManager;

    /**
     * Suffix of the registry key this adapter is registered under in load.
     */
    private static int networkType() {
        return 3;
    }


    public GdtNativeAdapter() {
        adDataList = new ArrayList<>();
    }

    public static void load(AdViewAdRegistry registry) {
        LogcatUtil.d("YdSDK-GDT-Native", "load");
        try {
            // Probes for the SDK class so the adapter is registered only when the SDK is present;
            // without it the exception is swallowed and nothing is registered.
            Class.forName("com.qq.e.ads.nativ.NativeUnifiedAD");
            registry.registerClass("广点通_" + networkType(), GdtNativeAdapter.class);
        } catch (ClassNotFoundException ignored) {
        }
    }

    ///竞价结果
    private void reqBidResult(int win_price, String msg) {
        // Sends a loss notification with the given price and reason string to every loaded item;
        // does nothing before a load.
        if (adDataList == null || adDataList.size() == 0) return;
        for (NativeUnifiedADData data : adDataList) {
            data.sendLossNotification(win_price, 1, msg);
        }
    }

    @Override
    public void biddingResult(boolean isWin, int price, int winprice, int errorCode) {
        // Only client-side bid sources send win or loss notifications, and only once items exist.
        if (adSource == null || !adSource.isC2SBidAd) return;
        if (adDataList == null || adDataList.size() <= 0) return;
        if (isWin) {
            for (NativeUnifiedADData data : adDataList) {
                data.sendWinNotification(price);
            }
        } else {
            // Maps errorCode to the reason string for the loss notice: 5 and any code from 900 up
            // give "3", 2 gives "1", every other code gives "2"; e.g. errorCode 950 sends "3".
            if (errorCode == 5) {
                reqBidResult(price, "3");
            } else if (errorCode >= 900) {
                reqBidResult(price, "3");
            } else if (errorCode == 2)
            {
                reqBidResult(price, "1");
            } else {
                reqBidResult(price, "2");
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (adDataList != null) {
            for (NativeUnifiedADData data : adDataList) {
                data.destroy();
            }
        }
    }

    @Override
    public void disposeError(YdError error) {
        // Builds an ErrorInfo from the source's adv_id and tagid, with the code turned into a
        // string, and reports it through onFailed.
        LogcatUtil.d("YdSDK-GDT-Native", "disposeError，" + new YdError(error.getCode(), error.getMsg()));
        ErrorInfo info = new ErrorInfo();
        info.adv_id = adSource.adv_id + "";
        info.tagid = adSource.tagid;
        info.code = error.getCode() + "";
        info.msg = error.getMsg();
        onFailed(info);
    }

    /**
     * Video settings used when GdtPojoTransfer binds a MediaView: autoplay always, muted, with
     * cover image, progress bar and detail page, and user control off.
     */
    public VideoOption getVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS);
        builder.setAutoPlayMuted(true);
        builder.setNeedCoverImage(true);
        builder.setNeedProgressBar(true);
        builder.setEnableDetailPage(true);
        builder.setEnableUserControl(false);
        return builder.build();
    }

    @Override
    public void handle() {
        LogcatUtil.d("YdSDK-GDT-Native", "handle");
        // Nothing is requested until the base class reports its configuration ready.
        if (!isConfigDataReady()) {
            return;
        }
        // Prefers the live Activity and falls back to contextReference when the weak reference is
        // unset or cleared.
        if (activityRef != null && activityRef.get() != null) {
            mContext = activityRef.get();
        } else {
            mContext = contextReference;
        }

        ReportHelper.getInstance().reportRequest(key, uuid, adSource, adCount);

        reqTime = DeviceUtil.getBootTime();

        if (adSource == null) {
            return;
        }

        // The SDK is initialised with the source's app_id before any NativeUnifiedAD is built.
        GDTManagerHolder.init(mContext, adSource.app_id);

        // SDK-bid sources arm a timeout message of adSource.timeout on sdkBidTimeHandler and pass
        // the bid token to the constructor; other sources use the plain constructor.
        if (adSource.isSDKBidAd) {
            isSdkBidAd = true;
            if (sdkBidTimeHandler != null) {
                sdkBidTimeHandler.sendEmptyMessageDelayed(0, adSource.timeout);
            }
            mAdManager = new NativeUnifiedAD(mContext, adSource.tagid, this, adSource.token);
        } else {
            mAdManager = new NativeUnifiedAD(mContext, adSource.tagid, this);
        }

        mAdManager.setMaxVideoDuration(15);

        mAdManager.loadData(adCount);

    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        LogcatUtil.d("YdSDK-GDT-Native", "onADLoaded");
        // Response time is reported before the list is checked, so an empty response is still
        // reported and then fails with code 110.
        adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
        ReportHelper.getInstance().reportResponse(key, uuid, adSource);

        if (list == null || list.size() == 0) {
            YdError error = new YdError(110, "未能获取到广告信息");
            disposeError(error);
            return;
        }
        if (adDataList != null) {
            adDataList.clear();
            adDataList.addAll(list);
        }
        // For client-side bids the first item's eCPM becomes the source price.
        if (adSource != null && adSource.isC2SBidAd) {
            adSource.price = adDataList.get(0).getECPM();
        }
        List<YdNativePojo> yds = new ArrayList<>();
        Context context = getContext();
        if (context == null) return;
        // Falls back to the bid floor when no positive price is known; e.g. price 0 and bidfloor
        // 50 give every pojo ecpm 50.
        int ecpm = (adSource.price <= 0) ? adSource.bidfloor : adSource.price;
        for (NativeUnifiedADData vm : list) {
            // This position becomes the index later passed to the listener's click and show
            // callbacks.
            int index = list.indexOf(vm);

            if (isSdkBidAd) {
                vm.setBidECPM(adSource.bidfloor);
            }

            // A new transfer per item, since GdtPojoTransfer keeps per-ad views and callbacks in
            // its fields.
            GdtPojoTransfer gdtPojoTransfer = new GdtPojoTransfer();
            vm.setVideoMute(!isSoundEnable);
            YdNativePojo pojo = gdtPojoTransfer.gdtToYd(context, index, vm, showLogo, this, ecpm);
            pojo.adOriginName = adSource.advName;
            pojo.uuid = uuid;
            yds.add(pojo);
        }
        onADLoadedCb(yds);
    }

    @Override
    public void onNoAD(AdError adError) {
        LogcatUtil.d("YdSDK-GDT-Native", "onNoAD");
        YdError error = new YdError(adError.getErrorCode(), adError.getErrorMsg());
        disposeError(error);
    }

    @Override
    public void pauseVideo() {
        for (NativeUnifiedADData data : adDataList) {
            data.pauseVideo();
        }
    }

    /**
     * Notifies the listener, then reports the click; with no listener neither happens.
     */
    public void reportClick(int index, String uuid, String token) {
        // 开始上报广告点击
        if (listener == null) return;
        listener.onAdClick(index);
        ReportHelper.getInstance().reportClick(key, uuid, adSource);
    }

    /**
     * Exposure is reported even with no listener; only onAdShow depends on it.
     */
    public void reportExposure(String uuid, int index) {
        //开始上报广告曝光
        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
        if (listener == null) {
            return;
        }
        listener.onAdShow(index);
    }

    @Override
    public void resume() {
        if (adDataList != null) {
            for (NativeUnifiedADData data : adDataList) {
                data.resume();
            }
        }
    }

    @Override
    public void resumeVideo() {
        for (NativeUnifiedADData data : adDataList) {
            data.resumeVideo();
        }
    }

    @Override
    public void soundControl(boolean isSoundEnable) {
        // Applies the sound setting to every loaded item's video; no-op before the first load.
        if (adDataList == null || adDataList.size() <= 0) return;
        for (NativeUnifiedADData data : adDataList) {
            data.setVideoMute(!isSoundEnable);
        }
    }

    @Override
    public void startVideo() {
        if (adDataList == null || adDataList.size() <= 0) return;
        for (NativeUnifiedADData data : adDataList) {
            data.startVideo();
        }
    }


    @Override
    public void stopVideo() {
        for (NativeUnifiedADData data : adDataList) {
            data.stopVideo();
        }
    }
}
