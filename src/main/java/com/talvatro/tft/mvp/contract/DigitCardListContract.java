/*
 * Declares a Model that fetches the bound cards as a list of DigitCardAllBean in BaseJson, and a
 * View that receives that list.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.DigitCardAllBean;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface DigitCardListContract {
    interface View extends IView {

        void getDigitCard(List<DigitCardAllBean> list);

    }

    interface Model extends IModel {
        Observable<BaseJson<List<DigitCardAllBean>>> getBindedCard();
    }
}
