/*
 * Looks up a card's basic information by card number and checks a relate code, each through the
 * model, and reports the results to the view. Both requests pass through RxUtils.applySchedulers
 * with the view and true, and are consumed by an ErrorHandleSubscriber on mErrorHandler, so stream
 * errors go to RxErrorHandler. A reply whose isSuccess is true triggers the matching view
 * callback; any other reply shows its message. The two calls are independent, and nothing here
 * enforces an order between them.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.CardServiceAddRelateCardContract;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.CardBasicInfo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CardServiceAddRelateCardPresenter extends BasePresenter<CardServiceAddRelateCardContract.Model, CardServiceAddRelateCardContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;

    /**
     * The four public fields are filled by the members injector after this constructor returns.
     */
    @Inject
    public CardServiceAddRelateCardPresenter(CardServiceAddRelateCardContract.Model model, CardServiceAddRelateCardContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this point the fields are null, so a request started later would hand a null
        // handler to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 查询卡信息
     * @param cardNo
     */
    public void queryCardInfo(String cardNo)
    {
        mModel.queryCardInfo(cardNo)
                .compose(RxUtils.applySchedulers(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CardBasicInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CardBasicInfo> json) {
                        if(json.isSuccess())
                        {
                            mRootView.onQueryCardInfoSuccess(json.getData());
                        }
                        else
                        {
                            mRootView.showMessage(json.getMessage());
                        }

                    }
                });
    }

    /**
     * 关联码校验
     * @param relateCode
     */
    public void validateRelate(String relateCode)
    {
        mModel.validateRelate(relateCode)
                .compose(RxUtils.applySchedulers(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if(json.isSuccess())
                           mRootView.onValidateRelatePassed();
                        else
                            mRootView.showMessage(json.getMessage());
                    }
                });
    }
}
