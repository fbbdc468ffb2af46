/*
 * Makes Dagger answer requests for CardServiceInfoInputContract.Model with a
 * CardServiceInfoInputModel through a @Binds declaration, so no instance of the module is needed.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardServiceInfoInputContract;
import com.talvatro.tft.mvp.model.CardServiceInfoInputModel;

import dagger.Binds;

@dagger.Module
public abstract class CardServiceInfoInputModule {

    @Binds
    public abstract CardServiceInfoInputContract.Model bindCardServiceInfoInputModel(CardServiceInfoInputModel model);
}
