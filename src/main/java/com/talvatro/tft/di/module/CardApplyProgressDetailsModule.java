/*
 * Binds CardApplyProgressDetailsModel as the injected CardApplyProgressDetailsContract.Model for
 * any component that installs this module.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardApplyProgressDetailsContract;
import com.talvatro.tft.mvp.model.CardApplyProgressDetailsModel;

import dagger.Binds;

@dagger.Module
public abstract class CardApplyProgressDetailsModule {

    @Binds
    public abstract CardApplyProgressDetailsContract.Model bindCardApplyProgressDetailsModel(CardApplyProgressDetailsModel cardApplyProgressDetailsModel);
}
