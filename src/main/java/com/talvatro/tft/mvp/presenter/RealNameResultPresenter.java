/*
 * Loads the ad data and page-icon settings for a real-name result screen and passes them to the
 * view. Each request method asks the model for an observable and runs it through
 * RxUtils.applySchedulers with the view. It then subscribes with an ErrorHandleSubscriber bound to
 * the injected RxErrorHandler. Only successful payloads reach the view. The four injected fields
 * are set by the members injector after construction and cleared in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.RealNameResultContract;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.QpIconSettingData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RealNameResultPresenter extends BasePresenter<RealNameResultContract.Model, RealNameResultContract.View> implements RealNameResultContract.Presenter {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public RealNameResultPresenter(RealNameResultContract.Model model, RealNameResultContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void getAdData() {
        // The fixed string is the ad slot key sent to the model. The view receives data.getData()
        // only when isSuccess() is true; a failed response shows nothing.
        mModel.getAdData("AlipayRealName")
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<AdData>>(mErrorHandler) {

                    // The empty override replaces the subscriber's default error path, so a
                    // failure of this request reaches neither the error handler nor the view, and
                    // no ad is shown.
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onNext(BaseResult<AdData> data) {
                        if (data.isSuccess()) {
                            mRootView.showAdData(data.getData());
                        }
                    }
                });
    }

    @Override
    public void getPageIcons() {
        // Icon settings come back as a map from page key to icon list, and this screen reads only
        // the "REAL_AUTH_PAGE" entry.
        mModel.getPageIconList()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Map<String, List<QpIconSettingData>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Map<String, List<QpIconSettingData>>> data) {
                        Map<String, List<QpIconSettingData>> responseData = data.getData();
                        // Each guard must pass before the map is read. For example, a successful
                        // response whose map holds only other page keys fails containsKey and
                        // shows no icons.
                        if (data.isSuccess() && responseData != null && responseData.containsKey("REAL_AUTH_PAGE")) {
                            List<QpIconSettingData> iconSettingDataList = responseData.get("REAL_AUTH_PAGE");
                            // containsKey can be true while the mapped value is null, so the list
                            // is checked again before it is shown.
                            if (iconSettingDataList != null) {
                                mRootView.showIconSetting(iconSettingDataList);
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the base teardown, so any code that runs after
        // onDestroy sees null in these four fields.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
