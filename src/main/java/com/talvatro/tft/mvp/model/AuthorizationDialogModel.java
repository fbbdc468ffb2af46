/*
 * Backs an authorization dialog with three calls: an OAuth2-style login and an app-info lookup go
 * through the field-injected ConnectService, and a paged bank card list goes through
 * PersonalService from the repository manager. Every method returns the service's Observable
 * unchanged. onDestroy clears Gson and Application but leaves mConnectService set.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.app.service.ConnectService;
import com.talvatro.tft.mvp.contract.AuthorizationDialogContract;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.BankCardInfo;
import com.talvatro.tft.mvp.model.entity.ConnectAppInfo;
import com.talvatro.tft.mvp.model.entity.ConnectOauth2LoginObj;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.ConnectResp;
import com.talvatro.tft.mvp.model.pojo.request.MyBankInfoParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class AuthorizationDialogModel extends BaseModel implements AuthorizationDialogContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;
    @Inject
    public ConnectService mConnectService;

    @Inject
    public AuthorizationDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ConnectResp<ConnectOauth2LoginObj>> oaut2Login(String appid, String bankId, String userId, String zgUserId, String scope, List<String> resourceList) {
        // The map keys are snake_case (appid, user_id, zg_user_id, bank_id, scope, resource_list)
        // and differ from the camelCase parameter names, and the service receives these key
        // spellings. Null arguments are stored as null values, because HashMap permits them.
        Map<String, Object> params = new HashMap<>();
        params.put("appid", appid);
        params.put("user_id", userId);
        params.put("zg_user_id", zgUserId);
        params.put("bank_id", bankId);
        params.put("scope", scope);
        // The list is stored as the same object rather than a copy, so later changes to it by the
        // caller are visible in the map.
        params.put("resource_list", resourceList);
        return mConnectService.oaut2Login(params);
    }

    @Override
    public Observable<ConnectResp<ConnectAppInfo>> appInfo(String appid) {
        return mConnectService.appInfo(appid);
    }

    @Override
    public Observable<BaseJson<List<BankCardInfo>>> getBankCardInfos(int page, int pageSize) {
        // page and pageSize are passed through unchecked, so zero or negative values reach the
        // server as given, for example page 0 with pageSize 20.
        return mRepositoryManager.obtainRetrofitService(PersonalService.class).myBankCardInfos(RequestServiceImpl.getInstance().getRequestBody(new MyBankInfoParams(page, pageSize)));
    }

}
