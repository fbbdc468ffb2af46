/*
 * Binds MyTripsRailwayContract.Model to MyTripsRailwayModel through @Binds, with no module
 * instance and no scope annotation.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MyTripsRailwayContract;
import com.talvatro.tft.mvp.model.MyTripsRailwayModel;

import dagger.Binds;

@dagger.Module
public abstract class MyTripsRailwayModule {

    @Binds
    public abstract MyTripsRailwayContract.Model bindMyTripsRailwayModel(MyTripsRailwayModel model);
}
