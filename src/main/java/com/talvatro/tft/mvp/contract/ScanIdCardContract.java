/*
 * Declares the ID card scan contract: the model uploads an image file and saves elderly or student
 * card details, and the view is told which card type was saved.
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

public interface ScanIdCardContract {

    interface Model extends IModel {
        Observable<BaseJson<UploadResult>> upload(File bitmapFile);

        Observable<BaseJson<ElderlyCard>> saveElderlyCard(String name, String idCard, String address, String phone);

        /**
         * Only the student save takes a picture key, and the elderly save takes an address
         * instead.
         */
        Observable<BaseJson<StudentCard>> saveStudentCard(String name, String idCard, String phone, String picKey);
    }

    interface View extends IView {

        void saveElderlyCardSuccess(ElderlyCard elderly);

        void saveStudentCardSuccess(StudentCard student);

    }
}
