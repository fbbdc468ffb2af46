/*
 * Runs the two requests behind the e-invoice screen. checkInvoiceCount fetches the invoice count
 * and either lets the view continue or tells the user why not, and eInvoiceThirdChannelList loads
 * third-party channels into the view. Both pass the model's observable through
 * RxUtils.applySchedulers with the view, and both report back only through view callbacks. The
 * injected helpers are cleared in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.EInvoiceContract;
import com.talvatro.tft.mvp.model.entity.EInvoiceChannel;
import com.talvatro.tft.mvp.model.entity.EInvoiceCount;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class EInvoicePresenter extends BasePresenter<EInvoiceContract.Model, EInvoiceContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public EInvoicePresenter(EInvoiceContract.Model model, EInvoiceContract.View rootView) {
        super(model, rootView);
    }

    public void checkInvoiceCount() {
        mModel.queryInvoiceCount()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<EInvoiceCount>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<EInvoiceCount> eInvoiceCountBaseJson) {
                        // Both the success flag and data are required before getData is read; a
                        // successful reply without data falls to the else branch and shows the
                        // server's message.
                        if (eInvoiceCountBaseJson.isSuccess() && eInvoiceCountBaseJson.hasData()) {
                            // canOpenInvoice picks the branch. When it is false, the message
                            // quotes geteInvoiceNums; for example, a count of 3 yields a text
                            // stating 3 applications this month. Otherwise the view is told the
                            // check passed.
                            if (!eInvoiceCountBaseJson.getData().canOpenInvoice()) {
                                mRootView.showMessage("当月已申请开票" + eInvoiceCountBaseJson.getData().geteInvoiceNums() + "次，无法再申请开票，请下月再来");
                            } else {
                                mRootView.onCheckInvoiceCountPassed();
                            }
                        } else {
                            mRootView.showMessage(eInvoiceCountBaseJson.getMessage());
                        }
                    }
                });
    }

    public void eInvoiceThirdChannelList() {
        mModel.eInvoiceThirdChannelList()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<EInvoiceChannel>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<EInvoiceChannel>> listBaseJson) {
                        // Only a successful reply that carries data reaches the view; in any other
                        // case no view method is called.
                        if (listBaseJson.isSuccess() && listBaseJson.hasData()) {
                            mRootView.showThirdChannelList(listBaseJson.getData());
                        }
                    }

                    // The empty override replaces the error handling, so failures of this request
                    // bypass mErrorHandler and nothing is shown to the user.
                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
