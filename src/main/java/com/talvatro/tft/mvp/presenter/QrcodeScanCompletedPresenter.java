/*
 * Loads advertisements for the screen shown after a QR code scan. getAd picks one list position
 * code and one middle-banner position code, depending on whether the scan was an entry or an exit,
 * and requests both in a single model call. It then splits the returned banners by code prefix
 * into a middle-banner AdData and a plain list, and hands them to the view in that order. A reply
 * that is unsuccessful or has no data leaves the view untouched.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.QrcodeScanCompletedContract;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AdPositionUtils;

@ActivityScope
public class QrcodeScanCompletedPresenter extends BasePresenter<QrcodeScanCompletedContract.Model, QrcodeScanCompletedContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public QrcodeScanCompletedPresenter(QrcodeScanCompletedContract.Model model, QrcodeScanCompletedContract.View rootView) {
        super(model, rootView);
    }

    public void getAd(boolean isEntry) {
        String listPositionCode;
        // Entry and exit each use their own pair of codes; the same two strings are later used as
        // prefixes to sort the returned banners.
        if (isEntry) {
            listPositionCode = "TFQrcodeEnterAd";
        } else {
            listPositionCode = "TFQrcodeExitAd";
        }

        String bannerPositionCode;
        if (isEntry) {
            bannerPositionCode = "EntryPageMiddle";
        } else {
            bannerPositionCode = "ExitPageMiddle";
        }

        mModel.getAdData(AdPositionUtils.combinePositionCodes(listPositionCode, bannerPositionCode))
            .compose(RxUtils.<BaseResult<AdData>>applySchedulers(mRootView, false))
            .subscribe(new ErrorHandleSubscriber<BaseResult<AdData>>(mErrorHandler) {
                @Override
                public void onNext(BaseResult<AdData> adDataBaseJson) {
                    if (adDataBaseJson.isSuccess() && adDataBaseJson.hasData()) {
                        List<AdBanner> listAdbannerList = new ArrayList<>();
                        List<AdBanner> middleAdbannerList = new ArrayList<>();
                        for (AdBanner adBanner : adDataBaseJson.getData().getBanner()) {
                            if (adBanner.getBannerCode() != null) {
                                // The list prefix is tested first, so a code matching both
                                // prefixes lands in the list. With isEntry true, TFQrcodeEnterAd1
                                // goes to the list, EntryPageMiddle2 to the middle list, and
                                // ExitPageMiddle or a null code is dropped.
                                if (adBanner.getBannerCode().startsWith(listPositionCode)) {
                                    listAdbannerList.add(adBanner);
                                    continue;
                                } else if (adBanner.getBannerCode().startsWith(bannerPositionCode)) {
                                    middleAdbannerList.add(adBanner);
                                    continue;
                                } else {
                                    // just skip it.
                                }
                            } else {
                                // just skip it.
                            }
                        }

                        // A new AdData is built instead of passing the response on, so the view's
                        // banner data holds only middle banners while keeping the response's real
                        // IP.
                        AdData middleAdBanner = new AdData();
                        middleAdBanner.setRealIp(adDataBaseJson.getData().getRealIp());
                        middleAdBanner.setBanner(middleAdbannerList);
                        mRootView.showAdData(middleAdBanner);
                        mRootView.showListAd(listAdbannerList);
                    }

                }
            });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base teardown so the destroyed presenter keeps no Application or other
        // injected references; a request already subscribed keeps the handler it was given.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
