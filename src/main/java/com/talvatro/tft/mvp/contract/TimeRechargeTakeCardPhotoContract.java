/*
 * Defines a card photo step that sends a review record update through the Model. The result goes
 * to the View, or else a raw Throwable does.
 */
package com.talvatro.tft.mvp.contract;

import androidx.annotation.Nullable;

import com.talvatro.tft.mvp.model.entity.ReviewRecordData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.ReviewRecordParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface TimeRechargeTakeCardPhotoContract {

    interface View extends IView {

        /**
         * orderSummary is marked nullable and must be checked before use.
         */
        void onUpdateReviewRecordSuccess(@Nullable ReviewRecordData orderSummary, String errorCode);

        void onError(Throwable e);
    }

    interface Model extends IModel {

        Observable<BaseJson<ReviewRecordData>> updateReviewRecord(ReviewRecordParams params);
    }
}
