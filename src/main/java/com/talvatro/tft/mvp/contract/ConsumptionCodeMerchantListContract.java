/*
 * Declares a paged merchant-list contract. The Model takes V2BusinessListParams and returns a
 * BasePage of BusinessInfo inside BaseResult. The View receives a list plus a flag saying whether
 * to clear the entries it already shows.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.BusinessInfo;
import com.talvatro.tft.mvp.model.pojo.BasePage;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.V2BusinessListParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ConsumptionCodeMerchantListContract {

    interface View extends IView {

        void showBusinessList(boolean clearExisting , List<BusinessInfo> businessInfoList);

    }

    interface Model extends IModel {

        Observable<BaseResult<BasePage<BusinessInfo>>> queryBusinessList(V2BusinessListParams params);

    }

}
