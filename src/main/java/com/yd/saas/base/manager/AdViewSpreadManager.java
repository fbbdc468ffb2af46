/*
 * Runs one splash ad request on top of AdViewManager. request() stores the caller's size, timeout
 * and countdown settings and builds a full-size outer container that holds a RelativeLayout for
 * the ad content. It then posts a config fetch to the main thread and hands the returned placement
 * to requestSdkAd. A separate main-thread timeout fails the request if the config has not arrived
 * in time. Ad events come back through an inner listener registered under the key with the
 * "_spread" suffix, which forwards them to the caller unless destroyed is set; when the displayed
 * source's skip flag is "A" the manager adds its own skip button and one-second countdown.
 */
package com.yd.saas.base.manager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yd.saas.base.adapter.AdViewSpreadAdapter;
import com.yd.saas.base.interfaces.AdViewSpreadInnerListener;
import com.yd.saas.base.interfaces.AdViewSpreadListener;
import com.yd.saas.base.interfaces.SpreadLoadListener;
import com.yd.saas.base.rest.ConfigHelper;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.SplashContainer;
import com.yd.saas.common.listener.ApiSaaSListener;
import com.yd.saas.common.saas.bean.AdPlace;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 开屏广告
 */
public class AdViewSpreadManager extends AdViewManager {

    /**
     * Receives events from the ad sources; set to null once a config failure or timeout has been
     * reported, so the other of those two paths cannot report a second failure.
     */
    private AdViewSpreadInnerListener spreadInnerListener;
    /**
     * Wrapper handed out by getSpreadLoadListener; stays null when request receives no load
     * listener.
     */
    private SpreadLoadListener spreadLoadListener = null; // 可有可无
    private Context context;
    public ViewGroup viewGroup;//广告内容容器
    private ViewGroup adContainer;//外部广告容器
    public ViewGroup parentADViewGroup;//包含跳过按钮与广告内容的容器
    /**
     * Only overwritten by request when viewScale is above 0.75 and at most 1; otherwise the
     * earlier value stays, initially 1.
     */
    public float screenPercentage = 1f;//广告占屏幕比例 （0.75~1）
    private boolean skipEnabled = true;
    //跳过按钮
    public View skipView;
    private int countdownEndSeconds = 0;
    /**
     * Seconds shown on the skip button, decremented once per tick; request replaces 0 or less with
     * 5.
     */
    public int countdownSeconds;
    /**
     * The Timer thread only posts an empty message to tickHandler, so all text updates and the
     * close callback run on the main looper.
     */
    private Timer tickTimer;
    private Handler tickHandler;
    /**
     * Checked by every forwarding callback so that nothing reaches the caller after destroy.
     */
    public boolean destroyed = false;
    private CountDownTimer countdownTimer;//倒计时计时器
    /**
     * Last source passed to onAdDisplay; its skip flag decides whether the manager draws its own
     * skip button and whether onAdClose is forwarded.
     */
    private AdSource adSource;

    //可接受的广告宽高
    private int acceptedWidth;
    /**
     * May be replaced after layout by the container's measured height when request receives a
     * height of 0 or less.
     */
    private int acceptedHeight;


    /**
     * Starts the countdown: the first tick fires immediately and then every 1000 ms. With
     * countdownSeconds 5 and end 0, ticks show 5s, 4s, 3s, 2s, 1s and 0s, and the seventh tick,
     * about six seconds in, calls onClose and stops the timer.
     */
    private void checkAdFill() {
        if (!skipEnabled) {
            return;
        }
        tickHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (countdownSeconds >= countdownEndSeconds) {
                    updateSkipText(countdownSeconds);
                }
                // The comparison uses the value before the decrement, so the tick that shows 0s
                // leaves -1 behind and only the following tick closes.
                if (countdownSeconds-- < countdownEndSeconds) {
                    if (spreadInnerListener != null) {
                        spreadInnerListener.onClose();
                    }
                    cancelTickTimer();
                }
            }
        };
        tickTimer = new Timer();
        tickTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Copied to a local because cancelTickTimer can null the field on the main thread
                // between the null check and the call.
                Handler handler = tickHandler;
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
            }
        }, 0, 1000);
    }

    /**
     * Builds for example "5s | Skip", or "5s | 跳过" when the system language is zh-CN, and does
     * nothing after destroy, when skipping is off or when the skip view is not a TextView.
     */
    private void updateSkipText(int countdownSeconds) {
        if (!destroyed && skipEnabled) {
            if (skipView != null && skipView instanceof TextView) {
                String skipText = countdownSeconds + "s";
                String skipTxt = TextUtils.equals("zh-CN", DeviceUtil.getSysLanguage()) ? " | 跳过" : " | Skip";
                skipText = skipText + skipTxt;
                Spannable skipTextSpan = new SpannableString(skipText);
                int indexEnd = skipText.indexOf(" |");
                // Colours only the seconds part: for "5s | Skip" the index of " |" is 2, so "5s"
                // becomes red.
                skipTextSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, indexEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                ((TextView) skipView).setText(skipTextSpan);
            }
        }
    }

    /**
     * The outer container fills its parent and later also receives the skip view; the inner
     * RelativeLayout, exposed as viewGroup, is its first child and holds the ad content.
     */
    private void initContainers(Context context) {
        parentADViewGroup = new SplashContainer(context);
        //设置广告容器参数
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        parentADViewGroup.setLayoutParams(lp);
        viewGroup = new RelativeLayout(context);
        viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parentADViewGroup.addView(viewGroup);
    }

    /**
     * Nulling both fields lets the TimerTask see a null handler and stop posting; removing message
     * 0 drops any tick already queued.
     */
    public void cancelTickTimer() {
        if (tickTimer != null) {
            tickTimer.cancel();
            tickTimer = null;
        }
        if (tickHandler != null) {
            tickHandler.removeMessages(0);
            tickHandler = null;
        }
    }

    @Override
    public void destroy() {
        // Set before anything else so that callbacks fired while tearing down are ignored.
        destroyed = true;
        super.destroy();
        cancelTasks();
        viewGroup = null;
        adContainer = null;
        spreadLoadListener = null;
        parentADViewGroup = null;
        if (successAds != null) {
            successAds.clear();
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /**
     * Builds the bridge from ad-source events to the caller's listener; every forward is skipped
     * when the caller's listener is null or the manager is destroyed.
     */
    private void bindAdListener(AdViewSpreadListener adListener) {
        spreadInnerListener = new AdViewSpreadInnerListener() {
            @Override
            public void onAdDisplay(AdSource adSource) {
                isResultReturn = true;
                if (adSource != null) {
                    AdViewSpreadManager.this.adSource = adSource;
                }
                // A skip flag of "A" means the manager itself shows the countdown button, created
                // only after display so the countdown starts with the ad.
                if (AdViewSpreadManager.this.adSource != null && AdViewSpreadManager.this.adSource.skip.equals("A") && !destroyed) {
                    //倒计时 && 跳过按钮
                    createSkipView(context);
                }
                if (adListener != null && !destroyed) {
                    adListener.onAdDisplay();
                }
            }

            @Override
            public void onAdFailed(YdError error) {
                isResultReturn = true;
                if (adListener != null && !destroyed) {
                    adListener.onAdFailed(error);
                    // Stops any queued config runnable and a running countdown once the failure
                    // has been delivered.
                    cancelTasks();
                }
            }

            @Override
            public void onAdClick(String url) {
                LogcatUtil.d("YdSDK-Spread", "adViewAdInterface onAdClick");
                if (adListener != null && !destroyed) {
                    adListener.onAdClick(url);
                }
            }

            @Override
            public void onAdClose() {
                if (adListener != null && !destroyed) {
                    // For sources with skip "A" the close comes from the manager's own button or
                    // countdown through onClose, so the source's own close event is dropped.
                    if (AdViewSpreadManager.this.adSource != null && AdViewSpreadManager.this.adSource.skip.equals("A")) {
                        return;
                    }
                    LogcatUtil.d("YdSDK-Spread", "adViewAdInterface onAdClose");
                    adListener.onAdClose();
                } else {
                    LogcatUtil.d("YdSDK-Spread", "adViewAdInterface is null");
                }
            }

            // Called by the skip button and by the countdown reaching its end; both map to the
            // caller's onAdClose.
            @Override
            public void onClose() {
                if (adListener != null && !destroyed) {
                    adListener.onAdClose();
                } else {
                    LogcatUtil.d("YdSDK-Spread", "adViewAdInterface is null");
                }
            }
        };
        setAdListener(key, "_spread", spreadInnerListener);
    }

    /**
     * Wraps the caller's load listener so onADLoaded reaches it at most once, and only if no
     * display or failure result has been returned and the manager is not destroyed.
     */
    private void wrapLoadListener(SpreadLoadListener loadListener) {
        if (loadListener != null) {
            spreadLoadListener = new SpreadLoadListener() {
                @Override
                public void onADLoaded(SpreadAd spreadAd) {
                    LogcatUtil.d("YdSDK-Spread", "onADLoaded:" + (loadListener == null || isResultReturn || destroyed));
                    if (loadListener != null && !isResultReturn && !destroyed) {
                        // Setting the flag here also blocks a later onADLoaded, since the check
                        // above reads it first.
                        isResultReturn = true;
                        loadListener.onADLoaded(new SpreadAd() {
                            @Override
                            public void show(ViewGroup container) {
                                // Each show first reports a show request for the adapter's ad
                                // source, then delegates to the inner ad if there is one.
                                if (adViewAdapter != null) {
                                    ReportHelper.getInstance().reportRequestShow(adViewAdapter.adSource);
                                }
                                if (spreadAd != null) {
                                    spreadAd.show(container);
                                }
                            }

                            @Override
                            public int getEcpm() {
                                // Returns 0 when no inner ad was delivered.
                                return spreadAd != null ? spreadAd.getEcpm() : 0;
                            }
                        });
                    }
                }
            };
        }
    }

    @Override
    public void loadCacheAd() {
    }


    /**
     * Attaches the built container to the caller's view; does nothing when either is missing, for
     * example after destroy or when request received no container.
     */
    public void loadSplashAd() {
        if (adContainer != null && parentADViewGroup != null) {
            adContainer.addView(parentADViewGroup);
        }
    }

    /**
     * 开屏广告请求
     *
     * @param contextWeakReference 上下文
     * @param key                  广告位 key
     * @param viewGroup            广告容器
     * @param adWidth              广告宽度（未设置时取屏幕宽度）
     * @param adHeight             广告高度
     * @param maxTimeout           超时秒数
     * @param countdownSeconds     倒计时跳过秒数
     * @param requestType          请求类型
     * @param skipEnabled          跳过按钮是否可用
     * @param adListener           广告事件监听
     * @param spreadLoadListener   加载回调
     * @param aliasArray           ids
     * @param canRequestIds        ids
     * @param locationMap          location 参数
     * @param viewScale            广告占屏幕比例
     */
    public void request(WeakReference<Context> contextWeakReference, final String key, final ViewGroup viewGroup,
                        int adWidth, int adHeight, int maxTimeout, int countdownSeconds,
                        int requestType, boolean skipEnabled,
                        AdViewSpreadListener adListener, SpreadLoadListener spreadLoadListener,
                        int[] aliasArray, int[] canRequestIds, final Map locationMap, float viewScale) {
        // Only the application context is kept; without any context the caller gets onAdFailed and
        // nothing else is set up.
        this.contextRef = contextWeakReference;
        if (contextWeakReference != null) {
            Context context = contextWeakReference.get();
            if (context != null) {
                this.context = context.getApplicationContext();
            }
        }
        if (this.context == null) {
            if (adListener != null) {
                adListener.onAdFailed(new YdError("context is null"));
            }
            return;
        }
        this.key = key;
        this.skipEnabled = skipEnabled;
        this.adContainer = viewGroup;
        // A width of 0 or less falls back to the device width.
        if (adWidth <= 0) {
            this.acceptedWidth = DeviceUtil.getMobileWidth();
        } else {
            this.acceptedWidth = adWidth;
        }
        this.acceptedHeight = adHeight;
        if (viewScale > 0.75 && viewScale <= 1) {
            screenPercentage = viewScale;
        }
        this.countdownSeconds = countdownSeconds;

        // Clears state from an earlier request and stops its countdown and queued config fetch
        // before new ones are scheduled.
        isCallback = false;
        configLoaded = false;
        cancelTasks();
        // The posted runnable reads the container height after layout, so acceptedHeight can still
        // be 0 or less right after request returns.
        if (viewGroup != null && adHeight <= 0) {
            //如果容器高度没有主动设置
            viewGroup.post(new Runnable() {
                @Override
                public void run() {
                    acceptedHeight = viewGroup.getHeight();
                }
            });
        }
        //设置超时时间
        if (maxTimeout <= 0) {
            maxTimeout = 5;//默认超时5秒
        }
        if (this.countdownSeconds <= 0) {
            this.countdownSeconds = 5;//默认跳过5秒
        }
        // Must be set before scheduleTimeout, which reads maxTimeoutMs for its delay; a timeout of
        // 0 or less becomes 5000 ms.
        maxTimeoutMs = maxTimeout * 1000;
        scheduleTimeout(maxTimeout);
        // Listeners and containers are prepared before the config fetch is posted, so results
        // arriving from it always find them.
        bindAdListener(adListener);
        wrapLoadListener(spreadLoadListener);
        initContainers(this.context);
        mainHandler = new Handler(Looper.getMainLooper());
        mainScreenRunnable = new Runnable() {
            @Override
            public void run() {
                ConfigHelper.getInstance().requestConfig(key, 0, 0, 1, new ApiSaaSListener() {
                    @Override
                    public void onFailed(String msg) {
                        configLoaded = true;
                        if (spreadInnerListener == null) {
                            return;
                        }
                        // The inner listener is nulled after reporting so a later timeout does not
                        // report a second failure.
                        spreadInnerListener.onAdFailed(new YdError(msg));
                        spreadInnerListener = null;
                        LogcatUtil.d("YdSDK-Spread", "requestConfig, error: " + msg);
                    }

                    @Override
                    public void onSuccess(AdPlace place) {
                        configLoaded = true;
                        // Passes the caller's location map along with the placement before the ad
                        // sources are requested.
                        place.locationMap = locationMap;//设置location
                        requestSdkAd(place, "_spread", 7);
                    }
                }, "_7");
            }
        };
        mainHandler.post(mainScreenRunnable);
    }

    private boolean configLoaded;

    /**
     * Uses its own main-thread handler, so cancelTasks does not remove it; when it fires it does
     * nothing if the config has already arrived, whether it succeeded or failed.
     */
    private void scheduleTimeout(int maxTimeout) {
        Handler handler = new Handler(Looper.getMainLooper());
        // 设置超时时间 duration
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!configLoaded) {
                    if (spreadInnerListener != null) {
                        spreadInnerListener.onAdFailed(new YdError(7423, "拉取开屏广告配置超时"));
                        spreadInnerListener = null;
                    }
                    LogcatUtil.d("YdSDK-Spread", "已经超时：" + maxTimeout + "s");
                }
            }
        }, maxTimeoutMs);
    }

    /**
     * Stops the countdown and removes the pending config request if it has not run yet; both
     * fields are nulled, so a second call does nothing.
     */
    private void cancelTasks() {
        cancelTickTimer();
        if (mainScreenRunnable != null) {
            if (mainHandler != null) {
                mainHandler.removeCallbacks(mainScreenRunnable);
                mainHandler = null;
            }
            mainScreenRunnable = null;
        }
    }

    /**
     * 构建跳过按钮
     */
    private void createSkipView(final Context context) {
        // With skipping off, neither the button nor the countdown is created, and onClose then
        // only comes from the source.
        if (!skipEnabled) {
            return;
        }
        skipView = new TextView(context);
        RelativeLayout.LayoutParams closeLp = new RelativeLayout.LayoutParams(DeviceUtil.dip2px(75), DeviceUtil.dip2px(30));
        closeLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);//设置跳过按钮对齐父布局的顶部
        // Places the 75 by 30 dp button at the top right, with margins of 2.5 and 1.8 times the
        // pixel size of 10 dp.
        closeLp.setMargins(0, (int) (DeviceUtil.dip2px(10) * 2.5), (int) (DeviceUtil.dip2px(10) * 1.8), 0);

        skipView.setLayoutParams(closeLp);
        ((TextView) skipView).setTextSize(13);
        ((TextView) skipView).setGravity(Gravity.CENTER);
        // The corner radius of 15 dp is half the button height, so the short sides are fully
        // rounded.
        int raddi = DeviceUtil.dip2px(15);
        float[] outerR = new float[]{raddi + 0, raddi + 0, raddi + 0, raddi + 0, raddi + 0, raddi + 0, raddi + 0, raddi + 0};
        RectF inset = new RectF(0, 0, 0, 0);
        float[] innerR = new float[]{raddi, raddi, raddi, raddi, raddi, raddi, raddi, raddi};
        RoundRectShape rr = new RoundRectShape(outerR, inset, innerR);
        ShapeDrawable bgDrawable = new ShapeDrawable(rr);
        bgDrawable.getPaint().setColor(Color.parseColor("#80000000"));
        // setBackground exists from API 16 (Jelly Bean); older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            skipView.setBackground(bgDrawable);
        } else {
            skipView.setBackgroundDrawable(bgDrawable);
        }
        skipView.setVisibility(View.VISIBLE);
        ((TextView) skipView).setTextColor(Color.parseColor("#ffffff"));
        // A tap stops the countdown first, so no later tick can send a second close.
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelTickTimer();
                if (spreadInnerListener != null) {
                    spreadInnerListener.onClose();
                }
            }
        });
        // Shows the starting seconds at once; the countdown's first tick shows the same value
        // again.
        updateSkipText(countdownSeconds);
        if (parentADViewGroup != null) {
            // Added after the content layout, so it sits above the ad content in the outer
            // container.
            parentADViewGroup.addView(skipView);
        }
        checkAdFill();
    }

    public void setSoundEnable(boolean soundEnable) {
        // Forwards only when the current adapter is a splash adapter; otherwise the call is
        // ignored.
        if (adViewAdapter != null && adViewAdapter instanceof AdViewSpreadAdapter) {
            ((AdViewSpreadAdapter) adViewAdapter).setSoundEnable(soundEnable);
        }
    }

    /**
     * Returns width then height; the height may still be 0 or less if the container has not been
     * laid out yet.
     */
    public int[] getAcceptedSize() {
        return new int[]{acceptedWidth, acceptedHeight};
    }

    /**
     * Returns null when request received no load listener.
     */
    public SpreadLoadListener getSpreadLoadListener() {
        return spreadLoadListener;
    }
}
