/*
 * Dagger component that sets TripExportActivity's @Inject members from TripExportModule and
 * AppComponent. Its generated builder takes the AppComponent, and each built component keeps one
 * copy of each @ActivityScope binding.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.TripExportModule;
import com.talvatro.tft.mvp.ui.activity.TripExportActivity;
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
@Component(modules = TripExportModule.class, dependencies = AppComponent.class)
public interface TripExportComponent {
    void inject(TripExportActivity activity);
}
