/*
 * Maps CardReviewStatusContract.Model to CardReviewStatusModel through an abstract @Binds method,
 * so Dagger supplies that class wherever the contract is injected.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardReviewStatusContract;
import com.talvatro.tft.mvp.model.CardReviewStatusModel;

import dagger.Binds;

@dagger.Module
public abstract class CardReviewStatusModule {

    @Binds
    public abstract CardReviewStatusContract.Model bindCardReviewStatusModel(CardReviewStatusModel model);
}
