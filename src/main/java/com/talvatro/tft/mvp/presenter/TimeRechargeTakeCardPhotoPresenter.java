/*
 * Uploads a card photo for a review record, then reports the updated record to the screen.
 * updateReviewCardPhoto hands the file to FaceCheckHelper. When the upload reports a path, it
 * builds ReviewRecordParams and calls updateReviewRecord, which sends them through the model and
 * routes the reply to the view. Injected fields are filled after construction and cleared in
 * onDestroy, so both request methods must run between those two points.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.hepler.FaceCheckHelper;
import com.talvatro.tft.mvp.contract.TimeRechargeTakeCardPhotoContract;
import com.talvatro.tft.mvp.model.entity.OssSignatureData;
import com.talvatro.tft.mvp.model.entity.ReviewRecordData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.ReviewRecordParams;
import com.talvatro.tft.mvp.model.pojo.request.UploadImgParams;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TimeRechargeTakeCardPhotoPresenter extends BasePresenter<TimeRechargeTakeCardPhotoContract.Model, TimeRechargeTakeCardPhotoContract.View> {
    /**
     * The four injected fields are set by TimeRechargeTakeCardPhotoPresenter_MembersInjector after
     * the constructor returns, so they are still null inside the constructor.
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
    public TimeRechargeTakeCardPhotoPresenter(TimeRechargeTakeCardPhotoContract.Model model, TimeRechargeTakeCardPhotoContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing runs after super.onDestroy(); a request started after this point would hand a
        // null error handler to ErrorHandleSubscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 更新复核图片
     */
    public void updateReviewCardPhoto(String id, File file) {
        // The upload goes through the shared FaceCheckHelper instance with the view passed in.
        // Only onImgUploadSuccess starts a further request; the other callbacks have empty bodies.
        FaceCheckHelper.getInstance().uploadImgToAliCloud(mRootView, file, new FaceCheckHelper.ImgUploadListener() {
            /**
             * 图片上传阿里云成功
             *
             * @param path 上传结果
             */
            @Override
            public void onImgUploadSuccess(String path) {
                // The returned path becomes usersUploadPhotos on a record keyed by the given id;
                // for id "7" and path p the params carry id "7" and usersUploadPhotos p.
                ReviewRecordParams params = new ReviewRecordParams();
                params.id = id;
                params.usersUploadPhotos = path;
                // An empty msg is passed, so the view's success callback receives "" as its
                // message on this path.
                updateReviewRecord(params, "");
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onImgUploadFail(Throwable throwable) {

            }

            @Override
            public void onQueryOssSignatureFail(Throwable throwable) {

            }

            @Override
            public void onQueryOssSignatureSuccess(OssSignatureData data) {

            }

            @Override
            public void onUploadParamsPrepare(UploadImgParams params) {

            }
        });
    }

    /**
     * 更新复核记录
     */
    public void updateReviewRecord(ReviewRecordParams params, String msg) {
        // The reply is observed through RxUtils.applySchedulers with the view and true. Stream
        // errors go to mErrorHandler rather than to onNext, and msg is only carried through to the
        // view.
        mModel.updateReviewRecord(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseJson<ReviewRecordData>>(mErrorHandler) {
            @Override
            public void onNext(@NonNull BaseJson<ReviewRecordData> baseJson) {
                // A reply with isSuccess false still arrives in onNext, so this branch hides the
                // loading state and shows the server message itself. The success branch does not
                // call hideLoading here.
                if (baseJson.isSuccess()) {
                    mRootView.onUpdateReviewRecordSuccess(baseJson.getData(), msg);
                } else {
                    mRootView.hideLoading();
                    mRootView.showMessage(baseJson.getMessage());
                }
            }
        });
    }
}
