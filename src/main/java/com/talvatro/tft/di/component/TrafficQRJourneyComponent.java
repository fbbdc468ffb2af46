/*
 * Dagger component whose single inject method sets TFTQRJourneyActivity's @Inject members from
 * TrafficQRJourneyModule and AppComponent. Each built component keeps one copy of each
 * @ActivityScope binding.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.TrafficQRJourneyModule;
import com.talvatro.tft.mvp.ui.activity.TFTQRJourneyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * TFTQRJourneyActivity 注入器
 */
@ActivityScope
@Component(modules = TrafficQRJourneyModule.class, dependencies = AppComponent.class)
public interface TrafficQRJourneyComponent {
    void inject(TFTQRJourneyActivity activity);

}
