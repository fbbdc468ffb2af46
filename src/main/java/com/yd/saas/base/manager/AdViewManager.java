/*
 * Runs one ad load for an ad place. It requests the place's channel list in tiers (a waterfall)
 * and can run API bidding, SDK-token bidding, client-side (C2S) bidding and a set of fallback
 * ("bottom") channels alongside it. Adapters report fills back through the synchronized setters
 * and errors through setErrInfo. A main-looper Handler drives the per-tier, C2S, fallback,
 * quick-mode and overall timeouts. Every path ends in selectAdShow, which waits until the
 * waterfall and each enabled bidding path are done. It then picks the waterfall fill with the
 * highest bidfloor (lowest sequence on ties) and compares it with the best C2S price. It fills
 * through fillAdCallback, or falls back to bottom ads or a failure callback.
 */
package com.yd.saas.base.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yd.saas.base.adapter.AdViewAdapter;
import com.yd.saas.base.bidding.BaiduInitManager;
import com.yd.saas.base.bidding.BaiduManagerHolder;
import com.yd.saas.base.bidding.GDTManagerHolder;
import com.yd.saas.base.bidding.MtgManagerHolder;
import com.yd.saas.base.bidding.SigmobManagerHolder;
import com.yd.saas.base.cache.AdAdapterCache;
import com.yd.saas.base.interfaces.AdViewBannerListener;
import com.yd.saas.base.interfaces.AdViewDrawVideoListener;
import com.yd.saas.base.interfaces.AdViewFullVideoListener;
import com.yd.saas.base.interfaces.AdViewIconListener;
import com.yd.saas.base.interfaces.AdViewInterstitialListener;
import com.yd.saas.base.interfaces.AdViewListener;
import com.yd.saas.base.interfaces.AdViewNativeListener;
import com.yd.saas.base.interfaces.AdViewScreenListener;
import com.yd.saas.base.interfaces.AdViewSpreadInnerListener;
import com.yd.saas.base.interfaces.AdViewTemplateListener;
import com.yd.saas.base.interfaces.AdViewVideoListener;
import com.yd.saas.base.interfaces.VideoContentListener;
import com.yd.saas.base.rest.ConfigHelper;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.AdInfo;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.listener.SdkBidListener;
import com.yd.saas.common.saas.bean.AdPlace;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses only add loadCacheAd. Callers must register a listener with setAdListener before
 * requestSdkAd, because requestAd looks the listener up again by key and adSuffix on every
 * request.
 */
public abstract class AdViewManager {
    /**
     * Held weakly, so contextRef.get() may return null once the context is gone; the result is
     * passed straight to adapter creation and to the holder init calls.
     */
    public WeakReference<Context> contextRef;
    public int maxTimeoutMs = 5000;
    public boolean isResultReturn = false;
    public Handler mainHandler;
    public Runnable mainScreenRunnable;

    /**
     * One listener map per ad type, keyed by the place key plus its type suffix. setAdListener
     * creates each map the first time a listener of that type is registered, so the others stay
     * null until then.
     */
    private HashMap<String, AdViewBannerListener> bannerListeners;
    private HashMap<String, AdViewSpreadInnerListener> spreadListeners;
    private HashMap<String, AdViewScreenListener> screenListeners;
    private HashMap<String, AdViewIconListener> iconListeners;
    private HashMap<String, AdViewNativeListener> nativeListeners;
    private HashMap<String, AdViewInterstitialListener> interstitialListeners;
    private HashMap<String, AdViewTemplateListener> templateListeners;
    private HashMap<String, AdViewVideoListener> videoListeners;
    private HashMap<String, AdViewFullVideoListener> fullVideoListeners;
    private HashMap<String, AdViewDrawVideoListener> drawVideoListeners;
    private HashMap<String, VideoContentListener> videoContentListeners;

    /**
     * originalAdPlace is the place handed to requestSdkAd. adSaasPlace is set by getRation,
     * getQuickRation and the no-channel branch, and it is the same object whose ad_sources list
     * those methods consume.
     */
    public AdPlace originalAdPlace;
    public AdPlace adSaasPlace;
    /**
     * Message codes for timeoutHandler: 0 per-tier timeout, 1 overall deadline, 2 fallback window,
     * 3 C2S window, 4 end of quick mode. They must stay distinct because removeMessages cancels by
     * code.
     */
    private int waterfallTimeoutWhat = 0;
    private int allTimeWhat = 1;
    private int bottomTimeoutWhat = 2;
    private int c2sTimeoutWhat = 3;
    private int quickTimeoutWhat = 4;
    /**
     * Tier counter: each new tier increments it and stamps it into adSource.adHierarchy and the
     * tier timer's arg1. This lets the handler tell a current timeout from a stale one.
     */
    public int nowNum;
    public int finishNum;
    public int failNum;
    public int bottomFinishNum;
    public int bottomFailNum;
    public int c2sBidFinishNum;
    public int c2sBidFailNum;
    /**
     * Until this is true, selectAdShow returns without choosing, so no fill can be shown while
     * tiers are still running.
     */
    public boolean isWaterfallDone = false;
    /**
     * Fills keyed by their AdSource. Selection reads bidfloor, price and sequence from the keys
     * and matches the winner by hashCode in fillAdCallback.
     */
    public Map<AdSource, AdViewAdapter> successAds = new ConcurrentHashMap<>();
    public Map<AdSource, AdViewAdapter> bottomSuccessAds = new ConcurrentHashMap<>();
    public Map<AdSource, AdViewAdapter> c2sSuccessAds = new ConcurrentHashMap<>();
    public Map<AdSource, AdViewAdapter> c2sFailAds = new ConcurrentHashMap<>();
    /**
     * Sources tied at the highest C2S price, built by c2sBidResult; element 0 is used as the C2S
     * winner.
     */
    public List<AdSource> c2sResultAds = new ArrayList<>();
    /**
     * Price settled for the winning ad and passed to biddingResult and the bid reports.
     * c2sBidResult, selectAdShow and fillAdCallback only ever raise it.
     */
    private int currentBidPrice = 0;
    /**
     * ErrorInfo entries gathered through setErrInfo and sent with the no-fill report in
     * checkAdFill.
     */
    private List errInfos = new ArrayList();
    /**
     * Set by the first selectAdShow that gets past all waits. Later calls return at once, and tier
     * timeouts stop requesting new channels.
     */
    public boolean isCallback = false;
    /**
     * Set when a channel with adv_id 9 is requested with bidType 5. It stops requestSdkAd from
     * starting the tier, C2S and overall timers, and stops nextRequestSdkAd from restarting the
     * tier timer.
     */
    public boolean isSkipTimeout = false;
    private int ecpm = 0;
    /**
     * One AdInfo instance is reused and returned by every getAdInfo call.
     */
    private AdInfo adInfo = new AdInfo();
    /**
     * Once true, fillAdCallback shows nothing, and requestAd stops refreshing adViewAdInterface
     * from the listener registry.
     */
    public boolean isFailedCallBack = false;
    public String adSuffix = "";
    /**
     * When true, a fill is stored in AdAdapterCache under its place_id instead of being shown, and
     * requestSdkAd does not read the cache.
     */
    public boolean isCacheManager = false;
    /**
     * Set by getRation when it hands out the last channels of the place. That tier is the point
     * where fallback channels are requested.
     */
    private boolean isAllRationLoaded = false;
    /**
     * isBottomAdDone means every fallback channel answered or the fallback timer fired.
     * isShowBottomAd means main selection has handed over to fallback. isBottomAdCallback lets
     * selectBottomAd run only once.
     */
    public boolean isBottomAdDone = false;
    public boolean isShowBottomAd = false;
    public boolean isBottomAdCallback = false;
    public boolean has_c2s_bid = false;//标识是否启用c2s竞价
    public boolean isC2SAdDone = false;//标识c2s竞价广告是否返回结果
    public boolean has_api_bid = false;//标识是否启用api竞价
    public boolean apiBidRetrun = false;//标识是否返回api竞价结果
    public boolean has_sdk_bid = false;//标识是否启用sdk竞价
    public boolean sdkBidRetrun = false;//标识是否返回sdk竞价
    public boolean isOnlySdkBid = false;//标识只有sdk竞价，拿不到token的时候，需要显示兜底广告
    public boolean has_bottom_ad = false;//标识是否启用了兜底广告
    /**
     * Tier numbers (boxed msg.arg1) whose quick-mode timeout has already requested one more
     * channel. A repeated timeout for the same tier therefore starts nothing new.
     */
    public Map quickModleResultKey = new ConcurrentHashMap();
    public boolean isQuickModleDone = false;//标识加速请求模式是否结束

    //广告请求接口
    public AdViewListener adViewAdInterface;
    //广告适配器
    public AdViewAdapter adViewAdapter;
    /**
     * The ad place key. It is used to look up listeners, as the tagid of the API-bid source, and
     * to remove the cache listener in destroy.
     */
    public String key;
    public String uuid;

    //定时器
    public Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Ends the C2S wait no matter how many C2S adapters have answered, then tries
            // selection again.
            if (c2sTimeoutWhat == msg.what) {
                LogcatUtil.d("YdSDK-Manager", "C2S竞价广告时间结束");
                isC2SAdDone = true;
                selectAdShow();
            }
            // If main selection has already handed over to fallback, showBottomAd runs now.
            // Otherwise the window is only marked closed, so a later showBottomAd reports failure
            // when nothing filled.
            if (bottomTimeoutWhat == msg.what) {
                LogcatUtil.d("YdSDK-Manager", "兜底广告时间结束:" + isShowBottomAd);
                isBottomAdDone = true;
                if (isShowBottomAd) {
                    showBottomAd();
                }
            }
            if (waterfallTimeoutWhat == msg.what) {
                LogcatUtil.d("YdSDK-Manager", "单层超时统计,超时层为:" + msg.arg1 + "__当前层为:" + nowNum);
                // Any fill collected so far ends the waterfall early and goes to selection,
                // whatever tier the timer belongs to.
                if (successAds != null && successAds.size() > 0) {
                    isWaterfallDone = true;
                    selectAdShow();
                } else {
                    // Quick mode: every channel runs its own timer. The first timeout for a given
                    // tier number requests one more channel, and duplicates for that number are
                    // ignored.
                    if (adSaasPlace != null && adSaasPlace.isOpenQuickModel) {
                        LogcatUtil.d("YdSDK-Manager", "加速请求模式超时:" + msg.arg1 + "__是否已经完成:" + isCallback);
                        if (quickModleResultKey != null && quickModleResultKey.get(msg.arg1) == null) {
                            if (!isCallback) {
                                quickModleResultKey.put(msg.arg1, msg.arg1);
                                nextRequestSdkAd();
                            }
                        }
                    } else {
                        // Normal mode: only the timer of the current tier advances. For example, a
                        // timer with arg1 2 that arrives after tier 3 has started is ignored.
                        if (msg.arg1 == nowNum) {
                            if (!isCallback) {
                                LogcatUtil.d("YdSDK-Manager", msg.arg1 + "层超时，开始请求下一层");
                                nextRequestSdkAd();
                            }
                        }
                    }
                }
            }
            // Quick mode has run out of channels. Any fill is selected; otherwise checkAdFill
            // chooses between waiting for bidding, fallback and no fill.
            if (quickTimeoutWhat == msg.what) {
                if (successAds != null && successAds.size() > 0) {
                    isWaterfallDone = true;
                    selectAdShow();
                } else {
                    checkAdFill();
                }
            }
            // Overall deadline: reports a timeout once, then clears the listener so later
            // callbacks find null and stop.
            if (allTimeWhat == msg.what) {
                if (AdViewManager.this.adViewAdInterface == null) {
                    return;
                }
                adViewAdInterface.onAdFailed(new YdError("request time out"));
                AdViewManager.this.adViewAdInterface = null;
                isFailedCallBack = true;
                LogcatUtil.d("YdSDK-Manager", "request time out");
            }
        }
    };


    /**
     * 拼接SDK竞价上报数据
     */
    private JSONObject buildBidReportJson(int type, int win, String auction_price, String highest_loss_price, String win_adv_id,
                                          String nurl, String lurl, String tagid) {
        // Builds one SDK-bid report. is_win is 1 for the winner and 0 for a loser. org.json putOpt
        // skips null values, so a null nurl, lurl or tagid is simply left out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("adv_id", type);
            jsonObject.putOpt("is_win", win);
            jsonObject.putOpt("auction_price", auction_price);
            jsonObject.putOpt("highest_loss_price", highest_loss_price);
            jsonObject.putOpt("win_adv_id", win_adv_id);
            jsonObject.putOpt("nurl", nurl);
            jsonObject.putOpt("lurl", lurl);
            jsonObject.putOpt("tagid", tagid);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    private void checkAdFill() {
        // Called when the waterfall has no more channels. With no bidding enabled, the result is
        // decided here; otherwise the waterfall is marked done and selectAdShow waits for the
        // bidding results.
        if (!has_api_bid && !has_sdk_bid && !has_c2s_bid) {//c2s竞价没有填充的情况下还需要判断一下是否请求过兜底
            if (has_bottom_ad) {
                isShowBottomAd = true;
                showBottomAd();
            } else {
                LogcatUtil.d("YdSDK-Manager", "ad no fill");
                if (timeoutHandler != null) {
                    timeoutHandler.removeMessages(waterfallTimeoutWhat);
                    timeoutHandler.removeMessages(allTimeWhat);
                }
                // Sends the collected ErrorInfo list before telling the caller. It reads
                // adSaasPlace, which getRation has already set on this path.
                ReportHelper.getInstance().reportFillFail(adSaasPlace.req_id, adSaasPlace.place_id, adSaasPlace.group_id,
                        adSaasPlace.test_id, errInfos, adSaasPlace.track_id);
                if (AdViewManager.this.adViewAdInterface == null) {
                    return;
                }
                adViewAdInterface.onAdFailed(new YdError("ad no fill"));
                AdViewManager.this.adViewAdInterface = null;
                isFailedCallBack = true;
            }
        } else {
            isWaterfallDone = true;
            selectAdShow();
        }

    }

    /**
     * 请求sdk竞价广告
     */
    private void requestSdkBidAd(AdPlace adPlace, String adSuffix, int bidType) {
        // For adv_id 2, 6, 7 and 11, each holder is initialised once through its isInit flag and
        // fills buyer id or SDK data into the source. All sources then go to reqSDKBid, and the
        // reply either becomes a new AdSource requested through requestAd or turns SDK bidding
        // off.
        LogcatUtil.d("YdSDK-Manager", "reqSdkBidAd");
        // Set before the request goes out, so selectAdShow waits for sdkBidRetrun while the reply
        // is pending.
        has_sdk_bid = true;
        // One holder per call keeps a manager and listener per req_id. It is released on every
        // path unless the winning adv_id is 6, which takes them over.
        BaiduManagerHolder baiduManagerHolder = new BaiduManagerHolder();
        for (AdSource adSource : adPlace.bid_ad_sources) {
            adSource.isSDKBidAd = true;
            if (adSource.adv_id == 2) {
                if (!GDTManagerHolder.isInit) {
                    GDTManagerHolder.init(contextRef.get(), adSource.app_id);
                }
                adSource.buyer_id = GDTManagerHolder.getBuyerId();
                adSource.sdk_info = GDTManagerHolder.getSDKInfo(adSource.tagid);
            } else if (adSource.adv_id == 6) {
                if (!BaiduInitManager.isInit) {
                    BaiduInitManager.init(contextRef.get(), adSource.app_id);
                }
                baiduManagerHolder.setBaiduManagerAndToken(contextRef.get(), adSource, bidType);
            } else if (adSource.adv_id == 7) {
                if (!SigmobManagerHolder.isInit) {
                    SigmobManagerHolder.init(contextRef.get(), adSource.app_id, adSource.app_key);
                }
                adSource.buyer_id = SigmobManagerHolder.getBuyerId();
            } else if (adSource.adv_id == 11) {
                if (!MtgManagerHolder.isInit) {
                    MtgManagerHolder.init(contextRef.get(), adSource.app_id, adSource.app_key);
                }
                adSource.buyer_id = MtgManagerHolder.getBuyerId(contextRef.get());
                adSource.opensdk_ver = MtgManagerHolder.getSDKVersion();
                adSource.adSizeW = MtgManagerHolder.getAdSizeW(bidType);
                adSource.adSizeH = MtgManagerHolder.getAdSizeH(bidType);
            }
        }
        ConfigHelper.getInstance().reqSDKBid(adPlace.bid_ad_sources, key, adPlace.req_id, adPlace.api_timeout, new SdkBidListener() {
            @Override
            public void onSuccess(JSONObject para) {
                // An empty token means no bid. Clearing has_sdk_bid lets selectAdShow stop
                // waiting. When SDK bidding was the only source, isShowBottomAd routes the
                // selection to fallback.
                if (TextUtils.isEmpty(para.optString("token"))) {
                    LogcatUtil.d("YdSDK-Manager", "reqSDKBid onFailed:" + "token is null");
                    if (!TextUtils.isEmpty(para.optString("nbr"))) {
                        LogcatUtil.d("YdSDK-Manager", "reqSDKBid onFailed:" + para.optString("nbr"));
                    }
                    if (isOnlySdkBid) {
                        isShowBottomAd = true;
                    }
                    baiduManagerHolder.releaseManager();
                    has_sdk_bid = false;
                    selectAdShow();
                    // Checked after selectAdShow. When SDK bidding was the only source and no
                    // fallback exists, the caller gets an explicit failure naming the missing
                    // token.
                    if (isWaterfallDone && isOnlySdkBid && !has_bottom_ad) {
                        if (adViewAdInterface != null) {
                            adViewAdInterface.onAdFailed(new YdError("sdk bidding token is null"));
                            adViewAdInterface = null;
                            isFailedCallBack = true;
                        }
                    }
                    return;
                }
                if (originalAdPlace != null) {
                    originalAdPlace.sdkBidAdvId = para.optInt("adv_id");
                    originalAdPlace.sigmobAppKey = para.optString("app_key");
                }
                adPlace.sdkBidAdvId = para.optInt("adv_id");
                adPlace.sigmobAppKey = para.optString("app_key");
                // The reply becomes a normal channel. Its price is used as both bidfloor and
                // price, so selection compares it with waterfall floors and settlement uses it
                // directly.
                AdSource adSource1 = new AdSource();
                adSource1.isSDKBidAd = true;
                adSource1.adv_id = para.optInt("adv_id");
                // Only the adv_id 6 winner needs the prepared manager and listener (attached
                // below); for any other winner they are released now.
                if (adSource1.adv_id != 6) {
                    baiduManagerHolder.releaseManager();
                }
                adSource1.mAdv_id = para.optInt("adv_id");
                adSource1.app_id = para.optString("app_id");
                adSource1.app_key = para.optString("app_key");
                adSource1.slot_id = para.optString("slot_id");
                adSource1.req_id = para.optString("id");
                adSource1.place_id = adPlace.place_id;
                adSource1.bidfloor = para.optInt("price");
                adSource1.price = para.optInt("price");
                adSource1.tagid = para.optString("tagid");
                adSource1.mTagid = para.optString("tagid");
                adSource1.token = para.optString("token");
                adSource1.group_id = adPlace.group_id;
                adSource1.test_id = adPlace.test_id;
                adSource1.timeout = adPlace.api_timeout;
                adSource1.track_id = adPlace.track_id;
                adSource1.nurl = para.optString("nurl");
                adSource1.lurl = para.optString("lurl");
                // typeKey is a prefix chosen by adv_id followed by bidType. An adv_id outside 2,
                // 6, 7 and 11 leaves typeKey unset.
                if (adSource1.adv_id == 11) {
                    adSource1.typeKey = "MTG_" + bidType;
                } else if (adSource1.adv_id == 6) {
                    adSource1.typeKey = "百度_" + bidType;
                    adSource1.baiduAdListener = baiduManagerHolder.baiduListener.get(adPlace.req_id);
                    adSource1.baiduAdManager = baiduManagerHolder.baiduManager.get(adPlace.req_id);
                } else if (adSource1.adv_id == 2) {
                    adSource1.typeKey = "广点通_" + bidType;
                } else if (adSource1.adv_id == 7) {
                    adSource1.typeKey = "Sigmob_" + bidType;
                }
                // Requested like any waterfall channel. Its isSDKBidAd flag is what
                // reportSdkBidding uses to find it among the fills later.
                requestAd(adSource1, adSuffix);
            }

            @Override
            public void onFailed(String msg) {
                // A transport failure is handled exactly like an empty token: fallback if SDK
                // bidding was the only source, then a selection retry, then a failure if nothing
                // else remains.
                LogcatUtil.d("YdSDK-Manager", "reqSDKBid onFailed:" + msg);
                if (isOnlySdkBid) {
                    isShowBottomAd = true;
                }
                baiduManagerHolder.releaseManager();
                has_sdk_bid = false;
                selectAdShow();
                if (isWaterfallDone && isOnlySdkBid && !has_bottom_ad) {
                    if (adViewAdInterface != null) {
                        adViewAdInterface.onAdFailed(new YdError("sdk bidding error:" + msg));
                        adViewAdInterface = null;
                        isFailedCallBack = true;
                    }
                }
            }
        });

    }


    /**
     * The setters are synchronized on the manager, like selectAdShow. A fill cannot be added while
     * selection is iterating and then clearing successAds.
     */
    public synchronized void setBottomSuccessAds(AdSource adSource, AdViewAdapter adViewAdapter) {
        bottomSuccessAds.put(adSource, adViewAdapter);
    }

    public synchronized void setSuccessAds(AdSource adSource, AdViewAdapter adViewAdapter) {
        successAds.put(adSource, adViewAdapter);
    }

    /**
     * Records a C2S adapter that did not fill, so fillAdCallback can tell it that it lost.
     */
    public synchronized void setS2SFailAds(AdSource adSource, AdViewAdapter adViewAdapter) {
        c2sFailAds.put(adSource, adViewAdapter);
    }

    public synchronized void setS2SSuccessAds(AdSource adSource, AdViewAdapter adViewAdapter) {
        c2sSuccessAds.put(adSource, adViewAdapter);
    }

    /**
     * 填充广告回调实现
     *
     * @param adSource 填充的广告渠道
     */
    private void fillAdCallback(AdSource adSource) {
        // Cache path: stores the current adViewAdapter rather than the adapter of adSource, so
        // callers must assign adViewAdapter before calling.
        if (isCacheManager) {
            LogcatUtil.d("YdSDK-Cache", "保存缓存广告,type:" + adSource.adv_id);
            AdAdapterCache.getInstance().setCacheAd(adSource.place_id, adViewAdapter);
        } else {
            LogcatUtil.d("YdSDK-Manager", "填充回调执行:" + adSource.adv_id);
            if (isFailedCallBack) {
                LogcatUtil.d("YdSDK-Manager", "已经执行过失败回调,不进行填充");
                return;
            }
            Random random = new Random();
            // The show callback fires before price settlement and the bid notices.
            adViewAdapter.mListener.AdViewShow();
            // benefit is 86 to 95. When the winner's price (or bidfloor if price is 0) beats
            // currentBidPrice by more than 100, the gap is scaled by benefit percent. Example:
            // current 0, price 1000, benefit 90 gives 0 + 1000*90/100 = 900. A gap of 100 or less
            // leaves the value unchanged.
            int benefit = 86 + random.nextInt(10);
            if (adSource.price > 0 && adSource.price > currentBidPrice) {
                int differentialPrice = adSource.price - currentBidPrice;
                if (differentialPrice > 100) {
                    currentBidPrice = currentBidPrice + ((differentialPrice) * benefit) / 100;
                }
            } else if (adSource.bidfloor > 0 && adSource.bidfloor > currentBidPrice) {
                int differentialPrice = adSource.bidfloor - currentBidPrice;
                if (differentialPrice > 100) {
                    currentBidPrice = currentBidPrice + ((differentialPrice) * benefit) / 100;
                }
            }
            // Each API-bid fill is told whether it won, matched by hashCode against the winner,
            // along with the winner's bidfloor and the settled price.
            if (has_api_bid) {
                for (AdSource key : successAds.keySet()) {
                    if (key.isApiBidAd) {
                        if (adSource.hashCode() == key.hashCode()) {
                            successAds.get(key).biddingResult(true, adSource.bidfloor, currentBidPrice, adSource.adv_id);
                        } else {
                            successAds.get(key).biddingResult(false, adSource.bidfloor, currentBidPrice, adSource.adv_id);
                        }
                    }
                }
            }
            // The C2S winner gets its own price; other C2S fills get the winner's bidfloor. C2S
            // adapters that failed are also told they lost.
            if (has_c2s_bid && c2sSuccessAds.size() > 0) {
                for (AdSource key : c2sSuccessAds.keySet()) {
                    if (adSource.hashCode() == key.hashCode()) {
                        c2sSuccessAds.get(key).biddingResult(true, adSource.price, currentBidPrice, adSource.adv_id);
                    } else {
                        c2sSuccessAds.get(key).biddingResult(false, adSource.bidfloor, currentBidPrice, adSource.adv_id);
                    }
                }
                for (AdSource key : c2sFailAds.keySet()) {
                    c2sFailAds.get(key).biddingResult(false, adSource.bidfloor, currentBidPrice, adSource.adv_id);
                }
            }
            // The SDK-bid report runs here, before selectAdShow clears successAds, so a losing
            // SDK-bid source can still be found there.
            ReportHelper.getInstance().reportFullAd(adSource);
            reportSdkBidding(adSource);
        }
    }

    /**
     * 上报SDK竞价结果
     *
     * @param adSource 填充的广告渠道
     */
    private void reportSdkBidding(AdSource adSource) {
        // Does nothing unless SDK bidding is active. The auction price is the winner's price, or
        // its bidfloor when price is 0.
        if (has_sdk_bid) {
            String auction_price = "";
            if (adSource.price > 0) {
                auction_price = adSource.price + "";
            } else {
                auction_price = adSource.bidfloor + "";
            }
            if (adSource.isSDKBidAd) {
                ReportHelper.getInstance().reportSDKBidding(buildBidReportJson(adSource.adv_id, 1, auction_price, "" + currentBidPrice,
                        "" + adSource.adv_id, adSource.nurl, adSource.lurl, adSource.tagid));
            } else {
                AdSource sdkAd = null;
                // Loss report: the SDK-bid source is searched among the fills. If several are
                // found, the last one iterated is reported with the winner's adv_id.
                for (AdSource key : successAds.keySet()) {
                    if (key.isSDKBidAd) {
                        sdkAd = key;
                    }
                }
                if (sdkAd != null) {
                    ReportHelper.getInstance().reportSDKBidding(buildBidReportJson(sdkAd.adv_id, 0, auction_price, "" + currentBidPrice,
                            "" + adSource.adv_id, sdkAd.nurl, sdkAd.lurl, sdkAd.tagid));
                }
            }
        }
    }

    /**
     * Synchronized because adapters may report errors while other reports are being added.
     */
    public synchronized void setErrInfo(ErrorInfo errorInfo) {
        errInfos.add(errorInfo);
    }

    /**
     * 请求兜底广告
     *
     * @param list     兜底广告渠道
     * @param adSuffix 广告类型后缀
     */
    private void requestBottomAd(List<AdSource> list, String adSuffix) {
        // Each fallback source is tagged and told the group size, then requested. A single
        // fallback timer using adSaasPlace.timeout starts after the loop, so adSaasPlace must
        // already be set.
        LogcatUtil.d("YdSDK-Manager", "requestBottomAd");
        for (AdSource adSource : list) {
            adSource.isBottomAd = true;
            adSource.sumNum = list.size();
            requestAd(adSource, adSuffix);
        }
        if (timeoutHandler != null) {
            timeoutHandler.sendEmptyMessageDelayed(bottomTimeoutWhat, adSaasPlace.timeout);
        }
    }

    /**
     * 显示兜底广告
     */
    private void showBottomAd() {
        // Window closed with no fallback fill: fail. Window still open with no fill: return, and
        // wait for the timer or retrunBottomResult. Any fill goes to selection at once, even
        // before every fallback has answered.
        if (isBottomAdDone) {
            if (bottomSuccessAds.size() <= 0) {
                if (AdViewManager.this.adViewAdInterface == null) {
                    return;
                }
                adViewAdInterface.onAdFailed(new YdError("bottom ad list is null"));
                AdViewManager.this.adViewAdInterface = null;
                isFailedCallBack = true;
                return;
            }
        } else {
            if (bottomSuccessAds.size() <= 0) {
                return;
            }
        }
        selectBottomAd();
    }

    /**
     * 选择兜底广告
     */
    private void selectBottomAd() {
        // Runs only once. It cancels the fallback and overall timers because the outcome is now
        // decided.
        if (isBottomAdCallback) {
            LogcatUtil.d("YdSDK-Manager", "showBottomAd 2");
            return;
        } else {
            isBottomAdCallback = true;
        }
        if (timeoutHandler != null) {
            timeoutHandler.removeMessages(bottomTimeoutWhat);
            timeoutHandler.removeMessages(allTimeWhat);
        }
        //存在填充，需要取出bidflood最大的几个广告，或者bidflood最大且sequence最小的一个广告
        List<AdSource> bottomList = new ArrayList<>();
        int floor = -1;
        //取出bidflood最大的几个广告
        for (AdSource adSource : bottomSuccessAds.keySet()) {
            if (floor == -1) {
                floor = adSource.bidfloor;
                bottomList.add(adSource);
            } else if (floor == adSource.bidfloor) {
                bottomList.add(adSource);
            } else if (adSource.bidfloor > floor) {
                floor = adSource.bidfloor;
                bottomList.clear();
                bottomList.add(adSource);
            }
        }
        LogcatUtil.d("YdSDK-Manager", "Bottom Ads广告数量:" + bottomList.size());
        if (bottomList.size() == 1) {//一个广告的情况
            adViewAdapter = bottomSuccessAds.get(bottomList.get(0));
            fillAdCallback(bottomList.get(0));
        } else if (bottomList.size() > 1) {//有两个及以上广告，但是bidflood相同
            // Tie-break by lowest sequence. A source whose sequence is 10000 or more is never
            // picked, which leaves sdkAdSource null.
            int sequence = 10000;
            AdSource sdkAdSource = null;
            //取出bidflood最大且sequence最小的一个广告
            for (AdSource key : bottomList) {
                if (sequence > key.sequence) {
                    sequence = key.sequence;
                    sdkAdSource = key;
                }
            }
            if (sdkAdSource != null) {
                adViewAdapter = bottomSuccessAds.get(sdkAdSource);
                fillAdCallback(sdkAdSource);
            } else {
                adViewAdInterface.onAdFailed(new YdError("No available ads found in bottom ad"));
            }
        } else {
            if (AdViewManager.this.adViewAdInterface == null) {
                return;
            }
            adViewAdInterface.onAdFailed(new YdError("bottom ad list is null"));
            AdViewManager.this.adViewAdInterface = null;
            isFailedCallBack = true;
        }
    }

    /**
     * c2s竞价结果
     *
     * @return 最高的c2s价格，没有结果时为-1
     */
    public int c2sBidResult() {
        // Replaces a price of 0 or less with bidfloor on the source itself. When a higher price
        // appears, the old top becomes currentBidPrice. Example: prices 400 then 700 in iteration
        // order give currentBidPrice 400 and a result of 700. Returns -1 when no C2S fill exists.
        if (has_c2s_bid && c2sSuccessAds.size() > 0) {
            int price = -1;
            //取出price最大的几个广告
            for (AdSource adSource : c2sSuccessAds.keySet()) {
                if (adSource.price <= 0) {
                    adSource.price = adSource.bidfloor;
                }
                if (price == -1) {
                    price = adSource.price;
                    c2sResultAds.add(adSource);
                } else if (price == adSource.price) {
                    c2sResultAds.add(adSource);
                } else if (adSource.price > price) {
                    currentBidPrice = price;
                    price = adSource.price;
                    c2sResultAds.clear();
                    c2sResultAds.add(adSource);
                }
            }
            if (c2sResultAds.size() > 0) {
                return c2sResultAds.get(0).price;
            }
        }
        return -1;
    }

    /**
     * 最终选择广告显示
     */
    public synchronized void selectAdShow() {
        // Called from timers, bidding callbacks and result handlers. It returns early until the
        // waterfall and every enabled bidding path are finished, then runs only once because of
        // isCallback.
        LogcatUtil.d("YdSDK-Manager", "selectAdShow");
        if (!isWaterfallDone) {
            LogcatUtil.d("YdSDK-Manager", "Wait for waterfall flow results");
            return;
        }
        if (has_c2s_bid && !isC2SAdDone) {
            LogcatUtil.d("YdSDK-Manager", "Wait for c2s bidding results");
            return;
        }
        if (has_sdk_bid && !sdkBidRetrun) {
            LogcatUtil.d("YdSDK-Manager", "Wait for s2s bidding results");
            return;
        }
        if (has_api_bid && !apiBidRetrun) {
            LogcatUtil.d("YdSDK-Manager", "Wait for api bidding results");
            return;
        }
        if (isCallback) {
            LogcatUtil.d("YdSDK-Manager", "It's already been called back");
            return;
        } else {
            isCallback = true;
        }
        // Selection is final, so pending tier, C2S and overall timers are cancelled and cannot
        // fire a second outcome.
        if (timeoutHandler != null) {
            timeoutHandler.removeMessages(waterfallTimeoutWhat);
            timeoutHandler.removeMessages(c2sTimeoutWhat);
            timeoutHandler.removeMessages(allTimeWhat);
        }

        //存在填充，需要取出floor最大的几个广告，或者floor最大且sequence最小的一个广告
        List<AdSource> sdkList = new ArrayList<>();
        // Same grouping as selectBottomAd: every waterfall fill tied at the highest bidfloor.
        int floor = -1;
        //取出floor最大的几个广告
        for (AdSource adSource : successAds.keySet()) {
            if (floor == -1) {
                floor = adSource.bidfloor;
                sdkList.add(adSource);
            } else if (floor == adSource.bidfloor) {
                sdkList.add(adSource);
            } else if (adSource.bidfloor > floor) {
                floor = adSource.bidfloor;
                sdkList.clear();
                sdkList.add(adSource);
            }
        }
        LogcatUtil.d("YdSDK-Manager", "Ads广告数量:" + sdkList.size());
        int c2sBid = c2sBidResult();
        if (sdkList.size() == 1) {//一个广告的情况
            // C2S wins only with a strictly higher price; a tie goes to the waterfall. Example:
            // floor 300, C2S 500, currentBidPrice 0: currentBidPrice becomes 300, the gap is 200,
            // and benefit 90 gives 300 + 200*90/100 = 480.
            if (sdkList.get(0).bidfloor < c2sBid) {//c2s竞价
                if (sdkList.get(0).bidfloor > currentBidPrice) {
                    currentBidPrice = sdkList.get(0).bidfloor;
                }
                adViewAdapter = c2sSuccessAds.get(c2sResultAds.get(0));
                fillAdCallback(c2sResultAds.get(0));
            } else {
                adViewAdapter = successAds.get(sdkList.get(0));
                fillAdCallback(sdkList.get(0));
            }
        } else if (sdkList.size() > 1) {//有两个及以上广告，但是bidflood相同
            int sequence = 10000;
            AdSource sdkAdSource = null;
            //取出floor最大且sequence最小的一个广告
            for (AdSource key : sdkList) {
                if (sequence > key.sequence) {
                    sequence = key.sequence;
                    sdkAdSource = key;
                }
            }
            if (sdkAdSource != null) {
                // With ties, the lowest-sequence source is compared against the C2S price. Here
                // too an equal price keeps the waterfall ad.
                if (sdkAdSource.bidfloor >= c2sBid) {
                    adViewAdapter = successAds.get(sdkAdSource);
                    fillAdCallback(sdkAdSource);
                } else {
                    if (sdkAdSource.bidfloor > currentBidPrice) {
                        currentBidPrice = sdkAdSource.bidfloor;
                    }
                    adViewAdapter = c2sSuccessAds.get(c2sResultAds.get(0));
                    fillAdCallback(c2sResultAds.get(0));
                }
            } else {
                adViewAdInterface.onAdFailed(new YdError("No available ads found"));
            }
        } else {
            // No waterfall fill: a positive C2S price wins, otherwise fallback runs, otherwise the
            // caller gets a failure.
            if (c2sBid > 0) {
                adViewAdapter = c2sSuccessAds.get(c2sResultAds.get(0));
                fillAdCallback(c2sResultAds.get(0));
            } else {
                if (has_bottom_ad) {
                    isShowBottomAd = true;
                    showBottomAd();
                } else {
                    if (AdViewManager.this.adViewAdInterface == null) {
                        return;
                    }
                    adViewAdInterface.onAdFailed(new YdError("load ad list is null"));
                    AdViewManager.this.adViewAdInterface = null;
                    isFailedCallBack = true;
                }
            }
        }
        // Cleared after the fill callbacks, which have already read the collected fills for bid
        // notices and reports.
        successAds.clear();
    }


    public Object getAdInterface(String key, String adSuffix) {
        // A key that already ends in a type suffix is used as is; otherwise the suffix is
        // appended. Example: "abc" with "_banner" gives "abc_banner", and "abc_banner" stays
        // unchanged. "_full_video" and "_video_content" are matched through "_video" and
        // "_content".
        String newkey = key;
        if (!TextUtils.isEmpty(adSuffix)) {
            if (key.endsWith("_banner") || key.endsWith("_spread") || key.endsWith("_screen") || key.endsWith("_native") ||
                    key.endsWith("_content") || key.endsWith("_interstitial") || key.endsWith("_template") || key.endsWith("_video") ||
                    key.endsWith("_draw_video") || key.endsWith("_icon") || key.endsWith("_video_content")) {
                newkey = key;
            } else {
                newkey = key + adSuffix;
            }
        }
        // The suffix alone picks the map. An empty or unknown suffix logs and returns null. A type
        // with no registered listener has a null map.
        if (adSuffix.equals("_banner")) {
            return bannerListeners.get(newkey);
        } else if (adSuffix.equals("_spread")) {
            return spreadListeners.get(newkey);
        } else if (adSuffix.equals("_screen")) {
            return screenListeners.get(newkey);
        } else if (adSuffix.equals("_icon")) {
            return iconListeners.get(newkey);
        } else if (adSuffix.equals("_native")) {
            return nativeListeners.get(newkey);
        } else if (adSuffix.equals("_template")) {
            return templateListeners.get(newkey);
        } else if (adSuffix.equals("_interstitial")) {
            return interstitialListeners.get(newkey);
        } else if (adSuffix.equals("_video")) {
            return videoListeners.get(newkey);
        } else if (adSuffix.equals("_full_video")) {
            return fullVideoListeners.get(newkey);
        } else if (adSuffix.equals("_draw_video")) {
            return drawVideoListeners.get(newkey);
        } else if (adSuffix.equals("_video_content")) {
            return videoContentListeners.get(newkey);
        }

        LogcatUtil.i("error suffix");
        return null;
    }

    /**
     * 设置adListener
     *
     * @param key              广告位key
     * @param adSuffix         广告类型后缀
     * @param adViewetListener 对应类型的监听
     */
    public void setAdListener(String key, String adSuffix, Object adViewetListener) {
        // Builds the key the same way as getAdInterface, so a listener stored here is found by
        // requestAd. The cast must match the suffix's listener type or it throws, and a later
        // registration under the same key replaces the earlier one.
        String newkey = key;
        if (!TextUtils.isEmpty(adSuffix)) {
            if (key.endsWith("_banner") || key.endsWith("_spread") || key.endsWith("_screen") || key.endsWith("_native") ||
                    key.endsWith("_content") || key.endsWith("_interstitial") || key.endsWith("_template") || key.endsWith("_video") ||
                    key.endsWith("_full_video") || key.endsWith("_draw_video") || key.endsWith("_icon") || key.endsWith("_video_content")) {
                newkey = key;
            } else {
                newkey = key + adSuffix;
            }
        }
        if (adSuffix.equals("_banner")) {
            if (bannerListeners == null) {
                bannerListeners = new HashMap<>();
            }
            bannerListeners.put(newkey, (AdViewBannerListener) adViewetListener);
        } else if (adSuffix.equals("_spread")) {
            if (spreadListeners == null) {
                spreadListeners = new HashMap<>();
            }
            spreadListeners.put(newkey, (AdViewSpreadInnerListener) adViewetListener);
        } else if (adSuffix.equals("_screen")) {
            if (screenListeners == null) {
                screenListeners = new HashMap<>();
            }
            screenListeners.put(newkey, (AdViewScreenListener) adViewetListener);
        } else if (adSuffix.equals("_icon")) {
            if (iconListeners == null) {
                iconListeners = new HashMap<>();
            }
            iconListeners.put(newkey, (AdViewIconListener) adViewetListener);
        } else if (adSuffix.equals("_native")) {
            if (nativeListeners == null) {
                nativeListeners = new HashMap<>();
            }
            nativeListeners.put(newkey, (AdViewNativeListener) adViewetListener);
        } else if (adSuffix.equals("_template")) {
            if (templateListeners == null) {
                templateListeners = new HashMap<>();
            }
            templateListeners.put(newkey, (AdViewTemplateListener) adViewetListener);
        } else if (adSuffix.equals("_interstitial")) {
            if (interstitialListeners == null) {
                interstitialListeners = new HashMap<>();
            }
            interstitialListeners.put(newkey, (AdViewInterstitialListener) adViewetListener);
        } else if (adSuffix.equals("_video")) {
            if (videoListeners == null) {
                videoListeners = new HashMap<>();
            }
            videoListeners.put(newkey, (AdViewVideoListener) adViewetListener);
        } else if (adSuffix.equals("_full_video")) {
            if (fullVideoListeners == null) {
                fullVideoListeners = new HashMap<>();
            }
            fullVideoListeners.put(newkey, (AdViewFullVideoListener) adViewetListener);
        } else if (adSuffix.equals("_draw_video")) {
            if (drawVideoListeners == null) {
                drawVideoListeners = new HashMap<>();
            }
            drawVideoListeners.put(newkey, (AdViewDrawVideoListener) adViewetListener);
        } else if (adSuffix.equals("_video_content")) {
            if (videoContentListeners == null) {
                videoContentListeners = new HashMap<>();
            }
            videoContentListeners.put(newkey, (VideoContentListener) adViewetListener);
        } else {
            LogcatUtil.i("error suffix");
        }
    }

    /**
     * 恢复广告
     */
    public void resume() {
        // Resumes only the adapter currently in adViewAdapter, normally the winner.
        if (adViewAdapter != null) {
            adViewAdapter.resume();
        }
    }

    /**
     * 销毁资源
     */
    public void destroy() {
        // Clears every listener map, destroys the current adapter, cancels all five timer codes
        // and drops the handler. The handler is dropped so that code checking it for null skips
        // later sends. Exceptions are printed, not rethrown.
        try {
            if (bannerListeners != null) {
                bannerListeners.clear();
            }
            if (spreadListeners != null) {
                spreadListeners.clear();
            }
            if (screenListeners != null) {
                screenListeners.clear();
            }
            if (iconListeners != null) {
                iconListeners.clear();
            }
            if (nativeListeners != null) {
                nativeListeners.clear();
            }
            if (interstitialListeners != null) {
                interstitialListeners.clear();
            }
            if (templateListeners != null) {
                templateListeners.clear();
            }
            if (videoListeners != null) {
                videoListeners.clear();
            }
            if (fullVideoListeners != null) {
                fullVideoListeners.clear();
            }
            if (drawVideoListeners != null) {
                drawVideoListeners.clear();
            }
            if (videoContentListeners != null) {
                videoContentListeners.clear();
            }
            if (adViewAdapter != null) {
                adViewAdapter.destroy();
                adViewAdapter = null;
            }
            if (timeoutHandler != null) {
                timeoutHandler.removeMessages(waterfallTimeoutWhat);
                timeoutHandler.removeMessages(allTimeWhat);
                timeoutHandler.removeMessages(c2sTimeoutWhat);
                timeoutHandler.removeMessages(bottomTimeoutWhat);
                timeoutHandler.removeMessages(quickTimeoutWhat);
                timeoutHandler = null;
            }
            AdAdapterCache.getInstance().removeCacheListener(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取ecpm价格
     *
     * @return 当前广告的价格，没有价格时为底价
     */
    public int getEcpm() {
        // Uses price if positive, otherwise bidfloor. With no adapter it returns the last computed
        // value, 0 at first.
        if (adViewAdapter != null && adViewAdapter.adSource != null) {
            if (adViewAdapter.adSource.price > 0) {
                ecpm = adViewAdapter.adSource.price;
            } else {
                ecpm = adViewAdapter.adSource.bidfloor;
            }
        }
        return ecpm;
    }

    /**
     * 获取广告相关信息
     *
     * @return 当前广告的渠道和tagid
     */
    public AdInfo getAdInfo() {
        try {
            // Reports mAdv_id and mTagid, which the SDK-bid path fills from the bid reply.
            if (adViewAdapter != null && adViewAdapter.adSource != null) {
                adInfo.setAdv_id(adViewAdapter.adSource.mAdv_id);
                adInfo.setTagid(adViewAdapter.adSource.mTagid);
            }
        } catch (Exception e) {

        }
        return adInfo;
    }


    /**
     * The only method a subclass must supply.
     */
    public abstract void loadCacheAd();

    /**
     * 获取quick模式下的渠道
     */
    public synchronized List<AdSource> getQuickRation(AdPlace adPlace) {
        // Quick mode takes exactly one channel from the head of the list and removes it. An empty
        // list tells nextRequestSdkAd that quick mode has run out of channels.
        if (adPlace == null) {

            return new ArrayList<AdSource>();
        }

        if (adPlace.ad_sources == null || adPlace.ad_sources.size() == 0){
            return new ArrayList<AdSource>();
        }

        List<AdSource> adViewSourcesList = new ArrayList<AdSource>();

        adViewSourcesList.add(adPlace.ad_sources.get(0));
        adPlace.ad_sources.remove(0);

        this.adSaasPlace = adPlace;

        return adViewSourcesList;
    }

    /**
     * 取出下一层要请求的渠道
     */
    public synchronized List<AdSource> getRation(AdPlace adPlace) {
        // Takes request_num channels from the head and sets each sumNum to the tier size. When the
        // remainder is request_num or fewer, it takes them all and sets isAllRationLoaded.
        // Example: 5 channels with request_num 2 give tiers of 2, 2 and then 1, and the flag is
        // set on the third call.
        if (adPlace == null) {
            return new ArrayList<AdSource>();
        }
        if (adPlace.ad_sources.size() <= adPlace.request_num) {
            isAllRationLoaded = true;
            List<AdSource> adViewSourceList = new ArrayList<AdSource>();
            for (int i = 0; i < adPlace.ad_sources.size(); i++) {
                adPlace.ad_sources.get(i).sumNum = adPlace.ad_sources.size();
                adViewSourceList.add(adPlace.ad_sources.get(i));
            }
            adPlace.ad_sources.clear();
            this.adSaasPlace = adPlace;
            return adViewSourceList;
        }

        // Removing index 0 each pass shifts the list, so the loop always takes the next
        // unrequested channel.
        List<AdSource> adViewSourceList = new ArrayList<AdSource>();
        for (int i = 0; i < adPlace.request_num; i++) {
            adPlace.ad_sources.get(0).sumNum = adPlace.request_num;
            adViewSourceList.add(adPlace.ad_sources.get(0));
            adPlace.ad_sources.remove(0);
        }
        this.adSaasPlace = adPlace;
        return adViewSourceList;
    }

    /**
     * next层请求sdk广告
     */
    public synchronized void nextRequestSdkAd() {
        // Quick mode requests one more channel with its own timer. Once channels run out, it
        // requests fallback and starts the end timer a single time. Normal mode advances the tier
        // and restarts its timer. If nothing remains, checkAdFill decides.
        LogcatUtil.d("YdSDK-Manager", "nextRequestSdkAd，下一层开始请求");

        if (adSaasPlace != null && adSaasPlace.isOpenQuickModel) {
            if (!isCallback) {
                List<AdSource> adSources = getQuickRation(adSaasPlace);
                if (adSources != null && adSources.size() > 0) {
                    for (AdSource adSource : adSources) {
                        // ++nowNum gives each quick-mode channel its own tier number, which its
                        // timer carries in arg1.
                        adSource.adHierarchy = ++nowNum;
                        requestAd(adSource, adSuffix);
                        Message message = new Message();
                        message.what = waterfallTimeoutWhat;
                        message.arg1 = nowNum;
                        timeoutHandler.sendMessageDelayed(message, adSaasPlace.timeout);
                    }
                } else {
                    // isQuickModleDone stops repeated timeouts from requesting fallback again or
                    // restarting the end timer.
                    if (!isQuickModleDone) {
                        isQuickModleDone = true;
                        List<AdSource> bottomAdPlaces = adSaasPlace.bottom_ad_sources;
                        if (bottomAdPlaces != null && bottomAdPlaces.size() > 0) {//拿兜底广告
                            has_bottom_ad = true;
                            requestBottomAd(adSaasPlace.bottom_ad_sources, adSuffix);
                        }
                        Message message = new Message();
                        message.what = quickTimeoutWhat;
                        timeoutHandler.sendMessageDelayed(message, adSaasPlace.timeout);
                    }
                }
            }
        } else {
            if (timeoutHandler != null) {
                // Cancels the previous tier's timer before the tier number moves on.
                timeoutHandler.removeMessages(waterfallTimeoutWhat);
            }

            nowNum++;
            // Counters are reset per tier, so results are counted only against the current tier.
            finishNum = 0;
            failNum = 0;
            List<AdSource> adSources = getRation(adSaasPlace);
            if (adSources != null && adSources.size() > 0) {//如果回来的分层有渠道需要拉取广告，发起请求
                for (AdSource adSource : adSources) {
                    adSource.adHierarchy = nowNum;
                    requestAd(adSource, adSuffix);
                }
                // Fallback channels start together with the last waterfall tier.
                if (isAllRationLoaded) {
                    List<AdSource> bottomAdPlaces = adSaasPlace.bottom_ad_sources;
                    if (bottomAdPlaces != null && bottomAdPlaces.size() > 0) {//拿兜底广告
                        has_bottom_ad = true;
                        requestBottomAd(adSaasPlace.bottom_ad_sources, adSuffix);
                    }
                }
                if (timeoutHandler != null && !isSkipTimeout) {
                    Message message = new Message();
                    //标识信使是干嘛的
                    message.what = waterfallTimeoutWhat;
                    message.arg1 = nowNum;
                    timeoutHandler.sendMessageDelayed(message, adSaasPlace.timeout);
                }
            } else {
                checkAdFill();
            }
        }
    }


    /**
     * 开始请求广告
     */
    public void requestAd(final AdSource adSource, String adSuffix) {
        try {
            if (!isFailedCallBack) {
                // The listener is read again from the registry on every request unless a failure
                // was already delivered.
                adViewAdInterface = (AdViewListener) getAdInterface(key, adSuffix);
            }
            // A null source is reported as a failure, but adViewAdInterface is not cleared here.
            if (adSource == null) {
                if (adViewAdInterface != null) {
                    adViewAdInterface.onAdFailed(new YdError("未能获取到渠道"));
                    isFailedCallBack = true;
                }
                return;
            }
            // Shares the place's location map with the channel before its adapter is created.
            if (adSaasPlace != null && adSaasPlace.locationMap != null) {
                adSource.locationMap = adSaasPlace.locationMap;
            }
            // Adapter creation is posted to the main looper, so it runs after this method returns.
            // Each run overwrites adViewAdapter with the adapter just made.
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    adViewAdapter = AdViewAdapter.handleAd(contextRef.get(), AdViewManager.this, adSource);
                    if (adViewAdapter != null) {
                        LogcatUtil.d("YdSDK", "执行广告请求对象的handle方法: 【" + adViewAdapter.toString() + "】");
                        adViewAdapter.handle();
                    }
                }
            });
        } catch (Throwable e) {
            LogcatUtil.d("YdSDK", "发生异常：" + e.toString());
            e.printStackTrace();
        }
    }


    /**
     * 开始请求广告
     */
    public void requestSdkAd(AdPlace adPlace, String adSuffix, int bidType) {
        // Entry point: records the type suffix and the place, and reads whether API bidding is on.
        this.adSuffix = adSuffix;
        this.originalAdPlace = adPlace;
        has_api_bid = originalAdPlace.has_api_bid;
        if (!isCacheManager) {//缓存管理器自身不读取缓存
            // Cache hit: the cached adapter is taken, removed from the cache and filled at once,
            // with no network request or timers.
            if (adPlace.isOpenCache && AdAdapterCache.getInstance().getCacheAd(adPlace.place_id, originalAdPlace.cacheValidTime) != null
                    && AdAdapterCache.getInstance().isCacheValidity(adPlace.place_id, adPlace.cacheValidTime)) {
                LogcatUtil.d("YdSDK-Cache", "开启缓存广告功能,且已经缓存");
                adViewAdapter = AdAdapterCache.getInstance().getCacheAd(adPlace.place_id, originalAdPlace.cacheValidTime);
                AdAdapterCache.getInstance().removeCacheAd(adPlace.place_id);
                fillAdCallback(adViewAdapter.adSource);
                return;
            }
        }
        if (adPlace.ad_sources.size() > 0) {//存在渠道需要拉取广告的情况
            // The first tier comes from getRation, which also sets adSaasPlace.
            List<AdSource> adSources = getRation(adPlace);
            for (AdSource adSource : adSources) {//如果回来的分层有渠道需要拉取广告，发起请求
                // Quick mode numbers each channel of the first tier separately and starts its
                // timer as soon as it is requested.
                if (adPlace.isOpenQuickModel) {
                    nowNum++;
                }
                adSource.adHierarchy = nowNum;
                requestAd(adSource, adSuffix);
                // This adv_id and bidType pair turns on isSkipTimeout.
                if (adSource.adv_id == 9 && bidType == 5) {//跳过超时计时
                    isSkipTimeout = true;
                }
                if (adPlace.isOpenQuickModel) {
                    Message message = new Message();
                    //标识信使是干嘛的
                    message.what = waterfallTimeoutWhat;
                    message.arg1 = nowNum;
                    timeoutHandler.sendMessageDelayed(message, adPlace.timeout);
                }
            }
            // Fallback is requested here only if the first tier already used up every channel;
            // otherwise nextRequestSdkAd requests it with the last tier.
            if (isAllRationLoaded && adSaasPlace != null && adSaasPlace.bottom_ad_sources != null && adSaasPlace.bottom_ad_sources.size() > 0) {//拿兜底广告
                has_bottom_ad = true;
                requestBottomAd(adPlace.bottom_ad_sources, adSuffix);
            }
            // API bidding is requested as a synthetic channel whose tagid is the place key.
            if (has_api_bid) {//发起api竞价
                AdSource adSource = new AdSource();
                adSource.tagid = key;
                adSource.isApiBidAd = true;
                adSource.typeKey = "s2s_" + bidType;
                adSource.timeout = adPlace.api_timeout;
                adSource.group_id = adPlace.group_id;
                adSource.test_id = adPlace.test_id;
                requestAd(adSource, adSuffix);
            }
            if (adPlace.bid_ad_sources != null && adPlace.bid_ad_sources.size() > 0) {
                requestSdkBidAd(adPlace, adSuffix, bidType);
            }
            // All C2S channels are requested together. Each knows the group size through
            // c2sSumNum.
            if (adPlace.c2s_bid_ad_sources != null && adPlace.c2s_bid_ad_sources.size() > 0) {//发起C2S竞价
                has_c2s_bid = true;
                for (AdSource adSource : adPlace.c2s_bid_ad_sources) {
                    adSource.isC2SBidAd = true;
                    adSource.c2sSumNum = adPlace.c2s_bid_ad_sources.size();
                    requestAd(adSource, adSuffix);
                }
            }
            // Skipping also means no overall deadline is started.
            if (isSkipTimeout) {
                return;
            }
            if (timeoutHandler != null) {
                if (!adPlace.isOpenQuickModel) {
                    Message message = new Message();
                    //标识信使是干嘛的
                    message.what = waterfallTimeoutWhat;
                    message.arg1 = nowNum;
                    timeoutHandler.sendMessageDelayed(message, adPlace.timeout);
                }
                if (has_c2s_bid) {
                    timeoutHandler.sendEmptyMessageDelayed(c2sTimeoutWhat, adPlace.client_timeout);
                }
                // The overall deadline uses all_time from adSaasPlace, which getRation set to this
                // place.
                timeoutHandler.sendEmptyMessageDelayed(allTimeWhat, adSaasPlace.all_time);
            }
        } else {//走兜底广告

            // No waterfall channels: the waterfall counts as done at once, so selectAdShow only
            // waits for the enabled bidding paths.
            isWaterfallDone = true;

            if (adPlace.c2s_bid_ad_sources != null && adPlace.c2s_bid_ad_sources.size() > 0) {//发起C2S竞价
                has_c2s_bid = true;
                for (AdSource adSource : adPlace.c2s_bid_ad_sources) {
                    adSource.isC2SBidAd = true;
                    adSource.c2sSumNum = adPlace.c2s_bid_ad_sources.size();
                    requestAd(adSource, adSuffix);
                }
            }
            if (adPlace.bottom_ad_sources != null && adPlace.bottom_ad_sources.size() > 0) {//拿兜底广告
                has_bottom_ad = true;
                adSaasPlace = adPlace;
                requestBottomAd(adPlace.bottom_ad_sources, adSuffix);
            }
            if (adPlace.bid_ad_sources != null && adPlace.bid_ad_sources.size() > 0) {
                adSaasPlace = adPlace;
                adViewAdInterface = (AdViewListener) getAdInterface(key, adSuffix);
                requestSdkBidAd(adSaasPlace, adSuffix, bidType);
                if (!has_api_bid && !has_c2s_bid) {
                    // Marks SDK bidding as the only source, so a missing token routes to fallback
                    // or to a failure.
                    isOnlySdkBid = true;
                }
            }
            if (has_api_bid) {//发起api竞价
                adSaasPlace = adPlace;
                AdSource adSource = new AdSource();
                adSource.tagid = key;
                adSource.isApiBidAd = true;
                adSource.typeKey = "s2s_" + bidType;
                adSource.timeout = adPlace.api_timeout;
                adSource.group_id = adPlace.group_id;
                adSource.test_id = adPlace.test_id;
                requestAd(adSource, adSuffix);
            }
            // Nothing can be requested at all (no C2S, fallback, API or SDK bid), so the caller is
            // told at once.
            if (!has_c2s_bid && !has_bottom_ad && !has_api_bid) {
                if (adPlace.bid_ad_sources == null || adPlace.bid_ad_sources.size() <= 0) {
                    adViewAdInterface = (AdViewListener) getAdInterface(key, adSuffix);
                    if (adViewAdInterface != null) {
                        adViewAdInterface.onAdFailed(new YdError("ad list is null"));
                    }
                    isFailedCallBack = true;
                }
            }
        }
    }

    /**
     * 兜底广告全部返回结果后处理
     */
    public void retrunBottomResult() {
        // Counts answered fallback sources against the configured count. Example: 3 fallback
        // sources with 2 fills and 1 failure give 2 + 1 == 3, which closes the window and shows
        // fallback if selection handed over.
        if (adSaasPlace != null && has_bottom_ad) {
            if (bottomFailNum + bottomFinishNum == adSaasPlace.bottom_ad_sources.size()) {
                LogcatUtil.d("YdSDK-Manager", "兜底广告全部返回结果," + isShowBottomAd);
                isBottomAdDone = true;
                if (isShowBottomAd) {
                    showBottomAd();
                }
            }
        }
    }
}
