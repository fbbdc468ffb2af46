/*
 * Declares an MVP contract with one Model query for the user's discount card counts and one View
 * callback that receives them as a DcCount.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.DcCount;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface DiscountCardTicketsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void onCardCountChanged(DcCount dcCount);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * Emits the counts inside BaseJson; the View callback gets only the unwrapped DcCount.
         */
        Observable<BaseJson<DcCount>> queryUserCardCount();
    }
}
