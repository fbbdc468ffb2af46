/*
 * Declares a query for a list of LibraryItem entries, whose result is handed to the View as that
 * same list.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.LibraryItem;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * @title LibraryContract
 * @project com.talvatro.tft
 * @description 图书馆contract
 */
public interface LibraryContract {
    interface Model extends IModel {

        /**
         * 查询图文馆公告
         *
         * @return BaseJson<List<LibraryItem>>
         */
        Observable<BaseJson<List<LibraryItem>>> queryLibraryItems();
    }

    interface View extends IView {

        /**
         * Takes the list already unwrapped from BaseJson, so no envelope reaches the view.
         */
        void onQuerySuccess(List<LibraryItem> items);
    }
}
