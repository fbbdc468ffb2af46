/*
 * Sends the card details a user enters to TftEntityCardService to be checked before binding.
 * check() packs bind type, card number, holder name and ID number into TftEntityCardBindParams and
 * adds the cached user's ID when one is stored. It then turns the params into a request body
 * through RequestServiceImpl and returns the service's Observable. Gson and Application are
 * injected after construction and cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.EntityCardBindInputContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.TftEntityCardService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.TftEntityCardBindParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class EntityCardBindInputModel extends BaseModel implements EntityCardBindInputContract.Model {

    @Inject
    public Gson mGson;

    @Inject
    public Application mApplication;

    @Inject
    public EntityCardBindInputModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 实体卡绑定信息检查
     */
    @Override
    public Observable<BaseJson> check(String bindType, String bankCardNo, String customerName, String credentialsNo) {
        TftEntityCardBindParams params = new TftEntityCardBindParams();
        params.setBindType(bindType);
        params.setCardNo(bankCardNo);
        params.setCardName(customerName);
        params.setIdCard(credentialsNo);

        // mApplication must still be set here, so check() only works between injection and
        // onDestroy; with no cached user the userId is left unset and the request is sent without
        // it.
        User local = UserCacheImpl.getInstance().getUser(mApplication);
        if(local != null){
            params.setUserId(local.getUserId());
        }

        return mRepositoryManager
                .obtainRetrofitService(TftEntityCardService.class)
                .check(RequestServiceImpl.getInstance().getRequestBody(params));
    }
}
