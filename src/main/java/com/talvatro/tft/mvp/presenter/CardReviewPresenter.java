/*
 * Drives a manual ID card review and the related record and face checks for a card screen.
 * studentCardManReview validates two base64 ID card images and then starts two independent uploads
 * through FaceCheckHelper. Each upload's success callback stores its returned path in a shared
 * field, and the view hears idCardImgUploadSuccess once both fields are non-empty. Four record
 * methods send ReviewRecordParams through the model and pass the result and the caller's failMsg
 * back to the view. checkFace hands the ID image, ID number and face image to FaceCheckHelper and
 * relays the outcome.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.hepler.FaceCheckHelper;
import com.talvatro.tft.mvp.contract.CardReviewContract;
import com.talvatro.tft.mvp.model.entity.OssSignatureData;
import com.talvatro.tft.mvp.model.entity.ReviewRecordData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.ReviewRecordParams;
import com.talvatro.tft.mvp.model.pojo.request.UploadImgParams;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dranomex.commonsdk.utils.LogUtils;

import io.reactivex.annotations.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CardReviewPresenter extends BasePresenter<CardReviewContract.Model, CardReviewContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;

    /**
     * Written by the two upload callbacks and read by both; cleared at the start of each review so
     * the both-present check only sees paths from the current run.
     */
    public String idCardFrontOssPath;
    public String idCardBackOssPath;

    @Inject
    public CardReviewPresenter(CardReviewContract.Model model, CardReviewContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Only the injected references are cleared here; the two OSS path fields keep their last
        // values.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 学生卡人工审核
     *
     * @param idCardImgFrontBase64 身份证正面原始图片
     * @param idCardImgBackBase64 身份证背面原始图片
     */
    public void studentCardManReview(String idCardImgFrontBase64, String idCardImgBackBase64){
        // Loading is shown before validation, so the empty-input branch has to hide it again; on
        // the upload path this method leaves it shown.
        mRootView.showLoading();

        // 校验身份证图片
        if (TextUtils.isEmpty(idCardImgFrontBase64) || TextUtils.isEmpty(idCardImgBackBase64)){
            mRootView.hideLoading();
            mRootView.showMessage("ID card img is null");
            return;
        }

        // 上传原始身份证图片
        idCardFrontOssPath = "";
        idCardBackOssPath = "";
        // Both uploads start at once without waiting for each other; because each success callback
        // checks both fields, the report to the view waits until both sides have succeeded.
        uploadIdCardFrontImg(idCardImgFrontBase64);
        uploadIdCardBackImg(idCardImgBackBase64);
    }

    /**
     * 上传身份证正面img
     */
    private void uploadIdCardFrontImg(String idCardImgFrontBase64){
        // 上传原始身份证图片
        final String fileName = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + ".png";
        // Decoded with Base64.DEFAULT; malformed base64 makes Base64.decode throw
        // IllegalArgumentException here, before the helper and its error callbacks are involved.
        byte[] idCardFrontBytes =  Base64.decode(idCardImgFrontBase64, Base64.DEFAULT);
        // BitmapFactory returns null for bytes it cannot decode as an image, and that null is
        // passed on to the upload as is.
        Bitmap bitmap = BitmapFactory.decodeByteArray(idCardFrontBytes, 0, idCardFrontBytes.length);
        // FaceCheckHelper performs the signature query and the upload and reports each stage
        // through this listener; only the final success and the failures change state or reach the
        // view.
        FaceCheckHelper.getInstance().uploadImgToAliCloud(mRootView, bitmap, fileName, new FaceCheckHelper.ImgUploadListener() {
            @Override
            public void onImgUploadSuccess(String ossPath) {
                LogUtils.logDebug("身份证正面图片上传成功 fileName: " + fileName);
                // The path is stored before the check, so if the back image has already succeeded,
                // this callback is the one that reports both paths.
                idCardFrontOssPath = ossPath;

                if (!TextUtils.isEmpty(idCardFrontOssPath) && !TextUtils.isEmpty(idCardBackOssPath)){
                    mRootView.idCardImgUploadSuccess(idCardFrontOssPath, idCardBackOssPath);
                }
            }

            @Override
            public void onImgUploadFail(Throwable throwable) {
                LogUtils.logError("onImgUploadFail 上传图片出错: " + throwable.toString());

                // 通知调用者
                mRootView.onError(throwable);
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtils.logError("onError 异常错误: " + throwable.toString());

                // 通知调用者
                mRootView.onError(throwable);
            }

            @Override
            public void onUploadParamsPrepare(UploadImgParams uploadImgParams) {
                // Stages that do not affect the result are only logged.
                LogUtils.logDebug("图片上传信息: " + uploadImgParams.toString());
            }

            @Override
            public void onQueryOssSignatureSuccess(OssSignatureData ossSignatureData) {
                LogUtils.logDebug("OSS签名信息获取成功: " + ossSignatureData.toString());
            }

            @Override
            public void onQueryOssSignatureFail(Throwable throwable) {
                // Logged at debug level but still reported through onError, so the view gets
                // onError for any of the three failure callbacks.
                LogUtils.logDebug("OSS签名信息获取失败: " + throwable.toString());

                // 通知调用者
                mRootView.onError(throwable);
            }
        });
    }

    /**
     * 上传身份证反面img
     */
    private void uploadIdCardBackImg(String idCardImgBackBase64){
        // 上传原始身份证图片
        final String fileName = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + ".png";
        // Same steps as the front upload, but the result goes into idCardBackOssPath; the file
        // name is likewise the current time down to the second, fourteen digits plus ".png".
        byte[] idCardBackBytes =  Base64.decode(idCardImgBackBase64, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(idCardBackBytes, 0, idCardBackBytes.length);
        FaceCheckHelper.getInstance().uploadImgToAliCloud(mRootView, bitmap, fileName, new FaceCheckHelper.ImgUploadListener() {
            @Override
            public void onImgUploadSuccess(String ossPath) {
                LogUtils.logDebug("身份证背面图片上传成功 fileName: " + fileName);
                // Mirrors the front callback: whichever side stores its path last sees both fields
                // filled and triggers idCardImgUploadSuccess.
                idCardBackOssPath = ossPath;

                if (!TextUtils.isEmpty(idCardFrontOssPath) && !TextUtils.isEmpty(idCardBackOssPath)){
                    mRootView.idCardImgUploadSuccess(idCardFrontOssPath, idCardBackOssPath);
                }
            }

            @Override
            public void onImgUploadFail(Throwable throwable) {
                LogUtils.logError("onImgUploadFail 上传图片出错: " + throwable.toString());

                // 通知调用者
                mRootView.onError(throwable);
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtils.logError("onError 异常错误: " + throwable.toString());

                // 通知调用者
                mRootView.onError(throwable);
            }

            @Override
            public void onUploadParamsPrepare(UploadImgParams uploadImgParams) {
                LogUtils.logDebug("图片上传信息: " + uploadImgParams.toString());
            }

            @Override
            public void onQueryOssSignatureSuccess(OssSignatureData ossSignatureData) {
                LogUtils.logDebug("OSS签名信息获取成功: " + ossSignatureData.toString());
            }

            @Override
            public void onQueryOssSignatureFail(Throwable throwable) {
                LogUtils.logDebug("OSS签名信息获取失败: " + throwable.toString());

                // 通知调用者
                mRootView.onError(throwable);
            }
        });
    }


    /**
     * 上传审核记录
     */
    public void uploadReviewRecord(ReviewRecordParams reviewRecordParams, final String failMsg){
        // Transport and HTTP errors fall through to the inherited onError, which hands them to
        // mErrorHandler; a response with isSuccess false only shows the server's message.
        mModel.uploadReviewRecord(reviewRecordParams)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ReviewRecordData>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<ReviewRecordData> baseJson) {
                        if (baseJson.isSuccess()){
                            // The server's data object and the caller's failMsg go to the view
                            // together; this presenter never reads failMsg itself.
                            mRootView.onUploadReviewRecordSuccess(baseJson.getData(), failMsg);
                        }else{
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 上传审核记录(学生证服务)
     */
    public void uploadStuReviewRecord(ReviewRecordParams reviewRecordParams, final String failMsg){
        // Same flow as uploadReviewRecord but through the student card model call; success still
        // lands in onUploadReviewRecordSuccess.
        mModel.uploadStuReviewRecord(reviewRecordParams)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ReviewRecordData>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<ReviewRecordData> baseJson) {
                        if (baseJson.isSuccess()){
                            mRootView.onUploadReviewRecordSuccess(baseJson.getData(), failMsg);
                        }else{
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 更新审核记录
     */
    public void updateReviewRecord(ReviewRecordParams reviewRecordParams, final String failMsg){
        // Differs from the upload methods only in the model call and in reporting success through
        // onUpdateReviewRecordSuccess.
        mModel.updateReviewRecord(reviewRecordParams)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ReviewRecordData>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<ReviewRecordData> baseJson) {
                        if (baseJson.isSuccess()){
                            mRootView.onUpdateReviewRecordSuccess(baseJson.getData(), failMsg);
                        }else{
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 更新审核记录（学生证服务）
     */
    public void updateStuReviewRecord(ReviewRecordParams reviewRecordParams, final String failMsg){
        // Student card variant of updateReviewRecord, with the same success and failure handling.
        mModel.updateStuReviewRecord(reviewRecordParams)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ReviewRecordData>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<ReviewRecordData> baseJson) {
                        if (baseJson.isSuccess()){
                            mRootView.onUpdateReviewRecordSuccess(baseJson.getData(), failMsg);
                        }else{
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 比对人脸照片
     *
     * @param frontImgBase64 身份证原始图片（base64）
     * @param idCardNo 身份证号
     * @param faceImgBase64 人脸图片(base64)
     */
    public void checkFace(String frontImgBase64, String idCardNo, String faceImgBase64){
        LogUtils.logDebug("人臉照片 aceImage: " + faceImgBase64);
        // FaceCheckHelper does the comparison itself; this listener only logs intermediate stages
        // and turns the outcomes into view calls.
        FaceCheckHelper.getInstance().checkFace(mRootView, frontImgBase64, idCardNo, faceImgBase64, new FaceCheckHelper.CheckFaceListener() {
            @Override
            public void onFaceCheckSuccess(String faceId) {
                LogUtils.logError("onFaceCheckSuccess 人脸对比成功: " + faceId);
                mRootView.onFaceCheckSuccess(faceId);
            }

            @Override
            public void onFaceCheckFail(String idCardNo, Throwable throwable) {
                LogUtils.logError("onFaceCheckFail 人脸对比失败: " + throwable.toString());
                // A failed comparison reaches the view through onFaceCheckFailed, with the ID
                // number the helper reports and only the throwable's message, not through onError.
                mRootView.onFaceCheckFailed(idCardNo, throwable.getMessage());
            }

            @Override
            public void onImgUploadSuccess(String imgPath) {
                LogUtils.logDebug("onImgUploadSuccess 图片上传成功OSS文件路径: " + imgPath);
            }

            @Override
            public void onImgUploadFail(Throwable throwable) {
                LogUtils.logError("onImgUploadFail 上传图片出错: " + throwable.toString());

                // 通知调用者
                mRootView.onError(throwable);
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtils.logError("onError 异常错误: " + throwable.toString());

                // 通知调用者
                mRootView.onError(throwable);
            }

            @Override
            public void onUploadParamsPrepare(UploadImgParams uploadImgParams) {
                LogUtils.logDebug("图片上传信息: " + uploadImgParams.toString());
            }

            @Override
            public void onQueryOssSignatureSuccess(OssSignatureData ossSignatureData) {
                LogUtils.logDebug("OSS签名信息获取成功: " + ossSignatureData.toString());
            }

            @Override
            public void onQueryOssSignatureFail(Throwable throwable) {
                // Upload and signature failures during the check go to onError rather than
                // onFaceCheckFailed, which keeps them apart from a failed match.
                LogUtils.logDebug("OSS签名信息获取失败: " + throwable.toString());

                // 通知调用者
                mRootView.onError(throwable);
            }
        });
    }
}
