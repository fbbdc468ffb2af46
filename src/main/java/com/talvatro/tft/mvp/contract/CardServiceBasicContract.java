/*
 * Declares checks for an unfinished elderly or student card: the model fetches each card type, and
 * the view gets the matching card.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.ElderlyCard;
import com.talvatro.tft.mvp.model.entity.StudentCard;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CardServiceBasicContract {

    interface View extends IView {
        void checkUnfinishedOlderCardResult(ElderlyCard card);
        void checkUnfinishedStudentCardResult(StudentCard card);
    }

    //entity 用来承载数据
    interface Model extends IModel {
        /**
         * Both queries take no arguments.
         */
        Observable<BaseJson<ElderlyCard>> elderlyCardInfo();
        Observable<BaseJson<StudentCard>> studentCardInfo();
    }
}
