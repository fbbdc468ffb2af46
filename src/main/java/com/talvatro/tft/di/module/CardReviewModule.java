/*
 * Tells Dagger to satisfy requests for CardReviewContract.Model with a CardReviewModel, without
 * any hand-written provider code.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardReviewContract;
import com.talvatro.tft.mvp.model.CardReviewModel;

import dagger.Binds;

@dagger.Module
public abstract class CardReviewModule {

    @Binds
    public abstract CardReviewContract.Model bindCardReviewModel(CardReviewModel model);
}
