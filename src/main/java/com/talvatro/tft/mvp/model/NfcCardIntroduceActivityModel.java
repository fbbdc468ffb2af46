/*
 * Network-facing model for the NFC card introduction screen. Each method packs its arguments into
 * a map or params object, turns that into a RequestBody through the RequestServiceImpl singleton,
 * and returns the Observable from a Retrofit service obtained from the repository manager. The
 * calls span the card, home, NFC card and personal services. The methods touch no fields besides
 * the repository manager, so they share no state and need no call order.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.app.constants.NfcCardType;
import com.talvatro.tft.mvp.contract.NfcCardIntroduceActivityContract;
import com.talvatro.tft.mvp.model.api.service.CardService;
import com.talvatro.tft.mvp.model.api.service.HomeService;
import com.talvatro.tft.mvp.model.api.service.NfcCardService;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.ApplyCardCostResponse;
import com.talvatro.tft.mvp.model.entity.ApplyCardParams;
import com.talvatro.tft.mvp.model.entity.NfcCardIntroduce;
import com.talvatro.tft.mvp.model.entity.PayApplyCardResponse;
import com.talvatro.tft.mvp.model.entity.PhoneRechargeBean;
import com.talvatro.tft.mvp.model.entity.PresetMobileCardResponse;
import com.talvatro.tft.mvp.model.entity.SeidBean;
import com.talvatro.tft.mvp.model.entity.UnfinishCardOrder;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.MobileCardPresetParams;
import com.talvatro.tft.mvp.model.pojo.request.PhoneRechargeAmountParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class NfcCardIntroduceActivityModel extends BaseAdModel implements NfcCardIntroduceActivityContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public NfcCardIntroduceActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<PresetMobileCardResponse>> checkPresetMobileCard(String seid, String imei) {
        MobileCardPresetParams params = new MobileCardPresetParams();
        params.seid = seid;
        params.imei = imei;
        return mRepositoryManager
                .obtainRetrofitService(CardService.class)
                .isPresetMobileCard(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public Observable<BaseJson<ApplyCardCostResponse>> getApplyCardCost(int cardType) {
        // The card type goes into a map under the key "cardType", so this body is built from a map
        // rather than a typed params object.
        Map<String, Object> params = new HashMap<>();
        params.put("cardType", cardType);
        return mRepositoryManager
                .obtainRetrofitService(HomeService.class)
                .openCardCostQuery(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public Observable<BaseJson<PayApplyCardResponse>> payApplyCardCost(ApplyCardParams applyCardParams) {
        // The caller's ApplyCardParams is used unchanged as the source of the request body.
        return mRepositoryManager
                .obtainRetrofitService(HomeService.class)
                .payApplyCardCost(RequestServiceImpl.getInstance().getRequestBody(applyCardParams));
    }

    @Override
    public Observable<BaseJson<NfcCardIntroduce>> queryNfcCardIntroduce(NfcCardType nfcCardType) {
        Map<String, Object> map = new HashMap<>();
        // Only the enum's showType value is sent, under the key "type"; a null nfcCardType throws
        // a NullPointerException here, before any request is built.
        map.put("type", nfcCardType.showType);
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(map);
        return mRepositoryManager
                .obtainRetrofitService(NfcCardService.class)
                .getNfcCardIntroduce(requestBody);
    }

    @Override
    public Observable<BaseJson<List<PhoneRechargeBean>>> getRechargeAmountList() {
        // The body comes from a PhoneRechargeAmountParams built with the fixed argument 5, so the
        // caller supplies nothing.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).
                getRechargeAmountList(RequestServiceImpl.getInstance().getRequestBody(new PhoneRechargeAmountParams(5)));
    }

    @Override
    public Observable<BaseJson> checkOpenCardPermission(String seid) {
        // The seid travels as its own argument while the body is built from null; the result is a
        // raw BaseJson with no typed payload.
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .checkOpenCardPermission(seid, RequestServiceImpl.getInstance().getRequestBody(null));
    }

    @Override
    public Observable<BaseJson<List<UnfinishCardOrder>>> checkCardOrderStatus(List<SeidBean> seidList) {
        // The whole seid list becomes the body of a single request, and the answer is a list of
        // UnfinishCardOrder.
        return mRepositoryManager.obtainRetrofitService(PersonalService.class)
                .checkCardOrderStatus(RequestServiceImpl.getInstance().getRequestBody(seidList));
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the injected Gson and Application are dropped so the
        // model holds neither after its screen ends.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
