package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.AdContract;

/**
 * 页面广告 Presenter：BaseAdBannerActivity 默认请求广告时调用 requestAdData
 */
public interface AdContractPresenter extends AdContract.Presenter {

    /**
     * 请求本页面的广告（广告位由 getAdData 决定）
     */
    default void requestAdData() {
        getAdData();
    }
}
