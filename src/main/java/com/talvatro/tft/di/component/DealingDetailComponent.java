/*
 * One component type injects two screens, DealingDetailActivity and DealingRefundDetailActivity,
 * both from the same DealingDetailModule and AppComponent bindings.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.DealingDetailModule;
import com.talvatro.tft.mvp.ui.activity.DealingDetailActivity;
import com.talvatro.tft.mvp.ui.activity.DealingRefundDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * No builder is declared, so Dagger generates a default one with setters for AppComponent and the
 * module.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = DealingDetailModule.class)
public interface DealingDetailComponent {

    void inject(DealingDetailActivity activity);

    void inject(DealingRefundDetailActivity activity);
}
