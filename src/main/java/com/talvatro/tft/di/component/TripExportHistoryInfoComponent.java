/*
 * Dagger component that sets TripExportHistoryInfoActivity's @Inject members from
 * TripExportHistoryInfoModule and the objects exposed by AppComponent. Its generated builder takes
 * the AppComponent, and each built component keeps one copy of each @ActivityScope binding.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.TripExportHistoryInfoModule;
import com.talvatro.tft.mvp.ui.activity.TripExportHistoryInfoActivity;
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
@Component(modules = TripExportHistoryInfoModule.class, dependencies = AppComponent.class)
public interface TripExportHistoryInfoComponent {
    void inject(TripExportHistoryInfoActivity activity);
}
