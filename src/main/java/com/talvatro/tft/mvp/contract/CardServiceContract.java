/*
 * Declares checks for unfinished elderly and student cards and their deletion. The model fetches
 * or deletes each card type, and the view receives the card or a data-free give-up signal.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.ElderlyCard;
import com.talvatro.tft.mvp.model.entity.StudentCard;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CardServiceContract {

    interface View extends IView {
        void checkUnfinishedOlderCardResult(ElderlyCard card);
        void checkUnfinishedStudentCardResult(StudentCard card);
        void giveUpOlderCardSuccess();
        void giveUpStudentCardSuccess();
    }

    //entity 用来承载数据
    interface Model extends IModel {
        Observable<BaseJson<ElderlyCard>> elderlyCardInfo();
        Observable<BaseJson<StudentCard>> studentCardInfo();
        /**
         * Deletes take a card number and return the card in BaseJson, though the view's give-up
         * callbacks pass no data.
         */
        Observable<BaseJson<ElderlyCard>> elderlyCardDelete(String cardNo);
        Observable<BaseJson<StudentCard>> studentCardDelete(String cardNo);
    }
}
