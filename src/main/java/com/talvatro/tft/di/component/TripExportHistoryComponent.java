/*
 * Dagger component that sets TripExportHistoryActivity's @Inject members from
 * TripExportHistoryModule and the objects exposed by AppComponent. Its generated builder takes the
 * AppComponent, and each built component keeps one copy of each @ActivityScope binding.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.TripExportHistoryModule;
import com.talvatro.tft.mvp.ui.activity.TripExportHistoryActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * ================================================
 * TODO 出行报告
 * <p>
 * ================================================
 */
@ActivityScope
@Component(modules = TripExportHistoryModule.class, dependencies = AppComponent.class)
public interface TripExportHistoryComponent {
    void inject(TripExportHistoryActivity activity);
}
