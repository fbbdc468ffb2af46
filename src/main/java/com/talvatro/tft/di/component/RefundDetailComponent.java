/*
 * Dagger component that injects RefundDetailActivity from RefundDetailModule and AppComponent,
 * keeping activity-scoped bindings to one instance per component.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.RefundDetailModule;
import com.talvatro.tft.mvp.ui.activity.RefundDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = RefundDetailModule.class, dependencies = AppComponent.class)
public interface RefundDetailComponent {
    void inject(RefundDetailActivity detailActivity);

}
