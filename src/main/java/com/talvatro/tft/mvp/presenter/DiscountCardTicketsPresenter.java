/*
 * Fragment-scoped presenter whose one request, queryUserCardCount, loads the user's card count and
 * passes it to the view. Dagger supplies the model and view through the constructor and fills the
 * injected fields afterwards. onDestroy runs the base teardown and then clears those fields.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.DiscountCardTicketsContract;
import com.talvatro.tft.mvp.model.entity.DcCount;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class DiscountCardTicketsPresenter extends BasePresenter<DiscountCardTicketsContract.Model, DiscountCardTicketsContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public DiscountCardTicketsPresenter(DiscountCardTicketsContract.Model model, DiscountCardTicketsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /***
     * 查询用户折扣券数量；
     */
    public void queryUserCardCount(){
        mModel.queryUserCardCount()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<DcCount>>(mErrorHandler) {
                    // Overriding onError without calling super keeps every failure away from
                    // mErrorHandler, so any error leaves the count the view shows unchanged.
                    @Override
                    public void onError(Throwable t) {
                        // 查询失败时不做提示
                    }

                    @Override
                    public void onNext(BaseJson<DcCount> result) {
                        // A failed reply is also ignored; only a success updates the view, and its
                        // data is passed on as received.
                        if (result.isSuccess()){
                            mRootView.onCardCountChanged(result.getData());
                        }
                    }
                });
    }
}
