/*
 * Sends the requests of the digital card NFC flow. Each method puts its arguments into a
 * string-keyed map. The map is turned into a request body by the RequestServiceImpl singleton. The
 * matching DigitCardService call, obtained through the repository manager, then returns its
 * Observable to the caller. The model keeps no state besides the injected Gson and Application,
 * and onDestroy clears both.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.DigitCardNfcContract;
import com.talvatro.tft.mvp.model.api.service.DigitCardService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.BindDigitCardPrecheckResp;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.mellebex.tsm.bean.se.Rapdu;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class DigitCardNfcModel extends BaseModel implements DigitCardNfcContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public DigitCardNfcModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<BindDigitCardPrecheckResp>> precheckBindCard(String cardNo, String cardType) {
        // The keys are passed unchanged to getRequestBody, so they must match the field names that
        // the precheck endpoint expects.
        Map<String, Object> map = new HashMap<>();
        map.put("cardType", cardType);
        map.put("cardNo", cardNo);
        return mRepositoryManager.obtainRetrofitService(DigitCardService.class)
                .precheckBindDigitCard(RequestServiceImpl.getInstance().getRequestBody(map));
    }

    @Override
    public Observable<BaseJson> bindCardConfirm(String orderId, List<Rapdu> apduList) {
        // Capacity 2 fits the two entries. The APDU list is stored as a map value next to the
        // order id, and a null list is kept as a null value.
        Map<String, Object> map = new HashMap<>(2);
        map.put("orderId", orderId);
        map.put("apduList", apduList);
        return mRepositoryManager.obtainRetrofitService(DigitCardService.class)
                .bindCardConfirm(RequestServiceImpl.getInstance().getRequestBody(map));
    }

    @Override
    public Observable<BaseJson> unbindCardConfirm(String orderId, List<Rapdu> apduList) {
        // This builds the same two-entry body as bindCardConfirm but sends it to the unbind
        // endpoint, so the two calls differ only in the service method they use.
        Map<String, Object> map = new HashMap<>(2);
        map.put("orderId", orderId);
        map.put("apduList", apduList);
        return mRepositoryManager.obtainRetrofitService(DigitCardService.class)
                .unbindDigitCardConfirm(RequestServiceImpl.getInstance().getRequestBody(map));
    }

    /**
     * This sends cardNo and orderId to the service's cancelReportLossCardApply call, whatever the
     * method's own name suggests.
     */
    @Override
    public Observable<BaseJson> reActivateCard(String cardNo, String orderId) {
        Map<String, Object> map = new HashMap<>(2);
        map.put("cardNo", cardNo);
        map.put("orderId", orderId);
        return mRepositoryManager.obtainRetrofitService(DigitCardService.class)
                .cancelReportLossCardApply(RequestServiceImpl.getInstance().getRequestBody(map));
    }

    /**
     * After the fields are cleared, no method here may use mGson or mApplication again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
