/*
 * Supplies fragment-scoped data calls for a trip page: list and function-item configuration, paged
 * messages, and reading and saving user addresses. The two configuration calls build a body from
 * no parameter object through RequestServiceImpl and return BaseJson. The message and address
 * calls hand their arguments straight to the service and return BaseResult. All services come from
 * the repository manager inherited via BaseAdModel, and the injected Gson and Application are
 * cleared on destroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.NewTripContract;
import com.talvatro.tft.mvp.model.api.service.AppConfigCustomerService;
import com.talvatro.tft.mvp.model.api.service.HomeService;
import com.talvatro.tft.mvp.model.api.service.UserService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.MessagePageMsgData;
import com.talvatro.tft.mvp.model.entity.TripConfigItem;
import com.talvatro.tft.mvp.model.entity.TripFunctionItem;
import com.talvatro.tft.mvp.model.entity.UserAddressData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.MessagePageMsgParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class NewTripModel extends BaseAdModel implements NewTripContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public NewTripModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Both HomeService calls build the body from no parameter object; only the endpoint and the
     * element type of the returned list differ.
     */
    @Override
    public Observable<BaseJson<List<TripConfigItem>>> queryListConfig() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getTripePageListConfig(RequestServiceImpl.getInstance().getRequestBody(null));
    }

    @Override
    public Observable<BaseJson<List<TripFunctionItem>>> queryFunctionItems() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getTripePageFunctionList(RequestServiceImpl.getInstance().getRequestBody(null));
    }

    /**
     * pageNo and pageSize stay strings and go into MessagePageMsgParams as given. Unlike the
     * HomeService calls, the params object goes to the service without a RequestBody wrapper.
     */
    @Override
    public Observable<BaseResult<MessagePageMsgData>> queryPageMessage(String pageNo,String pageSize) {

        MessagePageMsgParams params = new MessagePageMsgParams(pageNo,pageSize);

        return mRepositoryManager.obtainRetrofitService(AppConfigCustomerService.class)
                .messagePageMsg(params);
    }


    /**
     * The address list call passes no argument at all from this side.
     */
    @Override
    public Observable<BaseResult<List<UserAddressData>>> queryUserAddressList() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .addressList();
    }

    /**
     * The address object itself is the request argument. The Void payload means the caller learns
     * only success or failure from the BaseResult.
     */
    @Override
    public Observable<BaseResult<Void>> saveUserAddress(UserAddressData addressData) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .addressSave(addressData);
    }
}
