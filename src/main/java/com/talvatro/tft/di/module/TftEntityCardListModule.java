/*
 * Binds the entity-card-list contract Model to TftEntityCardListModel, so Dagger injects that
 * concrete class for the interface.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TftEntityCardListContract;
import com.talvatro.tft.mvp.model.TftEntityCardListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TftEntityCardListModule {

    @Binds
    public abstract TftEntityCardListContract.Model bindTftEntityCardListModel(TftEntityCardListModel model);

}
