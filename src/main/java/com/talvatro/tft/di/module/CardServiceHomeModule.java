/*
 * Binds CardServiceHomeModel to CardServiceHomeContract.Model and, by including AdModule, pulls
 * that module's bindings into any component that installs this one.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardServiceHomeContract;
import com.talvatro.tft.mvp.model.CardServiceHomeModel;

import dagger.Binds;

@dagger.Module(includes = AdModule.class)
public abstract class CardServiceHomeModule {

    @Binds
    public abstract CardServiceHomeContract.Model bindCardServiceHomeModel(CardServiceHomeModel model);
}
