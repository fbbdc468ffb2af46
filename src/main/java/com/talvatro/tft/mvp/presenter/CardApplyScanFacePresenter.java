/*
 * Uploads a face snapshot for a card application, then records the uploaded image's URL against
 * either a student card or an elderly card. uploadCheckFaceInfo converts the base64 snapshot to a
 * file and sends it through the model's upload. Only a successful reply that carries data moves on
 * to the card update call chosen by the card service type. The view is told about loading, success
 * and failure along the way. The four injected fields are set after construction and cleared in
 * onDestroy, and each view method call here first checks that mRootView is not null.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.app.utils.FileUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.CardApplyScanFaceContract;
import com.talvatro.tft.mvp.model.entity.ElderlyCard;
import com.talvatro.tft.mvp.model.entity.UploadResult;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CardApplyScanFacePresenter extends BasePresenter<CardApplyScanFaceContract.Model, CardApplyScanFaceContract.View> {
    /**
     * These four fields are assigned by the members injector after the constructor returns, so
     * they are still null inside the constructor.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public CardApplyScanFacePresenter(CardApplyScanFaceContract.Model model, CardApplyScanFaceContract.View rootView) {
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


    /**
     * The loading indicator is shown first, and every path that ends the request hides it: a
     * failed file conversion, a failed upload, an error, or a final reply.
     */
    public void uploadCheckFaceInfo(CardServiceType cardServiceType, String cardId, String snapshot) {
        if(mRootView != null){
            mRootView.showLoading();
        }

        // If the snapshot cannot be turned into a file, the method stops here and makes no network
        // call.
        File image = FileUtils.base64ToFile(this.mApplication, snapshot);
        if(image == null){
            if(mRootView != null){
                mRootView.hideLoading();
                mRootView.showMessage("人脸上传失败");
            }
            return;
        }

        // The upload reply decides what happens next: success with data chains into a card update,
        // and anything else hides loading and returns an empty Observable, so onNext never runs
        // for that request.
        mModel.upload(image).flatMap(new Function<BaseJson<UploadResult>, ObservableSource<BaseJson<? extends ElderlyCard>>>() {
            @Override
            public ObservableSource<BaseJson<? extends ElderlyCard>> apply(BaseJson<UploadResult> json) throws Exception {
                if(json.isSuccess() && json.hasData()){
                    String url = json.getData().getUrl();
                    // For example, STUDENT_CARD goes to studentCardUpdate, while every other
                    // value, null included, goes to elderlyCardUpdate.
                    if(cardServiceType == CardServiceType.STUDENT_CARD){
                        return (ObservableSource) mModel.studentCardUpdate(cardId, url);
                    }else{
                        return (ObservableSource) mModel.elderlyCardUpdate(cardId, url);
                    }

                }else{
                    if(mRootView != null){
                        mRootView.hideLoading();
                        mRootView.showMessage(mApplication.getString(R.string.upload_image_error));
                    }
                }
                return Observable.empty();
            }
        }).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<? extends ElderlyCard>>(mErrorHandler) {
                    // This override does not call super, so an error in either the upload or the
                    // update is handled only here: loading is hidden and a fixed retry message is
                    // shown.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        if(mRootView != null){
                            mRootView.hideLoading();
                            mRootView.showMessage("系统服务好像在开小差，请稍后重试");
                        }
                    }

                    @Override
                    public void onNext(BaseJson<? extends ElderlyCard> json) {
                        if(mRootView == null){
                            return;
                        }

                        mRootView.hideLoading();

                        // Reached only after a card update replies. A success passes its data to
                        // uploadCheckFaceSuccess, and a failure passes the server's message to
                        // uploadCheckFaceFail.
                        if(json.isSuccess()){
                            mRootView.uploadCheckFaceSuccess(json.getData());
                        }else{
                            mRootView.uploadCheckFaceFail(json.getMessage());
                        }
                    }
                });

    }

}
