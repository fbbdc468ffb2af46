/*
 * Provides the trip-export history-info View given at construction and the concrete
 * TripExportHistoryInfoModel as the contract's HistoryInfoModel, both per activity scope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TripExportContract;
import com.talvatro.tft.mvp.model.TripExportHistoryInfoModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class TripExportHistoryInfoModule {

    private TripExportContract.HistoryInfoView view;

    public TripExportHistoryInfoModule(TripExportContract.HistoryInfoView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public TripExportContract.HistoryInfoView provideTripExportHistoryInfoView() {
        return view;
    }



    /**
     * This binds to HistoryInfoModel rather than a plain Model type, so injection points must ask
     * for that nested interface.
     */
    @ActivityScope
    @Provides
    public TripExportContract.HistoryInfoModel provideTripExportHistoryInfoModel(TripExportHistoryInfoModel model) {
        return model;
    }

}
