/*
 * Tells Dagger to inject CardApplyProgressModel wherever a CardApplyProgressContract.Model is
 * requested.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardApplyProgressContract;
import com.talvatro.tft.mvp.model.CardApplyProgressModel;

import dagger.Binds;

@dagger.Module
public abstract class CardApplyProgressModule {

    @Binds
    public abstract CardApplyProgressContract.Model bindCardApplyProgressModel(CardApplyProgressModel cardApplyProgressModel);
}
