/*
 * Loads the advertisement for the recharge-success screen. getAdData asks the model for ad data
 * under the fixed key "RECHARGE_DETAIL" and applies the shared scheduler transformer with the
 * view. It then hands the payload of a successful result to the view.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.AdContract;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RechargeSuccessPresenter extends BasePresenter<PersonalContract.Model, PersonalContract.RechargeSuccessView> implements AdContract.Presenter {

    private RxErrorHandler mErrorHandler;

    @Inject
    public RechargeSuccessPresenter(PersonalContract.Model model, PersonalContract.RechargeSuccessView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    @Override
    public void getAdData() {
        // The key is fixed, so every call asks the model for the same entry.
        mModel.getAdData("RECHARGE_DETAIL")
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<AdData>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResult<AdData> baseResult) {
                        // A non-success result is dropped without telling the view.
                        if (baseResult.isSuccess())
                            mRootView.showAdData(baseResult.getData());
                    }

                    // The empty override replaces the error handler's default reporting, so a
                    // failed request leaves the view unchanged.
                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }
}
