/*
 * Declares a face check before recharge. The model uploads raw image bytes, then checks a face id
 * against a card number and service type, returning a Boolean. The view gets success or failure
 * with an optional message.
 */
package com.talvatro.tft.mvp.contract;

import androidx.annotation.Nullable;

import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.mvp.model.entity.UploadResult;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CardServiceRechargeCountCheckFaceContract {

    interface View extends IView {
        void onFaceCheckSuccess();
        void onFaceCheckFailed(@Nullable String message);
    }

    //entity 用来承载数据
    interface Model extends IModel {
        Observable<BaseJson<UploadResult>> uploadFaceImage(byte[] imageData);
        /**
         * The face id is passed as a String.
         */
        Observable<BaseJson<Boolean>> checkFace(String cardNo, CardServiceType type, String faceId);
    }
}
