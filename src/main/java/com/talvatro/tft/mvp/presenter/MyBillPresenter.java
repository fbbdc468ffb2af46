/*
 * Fetches the bill for a date and gives it to the bill view. The date is normalized first, the
 * request runs on the io scheduler and the result is delivered on the main thread. Errors go to
 * the shared RxErrorHandler.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.entity.Bill;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyBillPresenter extends BasePresenter<PersonalContract.Model, PersonalContract.MyBillView> {
    private RxErrorHandler mRxErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public MyBillPresenter(PersonalContract.Model model, PersonalContract.MyBillView rootView, RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mRxErrorHandler = handler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }


    public void getMyBill(String queryDate) {
        // The parameter is overwritten, so the model receives the formatted date rather than the
        // caller's string.
        queryDate = TFTUtils.formatQueryDate(queryDate);

        // Schedulers are set by hand here instead of through RxUtils.
        mModel.getBill(queryDate).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<Bill>>(mRxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<Bill> response) {

                        // Success, present data and an attached view are all required; otherwise
                        // the response is dropped without telling the view.
                        if (response.isSuccess() && response.hasData() && mRootView != null) {

                            mRootView.setBillData(response.getData());
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
