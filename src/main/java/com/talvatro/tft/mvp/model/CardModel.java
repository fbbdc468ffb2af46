/*
 * Builds the card requests and hands them to CardService. Each method packs its arguments into a
 * params object and turns it into a request body with RequestServiceImpl. It then returns the
 * service's Observable without subscribing to it. The class keeps no state beyond the repository
 * manager it passes to BaseModel, so its methods may be called in any order. Both order methods
 * run the pay password through Md5Util.encodeMd5 before it goes into RequestOrderParams.
 */
package com.talvatro.tft.mvp.model;

import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.mvp.contract.CardContract;
import com.talvatro.tft.mvp.model.api.service.CardService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.BeatCardPatchUpInfo;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.ApplyDeleteCardParams;
import com.talvatro.tft.mvp.model.pojo.request.BeatCardPatchUpStatusParams;
import com.talvatro.tft.mvp.model.pojo.request.RequestOrderParams;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CardModel extends BaseModel implements CardContract.Model {

    @Inject
    public CardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> applyDeleteCard(String cardStaffId, int cardStaffType, String operatorId, String operatorType, String tenantId) {

        // The five values go into ApplyDeleteCardParams as received, so the argument order here
        // must match its constructor.
        ApplyDeleteCardParams params = new ApplyDeleteCardParams(cardStaffId, cardStaffType, operatorId, operatorType, tenantId);
        return mRepositoryManager.obtainRetrofitService(CardService.class).applyDeleteCard(
                RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public Observable<BaseJson<BeatCardPatchUpInfo>> getBeatCardPatchUpStatus(String oCardNo) {
        BeatCardPatchUpStatusParams params = new BeatCardPatchUpStatusParams(oCardNo);
        return mRepositoryManager.obtainRetrofitService(CardService.class)
                .getBeatCardPatchUpStatus(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public Observable<BaseJson<Order>> requestBoardOrder(int payType, String oPayPassword, String oCardNo, int flag) {

        String md5Password = Md5Util.encodeMd5(oPayPassword);
        // Both order methods use the same RequestOrderParams constructor. Here flag takes the slot
        // that tradeType fills in the recharge order, and the fixed -1 takes the slot where the
        // recharge order passes the amount oMoney.
        int isRecharge = -1;
        RequestOrderParams params = new RequestOrderParams(payType, flag, md5Password, isRecharge, oCardNo);
        return mRepositoryManager.obtainRetrofitService(CardService.class).requestBoardOrder(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public Observable<BaseJson<Order>> requestRechargeCardOrder(int payType, String oPayPassword, int oMoney, int tradeType, String cardNo, String rechargeBeforeAmt) {
        String md5Password = Md5Util.encodeMd5(oPayPassword);

        RequestOrderParams params = new RequestOrderParams(payType, tradeType, md5Password, oMoney, cardNo);
        // rechargeBeforeAmt has no constructor slot, so it is set afterwards; requestBoardOrder
        // does not set it at all.
        params.setRechargeBeforeAmt(rechargeBeforeAmt);
        return mRepositoryManager.obtainRetrofitService(CardService.class).requestRechargeCardOrder(RequestServiceImpl.getInstance().getRequestBody(params));
    }
}
