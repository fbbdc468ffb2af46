/*
 * Checks a face photo for a card service in three chained steps. It decodes the Base64 image,
 * uploads the raw bytes through the model, then submits the card number, service type and returned
 * image URL for comparison. The outcome reaches the view as onFaceCheckSuccess or
 * onFaceCheckFailed, and any error that ends the chain shows a fixed retry message instead.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.sun.misc.BASE64Decoder;
import com.talvatro.tft.mvp.contract.CardServiceRechargeCountCheckFaceContract;
import com.talvatro.tft.mvp.model.entity.UploadResult;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CardServiceRechargeCountCheckFacePresenter extends BasePresenter<CardServiceRechargeCountCheckFaceContract.Model, CardServiceRechargeCountCheckFaceContract.View> {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public CardServiceRechargeCountCheckFacePresenter(CardServiceRechargeCountCheckFaceContract.Model model, CardServiceRechargeCountCheckFaceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 提交图片服务器进行比对
     *
     * @param cardNo     卡号
     * @param serviceEnum 服务类型
     * @param encodeFaceImage base64 编码的人脸照片
     */
    public void checkFace(String cardNo, CardServiceType serviceEnum, String encodeFaceImage) {
        // 解码人脸数据
        Observable.just(encodeFaceImage)
                .map(image -> {
                    // The outer chain has no scheduler operator, so decoding runs on the thread
                    // that calls checkFace. An exception while decoding skips the upload and goes
                    // straight to onError.
                    BASE64Decoder decoder = new BASE64Decoder();
                    return decoder.decodeBuffer(encodeFaceImage);
                })
                // 将原始人脸图片数据上传到文件服务器
                .flatMap(imageBytes -> mModel.uploadFaceImage(imageBytes).compose(RxUtils.applySchedulers(mRootView, true)))
                // 提交比对请求并返回比对结果
                .flatMap((BaseJson<UploadResult> json) -> {
                    // An upload counts only when it succeeded and carries data. Otherwise the view
                    // is told here, and Observable.empty() completes the chain without an onNext,
                    // so the failure is reported once.
                    if (json.isSuccess() && json.hasData()) {
                        String faceImageUrl = json.getData().getUrl();
                        return mModel.checkFace(cardNo, serviceEnum, faceImageUrl).compose(RxUtils.applySchedulers(mRootView, true));
                    } else {
                        mRootView.onFaceCheckFailed(json.getMessage());
                        return Observable.empty();
                    }
                })
                // 处理比对结果
                .subscribe(new ErrorHandleSubscriber<BaseJson<Boolean>>(mErrorHandler) {
                    // Overriding onError replaces ErrorHandleSubscriber's default routing, so
                    // mErrorHandler is not consulted. The view hides its loading state and shows a
                    // fixed retry message.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.showMessage("系统服务好像在开小差，请稍后重试");
                        }
                    }

                    @Override
                    public void onNext(BaseJson<Boolean> json) {
                        if (json.isSuccess()) {
                            // getData() is unboxed, so a successful response must carry a non-null
                            // Boolean. false means no match and is reported with a null message.
                            if (json.getData()) {
                                mRootView.onFaceCheckSuccess();
                            } else {
                                mRootView.onFaceCheckFailed(null);
                            }
                        } else {
                            mRootView.onFaceCheckFailed(json.getMessage());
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
}
