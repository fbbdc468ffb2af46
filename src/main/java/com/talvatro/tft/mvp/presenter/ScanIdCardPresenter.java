/*
 * Saves an elderly or student card from the OCR results of both sides of the card. ConvertCardFile
 * writes the front and back base64 images to files and cuts the portrait out of the front image.
 * upload sends the three files in parallel and zips the answers into an ordered list of URLs. Each
 * save method checks how many URLs came back before calling the model, and reports the result to
 * the view. The view may already be gone when a callback runs, so calls on it are guarded by null
 * checks.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.util.Base64;

import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CardServiceMethod;
import com.talvatro.tft.app.utils.FileUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.ScanIdCardContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import zyh.facesdk.ocr.bean.IDCardInfo;

/**
 * ================================================
 * <p>
 * 证件扫描
 * <p>
 * ================================================
 */
@FragmentScope
public class ScanIdCardPresenter extends BasePresenter<ScanIdCardContract.Model, ScanIdCardContract.View> {
    /**
     * These four fields are filled by field injection after the constructor returns, so they are
     * still null inside the constructor. onDestroy sets them to null again.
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
    public ScanIdCardPresenter(ScanIdCardContract.Model model, ScanIdCardContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, and only then are the references dropped, so the presenter
        // keeps no app-wide objects once its screen ends.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 保存老人证
     */
    public void saveElderlyCard(CardServiceMethod method, IDCardInfo dataFront, IDCardInfo dataBack) {
        // Only IDENTIFICATION_CARD maps to "1". Every other value, null included, maps to "2".
        String cardType = (method == CardServiceMethod.IDENTIFICATION_CARD) ? "1" : "2";
        // invoke runs on the calling thread, before any stream exists. It decodes the base64
        // images, writes the files and crops the portrait, so that work is done even if the upload
        // is later dropped.
        ConvertCardFile cardFile = new ConvertCardFile(dataFront, dataBack).invoke();
        // If any file is null, upload has already hidden loading and shown the error and returns
        // an empty stream. In that case neither flatMap nor onNext below ever runs.
        upload(cardFile.getPositiveFile(), cardFile.getReverseFile(), cardFile.getPortraitFile())
                .flatMap(list -> {
                    // An upload that fails or has no data ends the list there, so indexes 0, 1
                    // and 2 are always front, back and portrait.
                    if (list.size() == 3) {
                        return mModel.saveElderlyCard(cardType, list.get(0), list.get(1), list.get(2));
                    }
                    // An empty stream completes without emitting, so onNext never runs. The
                    // loading state and the message must therefore be handled here.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.showMessage(mApplication.getString(R.string.upload_image_error));
                    }
                    return Observable.empty();
                })
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(json -> {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.hideLoading();
                    // A success response with no data only hides loading. The view gets neither a
                    // success callback nor a message.
                    if (json.isSuccess()) {
                        if (json.hasData()) {
                            mRootView.saveElderlyCardSuccess(json.getData());
                        }
                    } else {
                        mRootView.showMessage(json.getMessage());
                    }
                }, e -> {
                    // This error path catches failures from any of the uploads, from the model's
                    // save call, or from inside flatMap. It shows a fixed text rather than the
                    // cause.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.showMessage("系统服务好像在开小差，请稍后重试");
                    }
                });
    }

    /**
     * Works like saveElderlyCard, except that a missing portrait is accepted. If front and back
     * upload but the portrait fails, the list has two entries and the save goes ahead with a null
     * portrait. If only the front uploads, the list has one entry and the error message is shown.
     */
    public void saveStudentCard(CardServiceMethod method, IDCardInfo dataFront, IDCardInfo dataBack) {
        String cardType = (method == CardServiceMethod.IDENTIFICATION_CARD) ? "1" : "2";
        ConvertCardFile cardFile = new ConvertCardFile(dataFront, dataBack).invoke();
        upload(cardFile.getPositiveFile(), cardFile.getReverseFile(), cardFile.getPortraitFile())
                .flatMap(list -> {
                    if (list.size() == 3) {
                        return mModel.saveStudentCard(cardType, list.get(0), list.get(1), list.get(2));
                    }
                    // A list of exactly two entries can only be front then back, because upload
                    // adds the reverse URL only after the front URL is present.
                    if (list.size() == 2) {
                        return mModel.saveStudentCard(cardType, list.get(0), list.get(1), null);
                    }
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.showMessage(mApplication.getString(R.string.upload_image_error));
                    }
                    return Observable.empty();
                })
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(json -> {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.hideLoading();
                    if (json.isSuccess()) {
                        if (json.hasData()) {
                            mRootView.saveStudentCardSuccess(json.getData());
                        }
                    } else {
                        mRootView.showMessage(json.getMessage());
                    }
                }, e -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.showMessage("系统服务好像在开小差，请稍后重试");
                    }
                });
    }

    /**
     * 同时上传3张图片
     */
    public Observable<List<String>> upload(File positiveFile, File reverseFile, File protraitFile) {
        // Any missing file stops the method here, before any upload starts, and the view is told
        // at once.
        if (positiveFile == null || reverseFile == null || protraitFile == null) {
            if (mRootView != null) {
                mRootView.hideLoading();
                mRootView.showMessage(mApplication.getString(R.string.upload_image_error));
            }
            return Observable.empty();
        }

        // zip waits for one response from each of the three uploads. If any upload fails, the
        // whole stream fails and the caller's error handler runs.
        return Observable.zip(
            mModel.upload(positiveFile),
            mModel.upload(reverseFile),
            mModel.upload(protraitFile),
            (posJson, revJson, proJson) -> {
                List<String> result = new ArrayList<>();
                // Each URL is kept only if every earlier one was kept. Example: front fails while
                // back and portrait succeed; the front check adds nothing, so size stays 0, the
                // size 1 and size 2 checks fail, and the result is empty.
                if (posJson.isSuccess() && posJson.hasData()) {
                    result.add(posJson.getData().getUrl());
                }
                if (result.size() == 1 && revJson.isSuccess() && revJson.hasData()) {
                    result.add(revJson.getData().getUrl());
                }
                if (result.size() == 2 && proJson.isSuccess() && proJson.hasData()) {
                    result.add(proJson.getData().getUrl());
                }
                return result;
            });

    }


    /**
     * 把base64字符串转换为文件
     */
    public class ConvertCardFile {
        private IDCardInfo mFrontInfo;
        private IDCardInfo mBackInfo;
        /**
         * The three output files stay null until invoke runs, so the getters are only meaningful
         * after it.
         */
        private File mPositiveFile;
        private File mReverseFile;
        private File mPortraitFile;

        /**
         * Only stores the two OCR results. All decoding and file writing waits for invoke.
         */
        public ConvertCardFile(IDCardInfo frontInfo, IDCardInfo backInfo) {
            this.mFrontInfo = frontInfo;
            this.mBackInfo = backInfo;
        }

        public File getPortraitFile() {
            return mPortraitFile;
        }

        public File getPositiveFile() {
            return mPositiveFile;
        }

        public File getReverseFile() {
            return mReverseFile;
        }

        /**
         * Needs both OCR results to be non-null and the front result to carry portraitRect, or a
         * NullPointerException is thrown here. Returns this, so it can be chained right after the
         * constructor.
         */
        public ConvertCardFile invoke() {
            mPositiveFile = FileUtils.base64ToFile(mApplication, mFrontInfo.ocrFrontImage);
            mReverseFile = FileUtils.base64ToFile(mApplication, mBackInfo.ocrBackImage);
            // 从正面图片中裁剪出头像
            Rect rect = mFrontInfo.portraitRect;
            // The front image is decoded from base64 a second time to get a Bitmap for cropping,
            // because base64ToFile returns only a File.
            byte[] bytes = Base64.decode(mFrontInfo.ocrFrontImage, Base64.DEFAULT);
            Bitmap fullSource = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // The crop width is right minus left and the height is bottom minus top. Example:
            // Rect(10, 20, 110, 150) gives a 100 by 130 crop starting at (10, 20).
            // Bitmap.createBitmap throws IllegalArgumentException if the rectangle reaches past
            // the decoded image.
            Bitmap cutBitmap = Bitmap.createBitmap(fullSource, rect.left, rect.top, rect.right - rect.left, rect.bottom - rect.top);
            // The cropped portrait becomes the third upload, after the front and back files.
            mPortraitFile = FileUtils.bitmapToFile(mApplication, cutBitmap);
            return this;
        }
    }
}
