/*
 * Declares a business contract where the Model queries a BasePage of BusinessInfo from
 * BusinessListParams and fetches a BusinessFilter config. The View shows the filter, a list and a
 * map, each with a clean flag.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.BusinessFilter;
import com.talvatro.tft.mvp.model.entity.BusinessInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BasePage;
import com.talvatro.tft.mvp.model.pojo.request.BusinessListParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface DcepBusinessMapContract {

    interface View extends IView {

        void showBusinessFilter(BusinessFilter businessFilter , boolean clean);

        void showBusinessList(boolean clean , List<BusinessInfo> businessInfoList);

        /**
         * Takes the same clean flag and list type as showBusinessList, so one page of results can
         * feed both displays.
         */
        void showBusinessMap(boolean clean , List<BusinessInfo> businessInfoList);


    }

    interface Model extends IModel {

        Observable<BaseJson<BasePage<BusinessInfo>>> queryBusinessList(BusinessListParams params);

        Observable<BaseJson<BusinessFilter>> queryBusinessFilterConfig();

    }
}
