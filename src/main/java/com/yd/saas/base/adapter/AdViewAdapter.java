/*
 * Base for ad network adapters. handleAd looks up the adapter class registered for the source's
 * typeKey, builds it by reflection, binds it to the manager and lets the subclass set itself up. A
 * subclass starts loading in handle() and reports back through onSuccess or onFailed. Those route
 * the result by kind (sdk bid, api bid, bottom, c2s bid, quick model or ordinary waterfall layer)
 * into counters and flags on the shared AdViewManager. When a group's successes plus failures
 * reach its expected count, the manager is told to pick an ad with selectAdShow or to move on with
 * nextRequestSdkAd. A main-looper handler can mark an sdk bid as timed out and force selection;
 * onSuccess, onFailed and destroy clear its pending messages.
 */
package com.yd.saas.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yd.saas.base.manager.AdViewManager;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;

/**
 * 联盟基类，适配器模式：用于基础数据的初始化和销毁，失败回调基础处理
 */
public abstract class AdViewAdapter {

    /**
     * Copied from the concrete manager by subclasses in initAdapter; it is not read in this class.
     */
    public boolean isResultReturn;
    /**
     * Set to true by a subclass's AdSelectShowListener when this adapter is picked for display.
     * From then on, onFailed sends a failure straight to the publisher instead of counting it.
     */
    public boolean isSelectShowAd = false;
    /**
     * These two flags are checked before the bottom, c2s and waterfall branches in both onSuccess
     * and onFailed. Each of them sends the result down its own single-shot path.
     */
    public boolean isSdkBidAd, isApiBidAd;
    /**
     * Set by requestTimeout and cleared by destroy; no method shown here reads it.
     */
    public boolean isTimeout;
    public String key, uuid;
    public WeakReference<Activity> activityRef;
    /**
     * Held softly. If the manager has been collected, onSuccess, onFailed and the timeout handler
     * all return without doing anything.
     */
    public SoftReference<AdViewManager> adViewManagerReference;
    public AdSource adSource;
    public AdSelectShowListener mListener;
    public Context contextReference;
    /**
     * Once isSdkBidTimeOut is true, every later sdk bid success or failure from this adapter is
     * ignored.
     */
    private boolean isSdkBidTimeOut = false,isC2SBidTimeOut = false;

    //按typeKey查找注册的适配器类并创建
    private static AdViewAdapter createAdapter(Context context, AdViewManager adViewManager, AdSource adSource) {
        // A typeKey with no registered class gives null here, so handleAd returns null.
        Class<? extends AdViewAdapter> adapterClass = AdViewAdRegistry.getInstance().adapterClassForAdType(adSource.typeKey);
        if (adapterClass == null) {
            return null;
        }
        return instantiateAdapter(context, adapterClass, adViewManager, adSource);
    }


    /**
     * Needs a public no-argument constructor. setParameters runs before initAdapter because
     * subclasses read the manager through adViewManagerReference inside initAdapter. Every
     * exception is printed and swallowed: the result is null if construction or setup failed.
     */
    private static AdViewAdapter instantiateAdapter(Context context, Class<? extends AdViewAdapter> adapterClass, AdViewManager adViewManager, AdSource adSource) {
        AdViewAdapter adapter = null;
        try {
            // Only a public no-argument constructor is found. If lookup or construction fails,
            // adapter keeps its null value, because the assignment never happened.
            adapter = adapterClass.getConstructor().newInstance();
            adapter.setParameters(adViewManager, adSource);
            adapter.initAdapter(context, adViewManager, adSource);
        } catch (NoSuchMethodException e1) {
            e1.printStackTrace();
        } catch (InvocationTargetException e2) {
            e2.printStackTrace();
        } catch (IllegalAccessException e3) {
            e3.printStackTrace();
        } catch (InstantiationException e4) {
            e4.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when setParameters or initAdapter throws, for example on a failed cast. The
            // half-built adapter is discarded.
            adapter = null;
        }
        return adapter;
    }

    /**
     * Empty hook. Subclasses override it to copy manager settings and must call super first.
     */
    public void initAdapter(Context context, AdViewManager adViewManager, AdSource adSource) {

    }

    //创建并初始化对应联盟的适配器
    public static AdViewAdapter handleAd(Context context, AdViewManager adViewManager, AdSource adSource) {
        return createAdapter(context, adViewManager, adSource);
    }


    /**
     * Stores the manager softly and the source strongly. instantiateAdapter calls it before
     * initAdapter.
     */
    public void setParameters(AdViewManager adViewManager, AdSource adSource) {
        adViewManagerReference = new SoftReference<>(adViewManager);
        this.adSource = adSource;
    }

    /**
     * Starts the network-specific load. The result must come back through onSuccess or onFailed,
     * or through a subclass wrapper around them.
     */
    public abstract void handle();

    /**
     * Lets the manager tell this adapter the outcome of a bid. The meaning of the arguments is set
     * by the caller.
     */
    public abstract void biddingResult(boolean isSuccess, int price, int rank,int winnerType);

    //联盟加载成功
    public void onSuccess() {
        // Clears any pending timeout message, so a result that has already arrived is never
        // followed by a forced timeout selection.
        if(isSdkBidAd){
            if(sdkBidTimeHandler!=null){
                sdkBidTimeHandler.removeCallbacksAndMessages(null);
            }
        }
        LogcatUtil.d("YdSDK-Adapter", "广告加载成功:" + adSource.typeKey);

        if (isApiBidAd) {
            LogcatUtil.d("YdSDK-Adapter", "isApiBidAd:" + isApiBidAd);
        }
        if(isSdkBidAd){
            LogcatUtil.d("YdSDK-Adapter", "isS2SBidAd:" + isSdkBidAd);
        }
        if(adSource.isC2SBidAd){
            LogcatUtil.d("YdSDK-Adapter", "isC2SBidAd:" + adSource.isC2SBidAd);
        }

        AdViewManager adViewManager = adViewManagerReference.get();
        if (null == adViewManager) {
            return;
        }

        if (adSource == null) {
            YdError error = new YdError(0, "adSource == null");
            adViewManager.adViewAdInterface.onAdFailed(error);
            return;
        }

        // For an sdk bid, a success that comes after the timeout is dropped. Otherwise only the
        // first result stores its ad and triggers selection, because sdkBidRetrun is shared on the
        // manager.
        if (isSdkBidAd) {
            if(isSdkBidTimeOut){
                LogcatUtil.d("YdSDK-Adapter", "onSuccess SdkBidAdTimeOut");
                return;
            }
            if (!adViewManager.sdkBidRetrun) {
                adViewManager.sdkBidRetrun = true;
                adViewManager.setSuccessAds(adSource, this);
                adViewManager.selectAdShow();
            }
            return;
        }

        // Works like the sdk bid path, but no timeout flag is checked. The first api bid result
        // wins.
        if (isApiBidAd) {
            if (!adViewManager.apiBidRetrun) {
                adViewManager.apiBidRetrun = true;
                adViewManager.setSuccessAds(adSource, this);
                adViewManager.selectAdShow();
            }
            return;
        }


        // Bottom ads keep their own counters and result list, and the manager decides in
        // retrunBottomResult.
        if (adSource.isBottomAd) {
            adViewManager.bottomFinishNum++;
            adViewManager.setBottomSuccessAds(adSource, this);
            adViewManager.retrunBottomResult();
            return;
        }

        // The c2s group finishes only when failures plus successes equal c2sSumNum exactly. For
        // example, with c2sSumNum 3, one failure and a second success, the third result here makes
        // 1+2=3 and triggers selection.
        if(adSource.isC2SBidAd){
            LogcatUtil.d("YdSDK-Adapter", "c2s bid return");
            if(isC2SBidTimeOut){
                LogcatUtil.d("YdSDK-Adapter", "onSuccess SdkBidAdTimeOut");
                return;
            }
            adViewManager.c2sBidFinishNum++;
            adViewManager.setS2SSuccessAds(adSource, this);
            LogcatUtil.d("YdSDK-Adapter", "c2s成功数量:" + adViewManager.c2sBidFinishNum);
            LogcatUtil.d("YdSDK-Adapter", "c2s失败数量:" + adViewManager.c2sBidFailNum);
            LogcatUtil.d("YdSDK-Adapter", "adSource.c2sSumNum:" + adSource.c2sSumNum);
            if ((adViewManager.c2sBidFailNum + adViewManager.c2sBidFinishNum) == adSource.c2sSumNum) {
                LogcatUtil.d("YdSDK-Adapter", "本次请成功，C2S请求全部完成");
                adViewManager.isC2SAdDone = true;
                adViewManager.selectAdShow();
            }
            return;
        }

        // In quick model, any success records its layer in quickModleResultKey and selects at
        // once. The key also stops onFailed from starting the next request for that layer.
        if (adViewManager.adSaasPlace != null
                && adViewManager.adSaasPlace.isOpenQuickModel) {
            adViewManager.quickModleResultKey.put(adSource.adHierarchy, adSource.adHierarchy);
            adViewManager.setSuccessAds(adSource, this);
            adViewManager.isWaterfallDone = true;
            adViewManager.selectAdShow();
            return;
        }

        // A success from a layer other than the current nowNum is still kept and ends the
        // waterfall at once, without touching the layer counters.
        if (adSource.adHierarchy != adViewManager.nowNum) {
            LogcatUtil.d("YdSDK-Adapter", "onSuccess 本次回调广告所在层数:" + adSource.adHierarchy);
            LogcatUtil.d("YdSDK-Adapter", "onSuccess 当前层数:" + adViewManager.nowNum);
            LogcatUtil.d("YdSDK-Adapter", "onSuccess 不属于当前层");
            adViewManager.setSuccessAds(adSource, this);
            adViewManager.isWaterfallDone = true;
            adViewManager.selectAdShow();
            return;
        }

        adViewManager.finishNum++;

        adViewManager.setSuccessAds(adSource, this);

        LogcatUtil.d("YdSDK-Adapter", "onSuccess,成功数量:" + adViewManager.finishNum);
        LogcatUtil.d("YdSDK-Adapter", "onSuccess,请求成功,失败数量:" + adViewManager.failNum);

        // For example, with sumNum 3, two failures and this first success give 2+1=3, so the
        // current layer is done and the best stored ad is chosen.
        if ((adViewManager.failNum + adViewManager.finishNum) == adSource.sumNum) {
            LogcatUtil.d("YdSDK-Adapter", "请成功，当前层请求全部完成，有填充，选择单价高的展示");
            //判断填充选一个广告展示
            adViewManager.isWaterfallDone = true;
            adViewManager.selectAdShow();
        }
    }

    //联盟加载失败
    public void onFailed(ErrorInfo errorInfo) {
        if(isSdkBidAd){
            if(sdkBidTimeHandler!=null){
                sdkBidTimeHandler.removeCallbacksAndMessages(null);
            }
        }
        AdViewManager adViewManager = adViewManagerReference.get();
        if (null == adViewManager) {
            return;
        }

        if (adSource == null) {
            YdError error = new YdError(0, "adSource == null");
            adViewManager.adViewAdInterface.onAdFailed(error);
            return;
        }

        LogcatUtil.d("YdSDK-Adapter", adSource.typeKey + "广告加载失败:" + errorInfo.code + "___" + errorInfo.msg);
        if (isApiBidAd) {
            LogcatUtil.d("YdSDK-Adapter", "isApiBidAd:" + isApiBidAd);
        }
        if(isSdkBidAd){
            LogcatUtil.d("YdSDK-Adapter", "isS2SBidAd:" + isSdkBidAd);
        }
        if(adSource.isC2SBidAd){
            LogcatUtil.d("YdSDK-Adapter", "isC2SBidAd:" + adSource.isC2SBidAd);
        }
        // The adapter already chosen for display is matched by hashCode against
        // manager.adViewAdapter. If it fails, the failure goes straight to the publisher and no
        // counters change.
        if (isSelectShowAd && adViewManager.adViewAdapter != null && this.hashCode() == adViewManager.adViewAdapter.hashCode() && adViewManager.adViewAdInterface != null) {
            YdError error = new YdError(errorInfo.code + "__" + errorInfo.msg);
            adViewManager.adViewAdInterface.onAdFailed(error);
            return;
        }
        // The error is recorded before routing, so the manager keeps the latest failure reason
        // even when a branch below returns early.
        adViewManager.setErrInfo(errorInfo);

        if (isSdkBidAd) {
            LogcatUtil.d("YdSDK-Adapter", "sdk bid失败");
            if(isSdkBidTimeOut){
                LogcatUtil.d("YdSDK-Adapter", "SdkBidAdTimeOut");
                return;
            }
            // A failed sdk bid still ends the sdk bid wait, at most once, so selection can go
            // ahead with other sources. This needs a non-null adSaasPlace.
            if (adViewManager.adSaasPlace != null && !adViewManager.sdkBidRetrun) {
                adViewManager.sdkBidRetrun = true;
                adViewManager.selectAdShow();
            }
            return;
        }

        if (isApiBidAd) {
            LogcatUtil.d("YdSDK-Adapter", "api bid失败");
            if (adViewManager.adSaasPlace != null && !adViewManager.apiBidRetrun) {
                adViewManager.apiBidRetrun = true;
                adViewManager.selectAdShow();
            }
            return;
        }

        // Only the bottom failure count changes; no ad is stored.
        if (adSource.isBottomAd) {
            adViewManager.bottomFailNum++;
            adViewManager.retrunBottomResult();
            return;
        }

        // Mirrors the c2s success path. A failure that completes the count triggers selection with
        // whatever c2s ads have already succeeded.
        if(adSource.isC2SBidAd){
            LogcatUtil.d("YdSDK-Adapter", "c2s bid失败");
            if(isC2SBidTimeOut){
                LogcatUtil.d("YdSDK-Adapter", "C2SBidAdTimeOut");
                return;
            }
            adViewManager.c2sBidFailNum++;
            adViewManager.setS2SFailAds(adSource, this);
            LogcatUtil.d("YdSDK-Adapter", "c2s成功数量:" + adViewManager.c2sBidFinishNum + "///c2s失败数量:" + adViewManager.c2sBidFailNum);
            if ((adViewManager.c2sBidFailNum + adViewManager.c2sBidFinishNum) == adSource.c2sSumNum) {
                LogcatUtil.d("YdSDK-Adapter", "本次请失败，C2S请求全部完成");
                //判断填充选一个广告展示
                adViewManager.isC2SAdDone = true;
                adViewManager.selectAdShow();
            }
            return;
        }

        // In quick model, only the first failure per layer starts the next request, and only if
        // that layer has not already succeeded. Nothing happens if quickModleResultKey is null.
        if (adViewManager.adSaasPlace != null
                && adViewManager.adSaasPlace.isOpenQuickModel) {
            if (adViewManager.quickModleResultKey != null
                    && adViewManager.quickModleResultKey.get(adSource.adHierarchy) == null) {
                adViewManager.quickModleResultKey.put(adSource.adHierarchy, adSource.adHierarchy);
                adViewManager.nextRequestSdkAd();
            }
            return;
        }

        // A failure from a layer that is no longer current is dropped without being counted.
        if (adSource.adHierarchy != adViewManager.nowNum) {
            LogcatUtil.d("YdSDK-Adapter", "onFailed time out :" + adSource.adHierarchy + "/" + adViewManager.nowNum);
            return;
        }
        //需要完成的联盟失败次数+1
        adViewManager.failNum++;
        LogcatUtil.d("YdSDK-Adapter", "onFailed，Adapter请求失败回调,失败数量:" + adViewManager.failNum);
        LogcatUtil.d("YdSDK-Adapter", "onFailed，Adapter请求失败回调,成功数量:" + adViewManager.finishNum);
        LogcatUtil.d("YdSDK-Adapter", "onFailed，Adapter需要请求个数:" + adSource.sumNum);

        // The all-failed case is checked first. For example, with sumNum 2, two failures give 2==2
        // and the next layer is requested, unless an ad has already been shown (isCallback). One
        // success and one failure fail this test, but 1+1==2 matches the else branch, which
        // selects the stored success.
        if (adViewManager.failNum == adSource.sumNum) {
            LogcatUtil.d("YdSDK-Adapter", "onFailed，本层请求失败，判断是否有下一层开始请求");
            if (adViewManager.isCallback) {
                LogcatUtil.d("YdSDK-Adapter", "onFailed，本层请求失败，有其他广告展示，停止请求");
                return;
            }

            adViewManager.nextRequestSdkAd();

        } else if ((adViewManager.failNum + adViewManager.finishNum) == adSource.sumNum) {
            LogcatUtil.d("YdSDK-Adapter", "本次请失败，当前层请求全部完成，有填充，选择单价高的展示");
            //判断填充选一个广告展示
            adViewManager.isWaterfallDone = true;
            adViewManager.selectAdShow();
        }
    }

    //联盟释放
    public void destroy() {
        // The timeout flag is cleared and any pending sdk bid timeout is removed here.
        isTimeout = false;
        // This removes every pending timeout message, so a handler callback cannot reach a
        // destroyed adapter.
        sdkBidTimeHandler.removeCallbacksAndMessages(null);
    }

    //联盟暂停
    public void pause() {

    }

    //联盟恢复
    public void resume() {

    }

    /**
     * This only sets the flag; none of the routing in this class reacts to it.
     */
    public void requestTimeout() {
        isTimeout = true;
    }

    public Activity getActivity() {
        // Returns null if no activity was stored or if it has been collected.
        return this.activityRef != null ? this.activityRef.get() : null;
    }

    //广告被选中准备展示时回调
    public interface AdSelectShowListener {
        void AdViewShow();
    }

    //标记sdk bid是否已超时
    public static boolean setSdkBidTimeOut(AdViewAdapter adapter, boolean sdkBidTimeOut) {
        adapter.isSdkBidTimeOut = sdkBidTimeOut;
        return sdkBidTimeOut;
    }

    /**
     * Runs on the main thread when a timeout message is delivered. It marks the sdk bid as
     * returned and this adapter as timed out, then forces selection, so a late success or failure
     * does nothing afterwards.
     */
    public Handler sdkBidTimeHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            AdViewManager adViewManager = adViewManagerReference.get();
            if (null == adViewManager) {
                return;
            }

            LogcatUtil.d("YdSDK-Adapter", "sdkBidTimeHandler" );
            adViewManager.sdkBidRetrun = true;
            setSdkBidTimeOut(AdViewAdapter.this, true);
            adViewManager.selectAdShow();
        }
    };

}
