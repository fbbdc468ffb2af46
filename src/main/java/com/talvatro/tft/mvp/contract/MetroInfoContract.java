/*
 * Declares a contract for transit line and station data. Model fetches a paged line list, searches
 * stations by city code and a site string, and submits a trip made of line, station and time
 * strings. View receives the results or confirms the submission.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.OpenLines;
import com.talvatro.tft.mvp.model.entity.SiteInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MetroInfoContract {

    /**
     * Every argument of tripSupplement is a String, including the start and end times, so any
     * formatting is left to the caller.
     */
    public interface Model extends IModel {

        /**
         * 线路列表
         *
         * @return
         */
        Observable<BaseJson<List<OpenLines>>> getLineList(int currentPage, int pageSize);

        /**
         * 获取车站
         * @param cityCode
         * @param site
         * @return
         */
        Observable<BaseJson<List<SiteInfo>>> getSiteList(String cityCode, String site);

        /**
         * 确认行程
         */
        Observable<BaseJson<List<OpenLines>>> tripSupplement(String openLines,String transferLines,String site,String siteId,String startTime,String endTime);
    }

    public interface View extends IView {
        void getLineListSuccess(BaseJson<List<OpenLines>> baseJson, int currentPage);

        /**
         * Takes a currentPage although getSiteList has no page argument, so the page value must
         * come from the caller.
         */
        void getSiteListSuccess(BaseJson<List<SiteInfo>> baseJson, int currentPage);

        /**
         * Gets the same payload as getSiteListSuccess but without a page number.
         */
        void getSiteSuccess(BaseJson<List<SiteInfo>> baseJson);

        /**
         * Takes no data, so the line list that tripSupplement returns does not reach the view
         * through this callback.
         */
        void tripSupplementSuccess();
    }
}
