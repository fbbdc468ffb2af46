/*
 * Defines a review record result screen whose Model can update a normal or a student review record
 * from the same ReviewRecordParams type. The Model also carries the AdContract Model members.
 */
package com.talvatro.tft.mvp.contract;

import androidx.annotation.Nullable;

import com.talvatro.tft.mvp.model.entity.ReviewRecordData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.ReviewRecordParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface TimeRechargeResultContract {

    interface View extends IView {

        /**
         * orderSummary is marked nullable, so an implementation must check it and can fall back on
         * errorCode.
         */
        void onUpdateReviewRecordSuccess(@Nullable ReviewRecordData orderSummary, String errorCode);
    }

    interface Model extends IModel, AdContract.Model {

        Observable<BaseJson<ReviewRecordData>> updateReviewRecord(ReviewRecordParams params);

        Observable<BaseJson<ReviewRecordData>> updateStuReviewRecord(ReviewRecordParams params);
    }
}
