/*
 * Refund-to-account model with two PersonalService requests: a paged list of bank card info and
 * the refund request itself. Each request wraps its parameters in a body from RequestServiceImpl
 * and returns the Observable for the caller to subscribe to. The injected Gson and Application are
 * released on destroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.RefundForAccountContract;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.BankCardInfo;
import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.MyBankInfoParams;
import com.talvatro.tft.mvp.model.pojo.request.RefundParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class RefundForAccountModel extends BaseModel implements RefundForAccountContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public RefundForAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseJson<List<BankCardInfo>>> getBankCardInfos(int pageNOs, int pageSize) {
        // The page number and page size go straight into MyBankInfoParams with no range check
        // here. Values such as 0 or a negative number reach the request as given.
        MyBankInfoParams params = new MyBankInfoParams(pageNOs, pageSize);
        return mRepositoryManager.obtainRetrofitService(PersonalService.class).myBankCardInfos(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<Dealing>> requestRefund(RefundParams refundParams) {
        // The caller's RefundParams object is wrapped as it is; this method adds no fields and
        // does no checking.
        return mRepositoryManager.obtainRetrofitService(PersonalService.class).requestRefund(RequestServiceImpl.getInstance().getRequestBody(refundParams));
    }
}
