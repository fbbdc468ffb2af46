/*
 * Points requests for the entity-card contract Model at the concrete TftEntityCardModel, with no
 * provider body.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TftEntityCardContract;
import com.talvatro.tft.mvp.model.TftEntityCardModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TftEntityCardModule {

    @Binds
    public abstract TftEntityCardContract.Model bindTftEntityCardModel(TftEntityCardModel model);

}
