/*
 * Loads the user's message list and marks messages as read through the model, reporting the
 * outcome to the view. getMessages subscribes with an ErrorHandleSubscriber whose onError is
 * replaced, so failures reach the view as loadMessageError. Once the server accepts a
 * mark-as-read, readMessages calls getMessages to reload the list. This means the view is
 * refreshed after every successful read.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.MessageContract;
import com.talvatro.tft.mvp.model.entity.TftMessage;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A response that is not successful is handled like a transport error, giving the view a
     * single failure path. The data passed on success is not checked for null here.
     */
    public void getMessages(){
        mModel.getMessages()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<TftMessage>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadMessageError();
                    }

                    @Override
                    public void onNext(@NonNull BaseResult<List<TftMessage>> result) {
                        if(result.isSuccess()){
                            mRootView.loadMessage(result.getData());
                        }else{
                            mRootView.loadMessageError();
                        }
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

    /**
     * 消息已读
     */
    public void readMessages(){
        // Only onNext is overridden, so transport errors take the subscriber's default handling
        // built from mErrorHandler. The view gets no loadMessageError in that case.
        mModel.readMessages()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResult result) {
                        if(result.isSuccess()){
                            getMessages();
                        }else{
                            // On rejection the list is not reloaded; only the server's message is
                            // shown.
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }
}
