/*
 * Activity-scoped model for the DCEP amount-confirmation flow. It checks a scanned merchant code,
 * lists open DCEP wallets, looks up and pays HisPayInfo orders from a scanned code, and places
 * merchant payment orders. Some calls send a plain map or params object, while others go through
 * the shared request-body builder. payOrder is the only method that reads the injected
 * Application, which it uses for the order description and the cached user, so it must not run
 * after onDestroy has cleared that field.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.contract.DcepConfirmAmountContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.DcepQrcodeService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.DcepQrcodePayChannel;
import com.talvatro.tft.mvp.model.entity.HisPayInfo;
import com.talvatro.tft.mvp.model.entity.MerchantQrCodeInfo;
import com.talvatro.tft.mvp.model.entity.PaySuccessResult;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.MerchantPayParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class DcepConfirmAmountModel extends BaseModel implements DcepConfirmAmountContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public DcepConfirmAmountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<MerchantQrCodeInfo>> checkMerchantQRCode(String qrCode) {
        // The scanned code goes into a raw map under the key qrcode and is sent without the shared
        // builder.
        final Map BodyMap = new HashMap<>();
        BodyMap.put("qrcode", qrCode);
        return mRepositoryManager.obtainRetrofitService(DcepQrcodeService.class).checkMerchantQRCode(BodyMap);
    }

    /**
     * 查询有哪些DCEP支付方式
     */
    @Override
    public Observable<BaseJson<ArrayList<DcepQrcodePayChannel>>> queryOpenDcepWalletList() {
        return mRepositoryManager.obtainRetrofitService(DcepQrcodeService.class).queryOpenDcepWalletList(RequestServiceImpl.getInstance().getRequestBody(null));
    }

    @Override
    public Observable<BaseJson<HisPayInfo>> queryHisPayInfo(String qrCode) {
        final HashMap queryHisPayInfoMap = new HashMap();
        // Here the same kind of scanned code is sent under the key dataUrl and wrapped by the
        // shared builder.
        queryHisPayInfoMap.put("dataUrl", qrCode);
        return mRepositoryManager.obtainRetrofitService(DcepQrcodeService.class).queryHisPayInfo(RequestServiceImpl.getInstance().getRequestBody(queryHisPayInfoMap));
    }

    @Override
    public Observable<BaseJson<PaySuccessResult>> payHisOrder(HisPayInfo hisPayInfo) {
        return mRepositoryManager.obtainRetrofitService(DcepQrcodeService.class).payHisOrder(RequestServiceImpl.getInstance().getRequestBody(hisPayInfo));
    }

    /**
     * 二维码支付下单
     */
    @Override
    public Observable<BaseJson<PaySuccessResult>> payOrder(MerchantPayParams params) {
        final String orderDesc = mApplication.getString(R.string.decp_scan_merchant_order_info);
        // The description always comes from a string resource and replaces any value the caller
        // set.
        params.setOrderDesc(orderDesc);

        final User user = UserCacheImpl.getInstance().getUser(mApplication);
        // With no cached user the order is still sent, but without userId or msisdn being set
        // here. Otherwise the user's QR user id becomes the userId.
        if (user != null) {
            params.setUserId(user.getQrUserId());
            params.setMsisdn(user.getMsisdn());
        }
        return mRepositoryManager.obtainRetrofitService(DcepQrcodeService.class).payOrder(params);
    }
}
