/*
 * Holds one MVP view, passed in by whichever of its six constructors is used, and hands it to
 * Dagger through @Provides methods, along with a CardModel as the card Model contract. Each
 * constructor fills exactly one view field and leaves the other five null, so a module instance
 * serves only the view type it was built with. The per-method factory classes call these providers
 * when a component asks for a view or model.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardContract;
import com.talvatro.tft.mvp.model.CardModel;

import dagger.Provides;

@dagger.Module
public class CardModule {
    private CardContract.MyVirtualCardView myVirtualCardView;
    private CardContract.VirtualCardRechargeView virtualCardRechargeView;
    private CardContract.CardNumberRechargeView cardNumberRechargeView;
    private CardContract.EntityRechargeView entityRechargeView;
    private CardContract.EntityCardRechargeView entityCardRechargeView;
    private CardContract.ApplyCardView applyCardView;

    public CardModule(CardContract.MyVirtualCardView view) {
        this.myVirtualCardView = view;
    }

    public CardModule(CardContract.EntityCardRechargeView entityCardRechargeView) {
        this.entityCardRechargeView = entityCardRechargeView;
    }

    public CardModule(CardContract.VirtualCardRechargeView virtualCardRechargeView) {
        this.virtualCardRechargeView = virtualCardRechargeView;
    }

    public CardModule(CardContract.CardNumberRechargeView cardNumberRechargeView) {
        this.cardNumberRechargeView = cardNumberRechargeView;
    }

    public CardModule(CardContract.ApplyCardView applyCardView) {
        this.applyCardView = applyCardView;
    }

    public CardModule(CardContract.EntityRechargeView view) {
        this.entityRechargeView = view;
    }
    /**
     * Returns null unless this module was built with the CardNumberRechargeView constructor; the
     * factory's non-null check then throws NullPointerException on get().
     */
    @Provides
    public CardContract.CardNumberRechargeView providedCardNumberRechargeView() {
        return this.cardNumberRechargeView;
    }
    @Provides
    public CardContract.VirtualCardRechargeView providedVirtualRechargeView() {
        return this.virtualCardRechargeView;
    }
    @Provides
    public CardContract.MyVirtualCardView providedMyVirtualCardView() {
        return this.myVirtualCardView;
    }
    @Provides
    public CardContract.EntityRechargeView providedEntityRechargeView() {
        return this.entityRechargeView;
    }
    @Provides
    public CardContract.EntityCardRechargeView providedEntityCardRechargeView() {
        return this.entityCardRechargeView;
    }

    @Provides
    public CardContract.ApplyCardView providedApplyCardView() {
        return this.applyCardView;
    }

    /**
     * Dagger passes in the CardModel, and this method returns it unchanged, typed as the Model
     * interface.
     */
    @Provides
    public CardContract.Model providedCardModel(CardModel model){
        return model;
    }
}
