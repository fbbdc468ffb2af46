/*
 * Activity-scoped presenter that looks up card information by card number. queryOldCardInfo asks
 * the model for the card and runs the result through the shared scheduler transformer bound to the
 * view. It then reports either the card data or a failure message to the view. Its four injected
 * fields are set after construction and cleared in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.PostCardRechargeContract;
import com.talvatro.tft.mvp.model.entity.CardInfoResp;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PostCardRechargePresenter extends  BasePresenter<PostCardRechargeContract.Model,PostCardRechargeContract.View>{
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public PostCardRechargePresenter(PostCardRechargeContract.Model model, PostCardRechargeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Cleared after the base teardown so the destroyed presenter keeps no reference to the
        // Application or the other injected objects; a subscriber created earlier already holds
        // its own error handler.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;

    }

    public void queryOldCardInfo(String mCardNo){

        mModel.queryCountCardInfo(mCardNo)
                .compose(RxUtils.<BaseJson<CardInfoResp>>applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CardInfoResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CardInfoResp> cardInfoRespBaseJson) {
                        // Only a reply flagged as successful reaches querySuccess; an unsuccessful
                        // reply shows a fixed failure message, while stream errors go to the
                        // injected error handler instead.
                        if(cardInfoRespBaseJson.isSuccess()) {
                            mRootView.querySuccess(cardInfoRespBaseJson.getData());
                        }else{
                            mRootView.showMessage("查询卡片信息失败");
                        }
                    }
                });

    }
}
