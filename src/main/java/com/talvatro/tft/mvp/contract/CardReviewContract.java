/*
 * Declares review record submission for card applications. The model creates or updates a record
 * from one ReviewRecordParams, with separate student variants of both calls. The view has
 * callbacks for upload, update, ID card images, face check and errors.
 */
package com.talvatro.tft.mvp.contract;

import androidx.annotation.Nullable;

import com.talvatro.tft.mvp.model.entity.ReviewRecordData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.ReviewRecordParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CardReviewContract {

    interface View extends IView {
        /**
         * Data may be null; the order number is passed separately, so the view still has it then.
         */
        void onUploadReviewRecordSuccess(@Nullable ReviewRecordData data, String orderNo);
        void onUpdateReviewRecordSuccess(@Nullable ReviewRecordData data, String orderNo);
        /**
         * Both ID card image values arrive together in one callback.
         */
        void idCardImgUploadSuccess(String idCardFront, String idCardBack);
        void onFaceCheckSuccess(String studentPhoto);
        /**
         * Failure carries a type string and a photo that may be null.
         */
        void onFaceCheckFailed(String type, @Nullable String studentPhoto);
        /**
         * Receives the raw Throwable instead of a message.
         */
        void onError(Throwable throwable);
    }

    //Entity用来承载数据
    interface Model extends IModel {
        Observable<BaseJson<ReviewRecordData>> uploadReviewRecord(ReviewRecordParams reviewRecordParams);
        Observable<BaseJson<ReviewRecordData>> uploadStuReviewRecord(ReviewRecordParams reviewRecordParams);
        Observable<BaseJson<ReviewRecordData>> updateReviewRecord(ReviewRecordParams reviewRecordParams);
        Observable<BaseJson<ReviewRecordData>> updateStuReviewRecord(ReviewRecordParams reviewRecordParams);
    }
}
