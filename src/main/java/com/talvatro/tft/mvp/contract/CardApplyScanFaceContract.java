/*
 * Declares the face step of a card application. The model uploads an image file, then updates an
 * elderly or student card with a portrait and a user name. The view gets the elderly card on
 * success.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.ElderlyCard;
import com.talvatro.tft.mvp.model.entity.StudentCard;
import com.talvatro.tft.mvp.model.entity.UploadResult;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;

public interface CardApplyScanFaceContract {

    interface View extends IView {
        void uploadCheckFaceSuccess(ElderlyCard elderlyCard);

        /**
         * On failure the view gets a face image URL instead of a card.
         */
        void uploadCheckFaceFail(String faceUrl);
    }

    //Entity用来承载数据
    interface Model extends IModel {
        Observable<BaseJson<UploadResult>> upload(File file);

        Observable<BaseJson<ElderlyCard>> elderlyCardUpdate(String userPortrait, String userName);

        Observable<BaseJson<StudentCard>> studentCardUpdate(String userPortrait, String userName);
    }
}
