/*
 * Answers the card list screen with three remote calls, each against a different service obtained
 * from the repository manager. Each payload goes through RequestServiceImpl's getRequestBody:
 * checkCardOrderStatus sends the given SeidBean list as is, checkPresetMobileCard sends a
 * MobileCardPresetParams built from seid and imei, and queryNfcCardList sends null. Each call
 * returns an Observable of a BaseJson wrapper, and the injected Gson and Application are dropped
 * in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.TftCardListContract;
import com.talvatro.tft.mvp.model.api.service.CardService;
import com.talvatro.tft.mvp.model.api.service.NfcCardService;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.NfcCardItem;
import com.talvatro.tft.mvp.model.entity.PresetMobileCardResponse;
import com.talvatro.tft.mvp.model.entity.SeidBean;
import com.talvatro.tft.mvp.model.entity.UnfinishCardOrder;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.MobileCardPresetParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TftCardListModel extends BaseModel implements TftCardListContract.Model {
    @Inject
    public Application mApplication;
    @Inject
    public Gson mGson;

    @Inject
    public TftCardListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<List<UnfinishCardOrder>>> checkCardOrderStatus(List<SeidBean> list) {
        // The whole SeidBean list becomes the request body, with no filtering or copying here. The
        // reply is a list of UnfinishCardOrder entries.
        return this.mRepositoryManager.obtainRetrofitService(PersonalService.class).checkCardOrderStatus(RequestServiceImpl.getInstance().getRequestBody(list));
    }

    @Override
    public Observable<BaseJson<PresetMobileCardResponse>> checkPresetMobileCard(String seid, String imei) {
        // The params object is filled by direct field writes rather than a constructor, so seid
        // and imei are the only values this method sets on it.
        MobileCardPresetParams params = new MobileCardPresetParams();
        params.seid = seid;
        params.imei = imei;
        // The call goes to CardService's isPresetMobileCard, which is a different service from the
        // other two methods in this class.
        return this.mRepositoryManager.obtainRetrofitService(CardService.class).isPresetMobileCard(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public Observable<BaseJson<List<NfcCardItem>>> queryNfcCardList() {
        // No input is needed, so null is handed to getRequestBody as the payload.
        return this.mRepositoryManager.obtainRetrofitService(NfcCardService.class).getNfcCardList(RequestServiceImpl.getInstance().getRequestBody(null));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once cleared, both fields stay null, so the model must not be used after onDestroy.
        this.mGson = null;
        this.mApplication = null;
    }
}
