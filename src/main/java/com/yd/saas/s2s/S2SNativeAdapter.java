/*
 * Runs one server-to-server native ad request and turns its results into native ad objects for the
 * base adapter. handle() checks the listener and context, fills in a default size and reports the
 * request, then issues a NativeReq; for API-bid ads it also arms a main-thread timeout. The
 * request's listener either reports a failure or converts each returned AdInfoPoJo through
 * createNativePojo and hands the list to onADLoadedCb. Each pojo's callbacks record touch
 * positions, report display once on visibility, send clicks through handleAdClick and forward
 * video events. The adapter keeps the returned list and every created video view so biddingResult
 * and soundControl can act on them later.
 */
package com.yd.saas.s2s;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewNativeAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.pojo.YdDownloadAppInfo;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.s2s.sdk.ad.NativeReq;
import com.yd.saas.s2s.sdk.helper.AdInfoPoJo;
import com.yd.saas.s2s.sdk.helper.CommJumpHelper;
import com.yd.saas.s2s.sdk.helper.CommReportHelper;
import com.yd.saas.s2s.sdk.helper.OnYqAdListener;
import com.yd.saas.s2s.sdk.helper.S2SYdError;
import com.yd.saas.s2s.sdk.helper.ViewVisibleHelper;
import com.yd.saas.s2s.sdk.helper.VisibilityListener;
import com.yd.saas.s2s.sdk.util.CommonUtil;
import com.yd.saas.s2s.sdk.util.S2SVideoPlayListener;
import com.yd.saas.s2s.sdk.util.S2SVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered by load under the key built from getAdSourceType, so the registry can create this
 * adapter by that key.
 */
public class S2SNativeAdapter extends AdViewNativeAdapter {

    /**
     * Kept only so destroy can drop the reference; nothing else reads it after the request is
     * built.
     */
    private NativeReq nativeRequest;
    /**
     * Boot-time stamp taken just before the request is built; onNativeAdReceived subtracts it to
     * get adSource.responseTime.
     */
    private long requestStartTime;
    /**
     * Null until a successful response arrives; biddingResult iterates these same objects, so
     * price changes there reach the objects the pojos wrap.
     */
    private List<AdInfoPoJo> adInfoList;
    private ViewVisibleHelper visibleHelper;
    /**
     * Every S2SVideoView made in createNativePojo is added here, including ones for ads that never
     * show video, so soundControl reaches all of them.
     */
    private List<S2SVideoView> videoViews = new ArrayList<>();
    /**
     * handleMessage compares msg.what to this id, so other messages on the handler are ignored;
     * both SDK callbacks cancel the timeout with the same id.
     */
    private int timeoutMessageId = 0;
    /**
     * Bound to the main looper, so a timeout runs disposeError on the UI thread.
     */
    public Handler timeoutHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (timeoutMessageId == msg.what){
                disposeError(new YdError("api bid ad timeout"));
            }
        }
    };

    // source type used in the registry key
    private static int getAdSourceType() {
        // Joined into the registry key by load, e.g. "s2s_" + 3 gives "s2s_3".
        return 3;
    }

    public static void load(AdViewAdRegistry registry) {
        LogcatUtil.d("YdSDK-S2S-Native", "load");
        // Registration only happens if NativeReq can be loaded at runtime; otherwise the exception
        // is printed and this adapter is never registered.
        try {
            Class.forName("com.yd.saas.s2s.sdk.ad.NativeReq");
            registry.registerClass("s2s_" + getAdSourceType(),
                    S2SNativeAdapter.class);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handle() {
        LogcatUtil.d("YdSDK-S2S-Native", "handle");
        // Without a listener nothing could be told about success or failure, so the request is not
        // even started.
        if (this.listener == null) {
            LogcatUtil.i("回调监听未初始化");
            return;
        }
        if (null == activityRef) {
            listener.onAdFailed(new YdError("未能获取到上下文"));
            return;
        }
        // A size below 1 counts as unset, e.g. a width of 0 becomes 690 before it is passed to
        // NativeReq.
        if (width < 1) {
            this.width = 690;
        }
        if (height < 1) {
            this.height = 388;
        }
        //如果SSP方出价广告，则设置定时器，超过了指定时间未返回广告
        if (adSource.isApiBidAd){
            isApiBidAd = true;
            if (null != timeoutHandler){
                timeoutHandler.sendEmptyMessageDelayed(timeoutMessageId,adSource.timeout);
            }
        }
        // The request is reported before the start time is taken, so responseTime measures only
        // the SDK round trip.
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, adCount);
        requestStartTime = DeviceUtil.getBootTime();
        nativeRequest = new NativeReq(adSource, activityRef.get(), key, uuid, adCount, width, height, new OnYqAdListener() {
            @Override
            public void onADExposure() {
                LogcatUtil.d("YdSDK-S2S-Native","onADExposure");
            }

            @Override
            public void onAdClick(String s) {
                LogcatUtil.d("YdSDK-S2S-Native","onAdClick");
            }

            @Override
            public void onAdClose(View view) {

            }

            @Override
            public void onAdFailed(S2SYdError error) {
                // The pending timeout is removed first so a later timeout cannot report a second
                // failure for the same request.
                if (null != timeoutHandler){
                    timeoutHandler.removeMessages(timeoutMessageId);
                }
                LogcatUtil.d("YdSDK-S2S-Native", "onAdFailed:" + error.toString());
                ErrorInfo info = new ErrorInfo();
                info.adv_id = "" + adSource.adv_id;
                info.tagid = adSource.tagid;
                info.code = "" + error.getCode();
                info.msg = error.getMsg();
                onFailed(info);
            }

            @Override
            public void onAdViewReceived(View view) {
                LogcatUtil.d("YdSDK-S2S-Native","onAdViewReceived");
            }

            @Override
            public void onNativeAdReceived(List<AdInfoPoJo> datas) {
                if (null != timeoutHandler){
                    timeoutHandler.removeMessages(timeoutMessageId);
                }
                LogcatUtil.d("YdSDK-S2S-Native", "onNativeAdReceived");
                // Elapsed boot time since the request, e.g. a start at 10000 and a response at
                // 10350 give 350.
                adSource.responseTime = DeviceUtil.getBootTime() - requestStartTime;
                ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                adInfoList = datas;
                List<YdNativePojo> pojos = new ArrayList<>();
                // Each entry's position, found with indexOf, becomes the index later passed to
                // listener.onAdShow and onAdClick.
                for (AdInfoPoJo jo : datas) {
                    YdNativePojo pojo = createNativePojo(jo, datas.indexOf(jo));
                    pojos.add(pojo);
                }
                onADLoadedCb(pojos);
            }
        });
    }

    /**
     * Builds one pojo for one ad, plus a video view that is created whether or not the ad has
     * video; adapter-wide adSource fields are also updated here.
     */
    private YdNativePojo createNativePojo(AdInfoPoJo jo, int index) {
        S2SVideoView videoView = new S2SVideoView(getActivity());
        videoView.setSoundEnable(isSoundEnable);
        // A one-element array lets the anonymous pojo read a CustomizeVideo that is assigned only
        // after the pojo has been built.
        final YdNativePojo.CustomizeVideo[] pojoVideo = new YdNativePojo.CustomizeVideo[1];
        YdNativePojo pojo = new YdNativePojo() {

            // Per-pojo flag so the display reports and onAdShow happen at most once, even if
            // exposure fires again.
            private boolean exposed = false;

            @Override
            public View getAdView() {
                // A view is returned only when jo and its creative exist, video_url is not empty
                // and ctype is 2; in every other case the caller gets null.
                if (null != jo) {
                    if (null != jo.creative) {
                        if (!TextUtils.isEmpty(jo.video_url)) {
                            switch (jo.creative.ctype) {
                                case 2:
                                    videoView.setVideo(jo);
                                    videoView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Progress is stored before the click report;
                                            // PROGRESS_SEC uses integer division, e.g. 12500 ms
                                            // gives 12.
                                            jo.PROGRESS = videoView.getProgress();
                                            jo.PROGRESS_SEC = (videoView.getProgress() / 1000L);
                                            if (S2SNativeAdapter.this.listener != null) {
                                                if (jo != null) {
                                                    handleAdClick(index, jo);
                                                }
                                            }
                                        }
                                    });
                                    return videoView;
                                default:
                                    break;
                            }
                        }
                    }
                }
                return null;
            }

            @Override
            public void bindViewGroup(ViewGroup view) {
                // In manual report mode no visibility tracking is set up, so no display is
                // reported and the touch listener below is never installed.
                if (!S2SNativeAdapter.this.isManualReport) {
                    if (null == visibleHelper) {
                        visibleHelper = new ViewVisibleHelper();
                    }
                    visibleHelper = new ViewVisibleHelper();
                    visibleHelper.registerView(view, new VisibilityListener() {
                        @Override
                        public void exposure() {
                            if (!exposed) {
                                exposed = true;
                                // The size recorded is the bound view's size at the moment it
                                // first becomes visible.
                                jo.realWidth = view.getWidth();
                                jo.realHeight = view.getHeight();
                                CommReportHelper.getInstance().reportDisplay(jo);
                                if (null != jo && jo.creative != null) {
                                    if (!TextUtils.isEmpty(jo.creative.cid)) {
                                        // The creative id is copied into adSource before
                                        // reportDisplay so that report carries it.
                                        S2SNativeAdapter.this.adSource.creative_id = jo.creative.cid;
                                    }
                                }
                                ReportHelper.getInstance().reportDisplay(S2SNativeAdapter.this.key, uuid, S2SNativeAdapter.this.adSource);
                                // Installed only after exposure; it records down and up positions
                                // with boot times and returns false so the event still reaches
                                // click handling.
                                view.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                            jo.down_x = (int) event.getX();
                                            jo.down_y = (int) event.getY();
                                            jo.DOWN_TIME = DeviceUtil.getBootTime();
                                        }
                                        if (event.getAction() == MotionEvent.ACTION_UP) {
                                            jo.up_x = (int) event.getX();
                                            jo.up_y = (int) event.getY();
                                            jo.UP_TIME = DeviceUtil.getBootTime();
                                        }
                                        return false;
                                    }
                                });
                                if (S2SNativeAdapter.this.listener == null) {
                                    return;
                                }
                                // Reports are sent even when no listener is set; only the onAdShow
                                // callback is skipped.
                                S2SNativeAdapter.this.listener.onAdShow(index);
                            }
                        }
                    });
                }
            }

            @Override
            public void bindClickViews(List<View> views) {
                // Each view gets a touch listener that records down and up positions, without the
                // times the exposure path records, and a click listener.
                for (View view : views) {
                    view.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                jo.down_x = (int) event.getX();
                                jo.down_y = (int) event.getY();
                            }
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                jo.up_x = (int) event.getX();
                                jo.up_y = (int) event.getY();
                            }
                            return false;
                        }
                    });
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A click rejected by CommonUtil.isValidClick is dropped before any
                            // position is written or reported.
                            if (!CommonUtil.isValidClick()) {
                                return;
                            }
                            if (null != jo) {
                                // getX/getY give the view's position inside its parent, while
                                // getLocationOnScreen gives its absolute screen position.
                                jo.r_pos_x = (int) v.getX();
                                jo.r_pos_y = (int) v.getY();
                                int[] location = new int[2];
                                v.getLocationOnScreen(location);
                                jo.a_pos_x = location[0];
                                jo.a_pos_y = location[1];
                            }
                            if (S2SNativeAdapter.this.listener == null) {
                                return;
                            }
                            if (jo != null) {
                                handleAdClick(index, jo);
                            }
                        }
                    });
                }
            }

            @Override
            public YdNativePojo.CustomizeVideo getCustomVideo() {
                // Stays null unless the ad met the video condition checked further down, so
                // callers must handle a null result.
                return pojoVideo[0];
            }

            @Override
            public void render() {
                //render nothing
            }
        };
        pojo.title = jo.title;
        pojo.desc = jo.description;
        pojo.iconUrl = jo.logo_icon;
        pojo.imgUrl = jo.img_url;
        pojo.uuid = uuid;
        pojo.appPage = jo.click_url;
        pojo.acType = jo.ac_type;
        // VIDEO_TIME is kept in seconds and converted here to milliseconds, e.g. 15 becomes 15000.
        pojo.videoDuration = jo.VIDEO_TIME * 1000;//以秒记录的视频时长
        try {
            // The corner mark is the advertiser name drawn into a bitmap; any Throwable while
            // building it leaves pojo.cornerMark unset.
            TextView cornerMark = new TextView(getContext());
            cornerMark.setTextColor(Color.parseColor("#ffffff"));
            cornerMark.setBackgroundColor(Color.parseColor("#80000000"));
            cornerMark.setText(jo.advName);
            cornerMark.setTextSize(11);
            cornerMark.setGravity(Gravity.CENTER);

            cornerMark.setPadding(10, 5, 10, 5);
            // The width is measured from the text plus one extra character to leave room, and the
            // height is 20 dp converted to pixels.
            int width = (int) cornerMark.getPaint().measureText(cornerMark.getText().toString() + "5");
            int height = DeviceUtil.dip2px(20);
            Bitmap bitmap = DeviceUtil.getViewBitmap(cornerMark, width, height);
            bitmap = DeviceUtil.bitmapToRoundCorner(bitmap, 10);
            pojo.cornerMark = bitmap;
        } catch (Throwable e) {
            // the corner mark is optional
        }
        pojo.adOriginName = jo.advName;
        // adSource is shared across calls, so with several ads the last one converted sets
        // adSource.price and bidfloor.
        int price = jo.price;
        adSource.price = price;
        adSource.bidfloor = price;
        pojo.ecpm = price;
        // Only an ac_type of exactly "1" selects the first label; any other value, null included,
        // selects the second.
        pojo.btnText = "1".equals(jo.ac_type) ? "开始下载" : "查看详情";
        //视频播放监听
        videoView.setVideoPlayListener(new S2SVideoPlayListener() {
            @Override
            public void onVideoPlayStart() {
                if (null != pojo.getVideoEventListener()) {
                    pojo.getVideoEventListener().onVideoStart(pojo);
                }
            }

            @Override
            public void onVideoPlayComplete() {
                if (null != pojo.getVideoEventListener()) {
                    pojo.getVideoEventListener().onVideoComplete(pojo);
                }
            }

            @Override
            public void onVideoPlayError(int errorCode, int errorReason) {
                if (null != pojo.getVideoEventListener()) {
                    pojo.getVideoEventListener().onVideoError(pojo);
                }
            }
        });
        videoViews.add(videoView);
        //自定义视频 上报
        if (jo.creative != null && !TextUtils.isEmpty(jo.video_url) && jo.creative.ctype == 2) {
            // Each pojo keeps its own video object, so reports go to the ad that played.
            pojoVideo[0] = new YdNativePojo.CustomizeVideo() {
                @Override
                public String getVideoUrl() {
                    return jo.video_url;
                }

                @Override
                public void reportVideoStart() {
                    // Only start and finish are reported, each with VIDEO_TIME; the other hooks do
                    // nothing.
                    CommReportHelper.getInstance().reportVideoStart(jo, jo.VIDEO_TIME);
                }

                @Override
                public void reportVideoPause(long l) {
                }

                @Override
                public void reportVideoContinue(long l) {
                }

                @Override
                public void reportVideoFinish() {
                    CommReportHelper.getInstance().reportVideoEnd(jo, jo.VIDEO_TIME);
                }

                @Override
                public void reportVideoAutoStart() {
                }

                @Override
                public void reportVideoError(long l, int type, int code) {
                }

                @Override
                public void reportVideoBreak(long breakTime) {
                }

                @Override
                public void reportVideoStartError(int type, int code) {
                }

            };
        }
        //获取下载app信息
        if (jo.download_url != null) {
            YdDownloadAppInfo appInfo = new YdDownloadAppInfo();
            appInfo.setAppVersion(jo.app_version);
            appInfo.setDevelopers(jo.advertiser_name);
            appInfo.setPrivacyProtocolUrl(jo.privacy_agreement);
            appInfo.setPermissionProtocolUrl(jo.permissions_url);
            appInfo.setAppName(jo.app_name);
            pojo.appInfo = appInfo;
        }
        return pojo;
    }

    /**
     * The listener is called first without a null check, so both callers test it before calling;
     * the order is listener, click report, jump, creative id, then the adapter click report.
     */
    private void handleAdClick(int index, AdInfoPoJo jo) {
        listener.onAdClick(index);
        CommReportHelper.getInstance().reportClick(jo);
        CommJumpHelper.getInstance().jump(activityRef.get(), jo);
        if (null != jo && jo.creative != null && !TextUtils.isEmpty(jo.creative.cid)) {
            adSource.creative_id = jo.creative.cid;
        }
        ReportHelper.getInstance().reportClick(key, uuid, adSource);
    }

    @Override
    public void destroy() {
        // A null token removes every pending message, so a timeout cannot fire after destroy.
        super.destroy();
        if (null != timeoutHandler) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        if (null != nativeRequest) {
            nativeRequest = null;
        }
    }

    @Override
    public void disposeError(YdError error) {
        // The log prints a new YdError built from the code and message; failure info is then built
        // exactly as in the SDK onAdFailed callback.
        LogcatUtil.d("YdSDK-S2S-Native", "disposeError: " + new YdError(error.getCode(), error.getMsg()));
        ErrorInfo info = new ErrorInfo();
        info.adv_id = "" + adSource.adv_id;
        info.tagid = adSource.tagid;
        info.code = "" + error.getCode();
        info.msg = error.getMsg();
        onFailed(info);
    }

    @Override
    public void soundControl(boolean isSoundEnable) {
        // Applied to every video view created so far, including ones not currently shown.
        if (null != videoViews && videoViews.size() > 0) {
            for (S2SVideoView videoView : videoViews) {
                videoView.setSoundEnable(isSoundEnable);
            }
        }
    }

    @Override
    public void biddingResult(boolean isWin, int price, int pri_rank, int sec_rank) {
        // Does nothing before a response or on an empty list; otherwise every ad's price is
        // replaced by the auction price before the win or loss report.
        if (null != adInfoList && adInfoList.size() != 0) {
            if (isWin) {
                for (AdInfoPoJo jo : adInfoList) {
                    jo.price = price;
                    CommReportHelper.getInstance().reportApiBidSuccess(jo);
                }
            } else {
                for (AdInfoPoJo jo : adInfoList) {
                    jo.price = price;
                    CommReportHelper.getInstance().reportApiBidFail(jo);
                }
            }
        }
    }
}
