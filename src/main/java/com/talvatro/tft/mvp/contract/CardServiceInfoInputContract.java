/*
 * Declares the info input step of a card application. The model uploads a file and saves or
 * updates elderly and student cards from params objects. The view hears parameter check results
 * and gets the saved card.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.ElderlyCard;
import com.talvatro.tft.mvp.model.entity.StudentCard;
import com.talvatro.tft.mvp.model.entity.UploadResult;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.ElderlyCardApplyParams;
import com.talvatro.tft.mvp.model.pojo.request.StudentCardApplyParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;

public interface CardServiceInfoInputContract {

    interface View extends IView {
        /**
         * Check results use separate callbacks with no detail.
         */
        void checkParamsError();
        void checkParamsPass();
        void elderlySuccess(ElderlyCard elderlyCard);
        void studentSuccess(StudentCard studentCard);
    }

    //entity 用来承载数据
    interface Model extends IModel {
        Observable<BaseJson<UploadResult>> upload(File file);
        Observable<BaseJson<ElderlyCard>> elderlyCardUpdate(ElderlyCardApplyParams params);
        /**
         * Students have save and update calls with the same params; elderly cards have only
         * update.
         */
        Observable<BaseJson<StudentCard>> saveStudentCard(StudentCardApplyParams params);
        Observable<BaseJson<StudentCard>> studentCardUpdate(StudentCardApplyParams params);
    }
}
