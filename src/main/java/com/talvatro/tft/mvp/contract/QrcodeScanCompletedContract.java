/*
 * Scan-completed screen with ads: the view adds a list form of ad banners to AdContract.View, and
 * the model keeps getAdData(position) from AdContract.Model.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc   : 扫码完成界面
 * </pre>
 */
public interface QrcodeScanCompletedContract {
    interface View extends IView,AdContract.View {
        void showListAd(List<AdBanner> adBannerList);
    }

    interface Model extends IModel,AdContract.Model {
        @Override
        Observable<BaseResult<AdData>> getAdData(String position);
    }
}
