/*
 * Runs two checks for adding a virtual card and hands their outcomes to the view.
 * checkOpenCardPermission maps a card type to a permission key and passes the whole server reply,
 * with the type, to getOpenCardPermissonResult. checkIsPresetMobileCard first gets a SEID through
 * a callback, then uses it with the SIM-NFC IMEI in a server preset-card query. It keeps the SEID
 * so the view receives it with the result. A failure to get the SEID is raised as
 * IllegalStateException and shown as a preset failure, while other errors go to the shared error
 * handler.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.SeidUtils;
import com.talvatro.tft.app.utils.SystemUtils;
import com.talvatro.tft.mvp.contract.AddVirtualCardContract;
import com.talvatro.tft.mvp.model.entity.PresetMobileCardResponse;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Activity-scoped presenter. Its four public fields are injected after construction and cleared in
 * onDestroy.
 */
@ActivityScope
public class AddVirtualCardPresenter extends BasePresenter<AddVirtualCardContract.Model, AddVirtualCardContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    /**
     * The model and view come from AddVirtualCardPresenter_Factory.
     */
    @Inject
    public AddVirtualCardPresenter(AddVirtualCardContract.Model model, AddVirtualCardContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 判断是否有申请虚拟卡的权限
     */
    public void checkOpenCardPermission(int appCardType) {
        // A type with no case, for example 6, leaves link empty and still queries the server.
        String link = "";
        switch (appCardType) {
            case 1:
                link = "huaweiOpenCard";
                break;
            case 9:
                link = "unicomOpenCard";
                break;
            case 3:
                link = "mobileOpenCard";
                break;
            case 2:
                link = "telecomOpenCard";
                break;
        }

        mModel.checkOpenCardPermission(link)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Success is not checked here. The view gets the raw reply and the type,
                        // and decides what to do.
                        mRootView.getOpenCardPermissonResult(appCardType, baseJson);
                    }
                });
    }

    /**
     * 检测SIM卡是否是天府通预制卡
     */
    public void checkIsPresetMobileCard() {
        // A one-slot array lets the anonymous callback store the SEID, because locals captured by
        // inner classes must be effectively final.
        final String[] mSeid = new String[1];
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The source emits either the SEID or an error, and never calls onComplete.
                SeidUtils.getMobileSeid(new SeidUtils.OnMobileSeidCallback<String>() {
                    @Override
                    public void onFailed(String errorMessage) {
                        // IllegalStateException marks a SEID failure so that onError can tell it
                        // apart from network errors.
                        emitter.onError(new IllegalStateException(errorMessage));
                    }

                    @Override
                    public void onSuccess(String seid) {
                        mSeid[0] = seid;
                        emitter.onNext(seid);
                    }
                });
            }
        })
                .flatMap(new Function<String, ObservableSource<BaseJson<PresetMobileCardResponse>>>() {
                    @Override
                    public ObservableSource<BaseJson<PresetMobileCardResponse>> apply(String seid) throws Exception {
                        // The query runs only after a SEID arrives, and it uses that SEID with the
                        // SIM-NFC IMEI.
                        String imeiForSimNfcCard = SystemUtils.getImeiForSimNfcCard(ContextUtils.obtainContext());
                        return mModel.checkPresetMobileCard(seid, imeiForSimNfcCard).compose(RxUtils.applySchedulers(mRootView, false));
                    }
                })
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PresetMobileCardResponse>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Any IllegalStateException takes this path, including one raised later in
                        // the chain, and its message goes to the view as the failure text.
                        if (t instanceof IllegalStateException) {
                            mRootView.getPresetCardFailed(t.getMessage());
                        } else {
                            super.onError(t);
                        }
                    }

                    @Override
                    public void onNext(BaseJson<PresetMobileCardResponse> response) {
                        // Needs both success and non-null data. The SEID saved in the first step
                        // is returned with the result.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.getPresetCardSuccess(response.getData().result, mSeid[0]);
                        } else {
                            // A null server message is replaced by a fixed retry-later text.
                            String message = response.getMessage() == null ? "系统服务好像在开小差，请稍后重试" : response.getMessage();
                            mRootView.getPresetCardFailed(message);
                        }
                    }
                });


    }

    /**
     * Clears the injected fields after BasePresenter's teardown, so neither check should be called
     * after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
