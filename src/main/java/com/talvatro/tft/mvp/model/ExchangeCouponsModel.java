/*
 * Model for redeeming codes, offering three server calls: checking the user's state, exchanging a
 * code for a coupon package, and converting a code into a discount card. checkUserState goes
 * through RequestServiceImpl's RequestBody. The two redemption calls pass their params objects
 * straight to CouponService and DiscountCardService. Each method returns an Observable from a
 * service looked up on the repository manager, so nothing is sent until subscription.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.mvp.contract.ExchangeCouponsContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.CouponService;
import com.talvatro.tft.mvp.model.api.service.DiscountCardService;
import com.talvatro.tft.mvp.model.api.service.UserService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.CouponExchangeResult;
import com.talvatro.tft.mvp.model.entity.DcConvertDiscountCard;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.entity.UserState;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.DcConvertDiscountCardParams;
import com.talvatro.tft.mvp.model.pojo.request.ExchangeCouponPackageParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ExchangeCouponsModel extends BaseModel implements ExchangeCouponsContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public ExchangeCouponsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<UserState>> checkUserState() {
        // Null is passed as the payload, so this call sends no parameters object of its own.
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(null);
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkUserSate(requestBody);
    }

    @Override
    public Observable<BaseJson<CouponExchangeResult>> exchangeCoupons(String cdKey) {
        // The cached user may be absent. In that case the mobile number below falls back to an
        // empty string instead of throwing.
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        ExchangeCouponPackageParams exchangeCouponParams = new ExchangeCouponPackageParams();
        exchangeCouponParams.setCouponPackageCode(cdKey);
        exchangeCouponParams.setUserMobileNumber(user == null ? "" : user.getMsisdn());
        // Unlike checkUserState, these params go to the service as they are, with no RequestBody
        // wrapper from RequestServiceImpl.
        return mRepositoryManager.obtainRetrofitService(CouponService.class).exchangeCouponPackage(exchangeCouponParams);
    }
    @Override
    public Observable<BaseJson<DcConvertDiscountCard>> redeemDiscountCard(String cdKey) {
        DcConvertDiscountCardParams discountCardParams = new DcConvertDiscountCardParams();
        discountCardParams.setCdKey(cdKey);
        // The cdKey is not checked here. An empty or null code is handed to the service unchanged,
        // and so is the same code sent twice.
        return mRepositoryManager.obtainRetrofitService(DiscountCardService.class).convertDiscountCard(discountCardParams);
    }
}
