/*
 * Loads the ad list for an ad slot and shows it in a RatioBanner carousel, tying autoplay,
 * impression counting and click handling to the host screen. showAdData with a LifecycleProvider
 * fetches through the injected repository and passes the result to showAdData(AdData). That method
 * copies the banners into mBanners, installs the image loader, page and click listeners, and
 * starts the carousel. Csj and Adone ads hold autoplay until their listeners report rendering or
 * failure, and closing one removes all ads of its kind. Subscriptions share one
 * CompositeDisposable, which a lifecycle observer disposes when the activity is destroyed; pause
 * and resume stop and restart autoplay.
 */
package com.talvatro.tft.app.utils.hepler;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.ViewPager;

import com.amalgam.collection.CollectionUtils;
import com.talvatro.tft.app.listener.Func1;
import com.talvatro.tft.app.utils.AdStatisticsUtils;
import com.talvatro.tft.app.utils.AdUtils;
import com.talvatro.tft.app.utils.GeneralAdBannerLoader;
import com.talvatro.tft.app.vendor.adone.AdoneListener;
import com.talvatro.tft.app.vendor.adone.AdoneLoader;
import com.talvatro.tft.app.vendor.csjad.CsjAdListener;
import com.talvatro.tft.app.vendor.csjad.CsjAdLoader;
import com.talvatro.tft.app.vendor.fnad.FnadUtils;
import com.talvatro.tft.di.component.DaggerEmptyComponent;
import com.talvatro.tft.mvp.model.BaseAdModel;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.ui.activity.TftQrcodeActivity;
import com.talvatro.tft.mvp.ui.fragment.DynamicHomeFragment;
import com.talvatro.tft.mvp.ui.fragment.MineFragment;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * 广告轮播工具类
 */
public class AdBannerHelper {
    /**
     * Means no page has been counted yet, so the first page passed to saveShowTimes is always
     * counted.
     */
    public static final int INVALID_POSITION = -1;

    /**
     * Autoplay interval in ms: 3000 by default, 3900 on the screens picked out in
     * getBannerDelayTime.
     */
    private static final int BANNER_DELAY_TIME = 3000;
    private static final int BANNER_DELAY_TIME_LONG = 3900;
    // Adone 广告加载延迟时间，单位：ms
    private static final int ADONE_AD_LOAD_DELAY_DELAY = 1500;
    // 穿山甲广告加载延迟时间，单位：ms
    private static final int CSJ_AD_LOAD_DELAY_DELAY  = 1500;

    /**
     * Last page counted by saveShowTimes, used to skip repeat counts of the same page.
     */
    private int mPrePosition = INVALID_POSITION;
    /**
     * Working copy of the banners shown. Close callbacks remove entries from it, and clicks index
     * into it by page position.
     */
    private List<AdBanner> mBanners;
    private OnBannerListener mOnBannerListener;
    private OnBannerListener mOnJumpedListener;
    /**
     * Both flags are taken from the first banner on each showAdData call. They decide whether
     * autoplay restarts after a delay once that ad reports success.
     */
    private boolean isCsjAdAtFirstPosition = false;
    private boolean isAdoneAdAtFirstPosition = false;

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private final RatioBanner mBannerView;
    private final FragmentActivity mActivity;
    /**
     * Set only by the fragment constructor, after the activity constructor has run; null when the
     * helper is built from an activity.
     */
    private Fragment mFragment;

    /**
     * Filled in the constructor through the empty Dagger component; adModel is created from it.
     */
    @Inject
    public IRepositoryManager mRepositoryManager;
    private BaseAdModel adModel;

    /**
     * Delegates to the activity constructor, so the lifecycle observer follows the fragment's
     * activity, not the fragment itself.
     */
    public AdBannerHelper(Fragment fragment, RatioBanner banner) {
        this(fragment.requireActivity(), banner);
        mFragment = fragment;
    }

    /**
     * Static; clears the ad maps held by the Adone and Csj loaders.
     */
    public static void clearAdMap() {
        AdoneLoader.clearAdMap();
        CsjAdLoader.clearAdMap();
    }

    /**
     * Uses the long interval when hosted by DynamicHomeFragment, MineFragment or
     * TftQrcodeActivity, and the default otherwise. For example, a banner in MineFragment advances
     * every 3900 ms.
     */
    private int getBannerDelayTime() {
        boolean isLong = false;
        if (mFragment != null) {
            if (mFragment instanceof DynamicHomeFragment) {
                isLong = true;
            }
            if (mFragment instanceof MineFragment) {
                isLong = true;
            }
        }

        if (mActivity != null) {
            if (mActivity instanceof TftQrcodeActivity) {
                isLong = true;
            }
        }

        return isLong ? BANNER_DELAY_TIME_LONG : BANNER_DELAY_TIME;
    }

    public OnBannerListener getOnJumpedListener() {
        return mOnJumpedListener;
    }

    /**
     * Injects mRepositoryManager through a component built from the activity's app component, then
     * registers an observer on the activity lifecycle. Injection errors are only printed.
     */
    public AdBannerHelper(FragmentActivity activity, RatioBanner bannerView) {
        mBannerView = bannerView;
        mActivity = activity;
        try {
            DaggerEmptyComponent
                    .builder()
                    .appComponent(ArmsUtils.obtainAppComponentFromContext(mActivity))
                    .build()
                    .inject(this);
            adModel = new BaseAdModel(mRepositoryManager){};
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // 随 Activity 自动销毁数据
        mActivity.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void OnDestroyEvent() {
                // Disposing cancels every load and impression subscription. Because the composite
                // is then disposed, any disposable added later is disposed at once.
                if (!mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.dispose();
                    mCompositeDisposable.clear();
                }
            }

            // Autoplay follows the activity: it stops on pause and restarts on resume, also for
            // banners hosted in a fragment.
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public void onPauseEvent() {
                if (mBannerView == null) {
                    return;
                }

                mBannerView.stopAutoPlay();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResumeEvent() {
                if (mBannerView == null) {
                    return;
                }

                mBannerView.startAutoPlay();
            }
        });
    }

    /**
     * Counts a view of a page only when it differs from the last one counted; for example, calls
     * with 0, 0, 1 record positions 0 and 1. Out-of-range positions still update mPrePosition but
     * count nothing.
     */
    public void saveShowTimes(FragmentActivity activity, int position) {
        if(mPrePosition != INVALID_POSITION && mPrePosition == position) {
            return;
        }
        mPrePosition = position;
        if(!CollectionUtils.isEmpty(mBanners) && position < mBanners.size() && position >= 0) {
            AdBanner adBanner = mBanners.get(position);
            // Own and Fn ads are saved for statistics. Fn ads also report an impression, and that
            // request goes into the composite so it is cancelled on destroy.
            if(adBanner.isTftAd() || adBanner.isFnAd()) {
                AdStatisticsUtils.saveShow(activity, adBanner);
            }

            if(adBanner.isFnAd()) {
                Disposable disposable = FnadUtils.handleImpression(adBanner);
                if(disposable != null) {
                    mCompositeDisposable.add(disposable);
                }
            }
        }
    }

    public void setOnBannerListener(OnBannerListener onBannerListener) {
        this.mOnBannerListener = onBannerListener;
    }

    public AdBannerHelper setOnJumpedListener(OnBannerListener onBannerListener) {
        this.mOnJumpedListener = onBannerListener;
        return this;
    }

    /**
     * Starts or stops autoplay directly for the host; does nothing when there is no banner view.
     */
    public void setVisibleToUser(boolean isVisible) {
        if (mBannerView == null) {
            return;
        }

        if (isVisible) {
            mBannerView.startAutoPlay();
        } else {
            mBannerView.stopAutoPlay();
        }
    }

    /**
     * 核心查询逻辑
     *
     * @param lifecycleProvider {@link LifecycleProvider}
     * @param position          广告位
     * @param callback          加载完成后回调，非必须
     */
    public void showAdData(LifecycleProvider<?> lifecycleProvider, String position, Func1<Boolean> callback) {
        // Fetches on io and delivers on the main thread. When a provider is given, the
        // subscription also ends with that provider's lifecycle.
        Observable<BaseResult<AdData>> baseResultObservable = adModel.getAdData(position).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (lifecycleProvider != null) {
            baseResultObservable = baseResultObservable.compose(lifecycleProvider.bindToLifecycle());
        }

        // The callback, when given, gets true only if the response succeeded with data and
        // showAdData(AdData) displayed it. Failed responses and stream errors give false.
        Disposable disposable = baseResultObservable.subscribe(result -> {
            if (result.isSuccess() && result.hasData()) {
                boolean showed = showAdData(result.getData());
                if (callback != null) {
                    callback.run(showed);
                }
            } else {
                if (callback != null) {
                    callback.run(false);
                }
            }
        }, e -> {
            e.printStackTrace();
            if (callback != null) {
                callback.run(false);
            }
        });

        mCompositeDisposable.add(disposable);
    }

    /**
     * 展示基础逻辑
     *
     * @param ad {@link AdData}
     * @return {@code true} 有广告
     * {@code false} 没有广告
     */
    public boolean showAdData(AdData ad) {
        // Returns false without touching the view when there is nothing to show, so any previous
        // banners stay on screen.
        if (ad == null || CollectionUtils.isEmpty(ad.getBanner())) {
            return false;
        }
        // The first banner decides the delayed-restart behaviour in the success callbacks below.
        isCsjAdAtFirstPosition = ad.getBanner().get(0).isCsjAd();
        isAdoneAdAtFirstPosition = ad.getBanner().get(0).isAdoneAd();
        if (mBanners == null) {
            mBanners = new ArrayList<>();
        }
        // Refills the same list object in place, so the listeners below always read the current
        // banners.
        mBanners.clear();
        mBanners.addAll(ad.getBanner());

        if (CollectionUtils.isEmpty(mBanners)) {
            // hide banner view
            mBannerView.setVisibility(View.GONE);
            return false;
        } else {
            // The offscreen limit equals the banner count, so every page stays loaded; for
            // example, 4 banners keep 4 pages on each side.
            mBannerView.setOffscreenPageLimit(ad.getBanner().size());
            mBannerView.setVisibility(View.VISIBLE);
        }

        mBannerView.setDelayTime(getBannerDelayTime());

        // The loader reports Csj and Adone ad events back through these two listeners.
        mBannerView.setImageLoader(new GeneralAdBannerLoader(new CsjAdListener() {
            @Override
            public void onClickClose() {
                // Closing any Csj ad removes every Csj banner and redraws the rest.
                Iterator<AdBanner> iterator = mBanners.iterator();
                while (iterator.hasNext()) {
                    AdBanner temp = iterator.next();
                    if (temp.isCsjAd()) {
                        iterator.remove();
                    }
                }
                mBannerView.update(mBanners);
            }

            @Override
            public void onFailed() {
                // On load failure autoplay resumes, but with a fragment host only while it is
                // visible and resumed.
                if (mFragment != null) {
                    if (mFragment.isVisible() && mFragment.isResumed()) {
                        mBannerView.startAutoPlay();
                    }
                } else {
                    mBannerView.startAutoPlay();
                }
            }

            @Override
            public void onRenderSuccess() {
                // Pauses and then restarts autoplay: after 1500 ms when the first banner is a Csj
                // ad, otherwise at once. With a fragment host, it restarts only while the fragment
                // is visible and resumed.
                mBannerView.stopAutoPlay();
                if (mFragment != null) {
                    if (mFragment.isVisible() && mFragment.isResumed()) {
                        if (isCsjAdAtFirstPosition) {
                            Handler handler = new Handler();
                            handler.postDelayed(mBannerView::startAutoPlay, CSJ_AD_LOAD_DELAY_DELAY);
                        } else {
                            mBannerView.startAutoPlay();
                        }
                    }
                } else {
                    if (isCsjAdAtFirstPosition) {
                        Handler handler = new Handler();
                        handler.postDelayed(mBannerView::startAutoPlay, CSJ_AD_LOAD_DELAY_DELAY);
                    } else {
                        mBannerView.startAutoPlay();
                    }
                }
            }
        }, new AdoneListener() {
            @Override
            public void onClickClose() {
                // Mirrors the Csj close: removes every Adone banner and redraws the rest.
                Iterator<AdBanner> iterator = mBanners.iterator();
                while (iterator.hasNext()) {
                    AdBanner temp = iterator.next();
                    if (temp.isAdoneAd()) {
                        iterator.remove();
                    }
                }
                mBannerView.update(mBanners);
            }

            @Override
            public void onFailed() {
                if (mFragment != null) {
                    if (mFragment.isVisible() && mFragment.isResumed()) {
                        mBannerView.startAutoPlay();
                    }
                } else {
                    mBannerView.startAutoPlay();
                }
            }

            @Override
            public void onSuccess() {
                // Same restart rule as the Csj render callback, keyed on the first banner being an
                // Adone ad and using ADONE_AD_LOAD_DELAY_DELAY.
                mBannerView.stopAutoPlay();
                if (mFragment != null) {
                    if (mFragment.isVisible() && mFragment.isResumed()) {
                        if (isAdoneAdAtFirstPosition) {
                            Handler handler = new Handler();
                            handler.postDelayed(mBannerView::startAutoPlay, ADONE_AD_LOAD_DELAY_DELAY);
                        } else {
                            mBannerView.startAutoPlay();
                        }
                    }
                } else {
                    if (isAdoneAdAtFirstPosition) {
                        Handler handler = new Handler();
                        handler.postDelayed(mBannerView::startAutoPlay, ADONE_AD_LOAD_DELAY_DELAY);
                    } else {
                        mBannerView.startAutoPlay();
                    }
                }
            }
        }));

        mBannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page selection goes to the impression counter, which drops repeats of the
                // same page.
                saveShowTimes(mActivity, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Clicks are ignored while the list is empty. Fn ads go to FnadUtils, Csj and Adone ads
        // are skipped, and all other ads go to AdUtils with a callback that forwards to
        // mOnJumpedListener. mOnBannerListener then hears every click regardless of ad type.
        mBannerView.setOnBannerListener(position -> {
            if (CollectionUtils.isEmpty(mBanners)) {
                return;
            }
            AdBanner data = mBanners.get(position);
            // Attaches the banner view's link macro data to the ad before it is handled.
            data.setClickData(mBannerView.getLinkMacroData());
            if (data.isFnAd()) {
                FnadUtils.handleClickEvent(mActivity, data);
            } else if (!data.isCsjAd() && !data.isAdoneAd()) { // 穿山甲和 Adone 广告不在此处理点击
                // 其他广告
                AdUtils.handleAdClickEvent(mActivity, data, () -> {
                    if (this.mOnJumpedListener != null) {
                        this.mOnJumpedListener.OnBannerClick(position);
                    }
                });
            }

            if (this.mOnBannerListener != null) {
                this.mOnBannerListener.OnBannerClick(position);
            }
        });

        mBannerView.update(mBanners);
        mBannerView.start();

        // If any Csj or Adone banner is present, autoplay stays stopped until one of their
        // listeners (or an activity resume) restarts it. With only other ads, autoplay keeps
        // running.
        Iterator<AdBanner> iterator = mBanners.iterator();
        while (iterator.hasNext()) {
            AdBanner temp = iterator.next();
            if (temp.isCsjAd() || temp.isAdoneAd()) {
                mBannerView.stopAutoPlay();
                break;
            }
        }
        return true;
    }
}
