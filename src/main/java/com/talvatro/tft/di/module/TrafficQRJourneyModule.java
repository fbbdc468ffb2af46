/*
 * Supplies the QR journey View passed at construction and the concrete TrafficQRJourneyModel as
 * the contract Model, each cached per activity scope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TrafficQRJourneyContract;
import com.talvatro.tft.mvp.model.TrafficQRJourneyModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class TrafficQRJourneyModule {

    /**
     * The View provider returns this as-is, and nothing in this class changes it after
     * construction.
     */
    private TrafficQRJourneyContract.View view;

    public TrafficQRJourneyModule(TrafficQRJourneyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public TrafficQRJourneyContract.View providedTrafficQRJourneyView() {
        return view;
    }

    @ActivityScope
    @Provides
    public TrafficQRJourneyContract.Model providedTrafficQRJourneyModel(TrafficQRJourneyModel model) {
        return model;
    }

}
