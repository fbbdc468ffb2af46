/*
 * Binds the export history screen's view and model for activity-scoped injection. The view is
 * captured when the module is built and is returned as is. The model arrives as an injected
 * TripExportHistoryModel and is exposed under the HistoryModel contract type.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TripExportContract;
import com.talvatro.tft.mvp.model.TripExportHistoryModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

//Constructors can also be used in dagger Module
@dagger.Module
public class TripExportHistoryModule {
    /**
     * Set only by the constructor. If it is null, the view factory's not-null check throws when
     * the view is requested.
     */
    private TripExportContract.HistoryView view;

    /**
     * 构建TripExportHistoryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public TripExportHistoryModule(TripExportContract.HistoryView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public TripExportContract.HistoryView provideTripExportHistoryView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public TripExportContract.HistoryModel provideTripExportHistoryModel(TripExportHistoryModel model) {
        return model;
    }
}
