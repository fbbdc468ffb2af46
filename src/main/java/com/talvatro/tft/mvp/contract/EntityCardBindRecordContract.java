/*
 * Declares an MVP contract for the paged history of physical card binding records. The Model
 * fetches one page of TftEntityCard items by optional status. The View receives the list along
 * with a delay flag.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.TftEntityCard;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface EntityCardBindRecordContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        /**
         * The hasDelay flag is passed separately from the records and is not part of the Model
         * response.
         */
        void showRecords(boolean hasDelay, List<TftEntityCard> tftEntityCards);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * The boxed Integer status can be null, while pageNo and pageSize are primitives and must
         * always be given.
         */
        Observable<BaseJson<List<TftEntityCard>>> queryEntityCardRecords(Integer status, int pageNo, int pageSize);
    }
}
