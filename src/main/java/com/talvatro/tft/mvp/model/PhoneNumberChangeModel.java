/*
 * Requests a phone-number change code through the user API and hands back the server reply as an
 * Observable. The method puts both numbers into a GetChangePhoneCodeParams and wraps that in a
 * RequestBody from the RequestServiceImpl singleton. It then sends the body through the
 * UserService obtained from the repository manager given to the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.talvatro.tft.mvp.contract.PhoneNumberChangeContract;
import com.talvatro.tft.mvp.model.api.service.UserService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.GetChangePhoneCodeParams;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PhoneNumberChangeModel extends BaseModel implements PhoneNumberChangeContract.Model {

    @Inject
    public PhoneNumberChangeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<BaseJson> checkRegisterAndGetCode(String oldPhoneNumber, String newPhoneNumber) {
        // The params constructor takes the new number first and the old number second, which is
        // the reverse of this method's parameter order, so keep the swap when editing either side.
        GetChangePhoneCodeParams params = new GetChangePhoneCodeParams(newPhoneNumber, oldPhoneNumber);
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(params);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getChangePhoneCode(requestBody);
    }
}
