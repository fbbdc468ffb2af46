/*
 * Dagger component that injects MyDealingParkDetailActivity using MyDealingParkDetailModule plus
 * whatever AppComponent exposes, with activity-scoped bindings kept for the life of one component
 * instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.MyDealingParkDetailModule;
import com.talvatro.tft.mvp.ui.activity.MyDealingParkDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MyDealingParkDetailModule.class, dependencies = AppComponent.class)
public interface MyDealingParkDetailComponent {
    void inject(MyDealingParkDetailActivity activity);
}
