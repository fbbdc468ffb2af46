/*
 * Base for activities that show an ad banner. Subclasses supply the RatioBanner, and initData
 * wraps it in an AdBannerHelper with this activity as the click listener. When isRequestAd is
 * true, initData then asks the presenter for ad data. The presenter answers through showAdData,
 * which passes the data to the helper only when isShowAdBanner is true.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.talvatro.tft.app.utils.hepler.AdBannerHelper;
import com.talvatro.tft.mvp.contract.AdContract;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;
import com.jess.arms.mvp.IPresenter;
import com.youth.banner.listener.OnBannerListener;

/**
 * <p>描述：支持大页面显示广告图片</p>
 * （1）是否需要显示 RatioBanner <br>
 * （2）是否需要 默认请求 广告接口，并进行填充 <br>
 */
public abstract class BaseAdBannerActivity<P extends IPresenter> extends TFTBaseActivity<P> implements
        AdContract.View, OnBannerListener {

    /**
     * Both flags are read in initData and showAdData, so a subclass must set them before those
     * run, for example in a field initializer.
     */
    public boolean isShowAdBanner = true;

    public boolean isRequestAd = true;

    private AdBannerHelper adHelper;

    public abstract RatioBanner injectRatioBannerView();

    @CallSuper
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RatioBanner banner = injectRatioBannerView();
        adHelper = new AdBannerHelper(this, banner);
        adHelper.setOnBannerListener(this);
        if (isRequestAd) {
            getAd();
        }
    }


    public void getAd() {
        // With no presenter there is nothing to ask, so the call returns quietly; a presenter of
        // any other type throws IllegalStateException.
        if (mPresenter == null){
            return;
        }
        if (mPresenter instanceof AdContract.Presenter){
            ((AdContract.Presenter)mPresenter).getAdData();
        }else {
            throw new IllegalStateException(" Activity 的 Presenter 继承的基类必须是 AdContractPresenter ");
        }
    }

    @Override
    public void showAdData(@Nullable AdData adData) {
        if (isShowAdBanner) {
            // adHelper stays null until initData runs, so data that arrives earlier is dropped.
            if (adHelper != null) {
                adHelper.showAdData(adData);
            }
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // do nothing，交给子类实现
    }
}
