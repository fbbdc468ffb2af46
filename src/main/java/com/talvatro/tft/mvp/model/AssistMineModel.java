/*
 * Gives the personal-center presenter two network calls: one fetches a user's authentication info
 * by user ID and one fetches the account balance. Both get PersonalService from the repository
 * manager and return its Observable without transformation. Gson and Application are
 * field-injected after construction and cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.AssistMineContract;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.AccountBalanceData;
import com.talvatro.tft.mvp.model.entity.AuthUserInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.AccountBalanceParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class AssistMineModel extends BaseModel implements AssistMineContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public AssistMineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<AuthUserInfo>> getAuthUserInfo(String userId) {
        // The user ID is put into a one-entry map under the key userId, and getRequestBody wraps
        // that map. A null userId is kept as a null value, since HashMap allows it.
        Map<String, String> param = new HashMap<>();
        param.put("userId", userId);
        return mRepositoryManager.obtainRetrofitService(PersonalService.class)
                .getAuthUserInfo(RequestServiceImpl.getInstance().getRequestBody(param));
    }

    @Override
    public Observable<BaseResult<AccountBalanceData>> getAccountBalance() {
        // Sends the prebuilt parameters from AccountBalanceParams.TFT_PAY() directly, without the
        // getRequestBody wrapper used above, and the reply comes back as a BaseResult.
        return mRepositoryManager.obtainRetrofitService(PersonalService.class)
                .getAccountBalance(AccountBalanceParams.TFT_PAY());
    }
}
