/*
 * Binds the trip export screen's view and model for activity-scoped injection. The view is stored
 * once at construction and handed back unchanged. An injected TripExportModel is exposed under the
 * TripExportModel contract type.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TripExportContract;
import com.talvatro.tft.mvp.model.TripExportModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

//Constructors can also be used in dagger Module
@dagger.Module
public class TripExportModule {
    /**
     * Only the constructor assigns this. A null value fails the view factory's not-null check when
     * the view is requested.
     */
    private TripExportContract.TripExportView view;

    /**
     * 构建TripExportModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public TripExportModule(TripExportContract.TripExportView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public TripExportContract.TripExportView provideTripExportView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public TripExportContract.TripExportModel provideTripExportModel(TripExportModel model) {
        return model;
    }
}
