/*
 * Declares through @Binds that CardServiceAddRelateCardModel is the object a Dagger component
 * returns for CardServiceAddRelateCardContract.Model; the abstract class holds no state.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardServiceAddRelateCardContract;
import com.talvatro.tft.mvp.model.CardServiceAddRelateCardModel;

import dagger.Binds;

@dagger.Module
public abstract class CardServiceAddRelateCardModule {

    @Binds
    public abstract CardServiceAddRelateCardContract.Model bindCardServiceAddRelateCardModel(CardServiceAddRelateCardModel model);
}
