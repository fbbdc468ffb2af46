/*
 * Data layer for merchant transaction queries. Each query wraps its arguments in a parameter
 * object and sends it through a MerchantService obtained from the repository manager. The
 * Observable is returned without being subscribed, so the caller decides threading and
 * subscription. Gson and Application are field-injected after construction and cleared in
 * onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.MerchantTransactionHistoryContract;
import com.talvatro.tft.mvp.model.api.service.MerchantService;
import com.talvatro.tft.mvp.model.entity.MerchantTodayCountData;
import com.talvatro.tft.mvp.model.entity.MerchantTransactionData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.MerchantAccountBookListParams;
import com.talvatro.tft.mvp.model.pojo.request.MerchantTodayCountParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MerchantTransactionHistoryModel extends BaseModel implements MerchantTransactionHistoryContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public MerchantTransactionHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the injected fields drops the references to the Application and Gson once the
        // scope ends. Any read of these fields after onDestroy sees null.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseJson<MerchantTodayCountData>> queryTodayCount(String start_time) {

        // start_time is the only input to the today-count query and is forwarded without parsing
        // or validation here.
        MerchantTodayCountParams todayCountParams = new MerchantTodayCountParams(start_time);

        return mRepositoryManager.obtainRetrofitService(MerchantService.class).todayCount(todayCountParams);
    }

    @Override
    public Observable<BaseJson<List<MerchantTransactionData>>> queryTransactionList(String start, String end, int page, int rows) {

        // page and rows are passed through without checks here, so paging rules, such as whether
        // the first page is 0 or 1, are left to the service.
        MerchantAccountBookListParams accountBookListParams = new MerchantAccountBookListParams(start, end, page, rows);

        return mRepositoryManager.obtainRetrofitService(MerchantService.class).accountBookList(accountBookListParams);
    }
}
