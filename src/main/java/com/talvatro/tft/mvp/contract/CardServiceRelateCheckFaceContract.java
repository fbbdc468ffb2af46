package com.talvatro.tft.mvp.contract;

import androidx.annotation.Nullable;

import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.mvp.model.entity.UploadResult;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.CardBasicInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CardServiceRelateCheckFaceContract {

    interface View extends IView {
        /**
         * Same face-check callbacks as the recharge-count check, plus a relate success.
         */
        void onFaceCheckSuccess();
        void onFaceCheckFailed(@Nullable String message);
        void onRelateCardSuccess();
    }

    //entity 用来承载数据
    interface Model extends IModel {
        Observable<BaseJson<UploadResult>> uploadFaceImage(byte[] imageData);
        Observable<BaseJson<Boolean>> checkFace(String cardNo, CardServiceType type, String faceId);
        /**
         * relateCard takes the card info and the audit time (the last day of the latest month with
         * rides left, yyyy-MM-dd), and returns a bare BaseJson.
         */
        Observable<BaseJson> relateCard(CardBasicInfo cardBasicInfo, String auditTime);
    }
}
