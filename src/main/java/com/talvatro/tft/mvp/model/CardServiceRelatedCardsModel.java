/*
 * Model for the list of related cards, scoped to a fragment. queryRelatedCards pages through the
 * cards of one card type for the cached user, and deleteRelatedCard removes one card by number.
 * Both obtain TftCardService from the repository manager and return its Observable directly. The
 * injected Gson and Application are only cleared, in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.mvp.contract.CardServiceRelatedCardsContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.TftCardService;
import com.talvatro.tft.mvp.model.entity.RelatedCards;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.DeleteRelatedCardsParams;
import com.talvatro.tft.mvp.model.pojo.request.QueryRelatedCardsParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CardServiceRelatedCardsModel extends BaseModel implements CardServiceRelatedCardsContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public CardServiceRelatedCardsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<RelatedCards>> queryRelatedCards(CardServiceType cardServiceType, int
            pageStart, int pageLimit) {

        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());

        QueryRelatedCardsParams params = new QueryRelatedCardsParams();
        // Same mapping as the face-check models: STUDENT_CARD to "1", OLD_CARD to "2", and
        // anything else leaves the card type unset.
        if (cardServiceType == CardServiceType.STUDENT_CARD) {
            params.setCardType("1");
        } else if (cardServiceType == CardServiceType.OLD_CARD) {
            params.setCardType("2");
        }
        // pageStart and pageLimit go out unchanged. Nothing here validates them or derives an
        // offset, so for example 0 and 10 are sent as 0 and 10.
        params.setPageStart(pageStart);
        params.setPageLimit(pageLimit);
        // With no cached user the query still runs, sending an empty userNo instead of failing.
        params.setUserNo(user == null ? "" : user.getMsisdn());

        TftCardService cardService = mRepositoryManager.obtainRetrofitService(TftCardService.class);
        return cardService.queryRelatedCards(params);
    }

    @Override
    public Observable<BaseJson> deleteRelatedCard(String cardNo) {
        // Only the card number is set, so no user or card type goes with the delete request.
        DeleteRelatedCardsParams params = new DeleteRelatedCardsParams();
        params.setCardNumber(cardNo);

        TftCardService cardService = mRepositoryManager.obtainRetrofitService(TftCardService.class);
        return cardService.deleteRelatedCard(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
