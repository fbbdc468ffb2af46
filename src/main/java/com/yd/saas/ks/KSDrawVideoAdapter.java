/*
 * Loads draw-style video ads from an external SDK and wraps each returned KsDrawAd in a
 * YdNativePojo for the AdViewDrawVideoAdapter base class. handle() requests adCount ads for the
 * parsed tag id; the load listener reports the response, then either fails through disposeError or
 * hands the wrapped list to onYdAdSuccess. Each ad's interaction listener forwards clicks and
 * shows, with the ad's position in the list, to reportClick and reportDisplay, and forwards
 * playback events to the pojo's video event listener when one is set. For C2S sources the raw ads
 * are kept so biddingResult can set their bid ECPM after a win.
 */
package com.yd.saas.ks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewDrawVideoAdapter;
import com.yd.saas.base.interfaces.AdViewDrawVideoListener;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.ks.config.KSAdManagerHolder;

import java.util.ArrayList;
import java.util.List;

public class KSDrawVideoAdapter extends AdViewDrawVideoAdapter {
    /**
     * Network code used as the registry key suffix, giving a key ending in _12.
     */
    private static int networkType() {
        return 12;
    }

    public static void load(AdViewAdRegistry registry) {
        try {
            // Registration only happens when the SDK's draw-ad class can be loaded; otherwise a
            // debug line is logged and the adapter stays unregistered.
            Class.forName("com.kwad.sdk.api.KsDrawAd");
            registry.registerClass("快手_" + networkType(), KSDrawVideoAdapter.class);
        } catch (ClassNotFoundException e) {
            LogcatUtil.d("YdSDK-KS-DrawVideo", "注册失败：" + e.getMessage());
        }
    }

    private long reqTime;
    /**
     * Holds the loaded ads only for C2S sources, set in onDrawAdLoad; biddingResult does nothing
     * while it is null or empty.
     */
    private List<KsDrawAd> adDataList;

    @Override
    public void handle() {
        if(!isConfigDataReady()){
            return;
        }
        ReportHelper.getInstance().reportRequest(key, uuid,adSource,adCount);
        reqTime = DeviceUtil.getBootTime();
        KSAdManagerHolder.init(activityRef.get(),adSource.app_id);
        long tagId;
        // A non-numeric tagid is logged and replaced by 0 so the request still goes out; for
        // example "abc" gives scene id 0.
        try {
            tagId = Long.parseLong(adSource.tagid);
        }catch (NumberFormatException e){
            tagId = 0;
            LogcatUtil.d("YdSDK-KS-DrawVideo", "广告位ID解析异常："+adSource.tagid);
        }
        KsScene scene = new KsScene.Builder(tagId).adNum(adCount).build();
        KsAdSDK.getLoadManager().loadDrawAd(scene,new KsLoadManager.DrawAdListener() {
            @Override
            public void onError(int code, String msg) {
                disposeError(new YdError(code,"loadNativeAd，onError，code: "+code+", msg: "+msg));
            }

            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
                LogcatUtil.d("YdSDK-KS-DrawVideo", "onNativeAdLoad: " + (list != null ?list.size():"null"));
                // The response is reported before the emptiness check, so a null or empty list
                // still counts as a response and then fails with code 110.
                adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
                ReportHelper.getInstance().reportResponse(key,uuid, adSource);
                if(list == null || list.isEmpty()){
                    disposeError(new YdError(110,"未能获取到广告信息"));
                    return;
                }
                // With no activity the callback returns after reporting the response, delivering
                // neither success nor failure.
                if(getActivity() == null)return;
                if(adSource!=null && adSource.isC2SBidAd){
                    adDataList = list;
                    // The C2S price is taken from the first ad only.
                    adSource.price = list.get(0).getECPM();
                }
                List<YdNativePojo> ads = new ArrayList<>();
                for(KsDrawAd ref : list){
                    // The position is captured here so the interaction callbacks can report which
                    // ad was shown or clicked.
                    final int index = list.indexOf(ref);
                    YdNativePojo pojo = new YdNativePojo() {
                        @Override
                        public void render() {

                        }

                        @Override
                        public View getAdView() {
                            // Each call builds a new FrameLayout; the SDK's view is first removed
                            // from any previous parent because Android rejects adding a view that
                            // already has one, then added at index 0 filling the frame.
                            FrameLayout layout = new FrameLayout(KSDrawVideoAdapter.this.getActivity());
                            View v = ref.getDrawView(KSDrawVideoAdapter.this.getActivity());
                            if (v != null &&  v.getParent() != null) {
                                if (v.getParent() instanceof ViewGroup) {
                                    ((ViewGroup) v.getParent()).removeView(v);
                                }
                            }
                            layout.addView(v,0,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            return layout;
                        }

                        @Override
                        public void bindClickViews(List<View> list) {

                        }

                        @Override
                        public void bindViewGroup(ViewGroup viewGroup) {

                        }

                        @Override
                        public CustomizeVideo getCustomVideo() {
                            return null;
                        }
                    };
                    ref.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            reportClick(index);
                        }

                        @Override
                        public void onVideoPlayStart() {
                            // Playback events are forwarded only when the consumer has set a video
                            // event listener on this pojo.
                            if(pojo.getVideoEventListener()!=null)pojo.getVideoEventListener().onVideoStart(pojo);
                        }

                        @Override
                        public void onVideoPlayPause() {
                            if(pojo.getVideoEventListener()!=null)pojo.getVideoEventListener().onVideoPaused(pojo);
                        }

                        @Override
                        public void onVideoPlayResume() {
                            if(pojo.getVideoEventListener()!=null)pojo.getVideoEventListener().onVideoResumed(pojo);
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            if(pojo.getVideoEventListener()!=null)pojo.getVideoEventListener().onVideoComplete(pojo);
                        }

                        @Override
                        public void onVideoPlayError() {
                            if(pojo.getVideoEventListener()!=null)pojo.getVideoEventListener().onVideoError(pojo);
                        }

                        @Override
                        public void onAdShow() {
                            reportDisplay(index);
                        }
                    });
                    ads.add(pojo);
                }
                onYdAdSuccess(ads);
            }
        });
        LogcatUtil.d("YdSDK-KS-DrawVideo", "load");
    }

    public void reportDisplay(int index) {
        // The display report is sent even when no listener is set.
        ReportHelper.getInstance().reportDisplay(key,uuid, adSource);
        if(listener == null)return;
        listener.onAdShow(index);
    }

    public void reportClick(int index) {
        // Unlike reportDisplay, the click report is sent only when a listener is set, and after
        // the listener is notified.
        if(listener == null)return;
        listener.onAdClick(index);
        ReportHelper.getInstance().reportClick(key,uuid, adSource);
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void disposeError(YdError error) {
        // Converts the error into an ErrorInfo with string code and advertiser id plus the tag id,
        // then passes it to onFailed.
        LogcatUtil.d("YdSDK-KS-DrawVideo","disposeError: " + new YdError(error.getCode(), error.getMsg()));
        ErrorInfo info = new ErrorInfo();
        info.adv_id = ""+adSource.adv_id;
        info.tagid = adSource.tagid;
        info.code = ""+error.getCode();
        info.msg = error.getMsg();
        onFailed(info);
    }

    @Override
    public void biddingResult(boolean isWin, int winnerPrice, int bidFloor, int loseReason) {
        // Applies only to won C2S bids whose ads were stored at load time. Every stored ad gets the
        // floor when it is positive, otherwise the winning price. For example, floor 0 and winner
        // 500 sets 500.
        if(isWin && adSource!=null && adSource.isC2SBidAd){
            if(adDataList!=null && adDataList.size()>0){
                for(KsDrawAd ad : adDataList){
                    if(bidFloor>0)ad.setBidEcpm(bidFloor);
                    else ad.setBidEcpm(winnerPrice);
                }
            }
        }
    }
}
