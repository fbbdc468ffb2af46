/*
 * Satisfies requests for the main more-functions Model contract with the injected
 * MainMoreFunctionsModel, with no provider body.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MainMoreFunctionsContract;
import com.talvatro.tft.mvp.model.MainMoreFunctionsModel;

import dagger.Binds;

@dagger.Module
public abstract class MainMoreFunctionsModule {


    @Binds
    public abstract MainMoreFunctionsContract.Model bindMainMoreFunctionsModel(MainMoreFunctionsModel model);

}
