/*
 * Dagger component under ActivityScope that draws on AppComponent and MyDealingModule to fill a
 * MyDealingActivity's injected members through its one inject method.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.MyDealingModule;
import com.talvatro.tft.mvp.ui.activity.MyDealingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MyDealingModule.class, dependencies = AppComponent.class)
public interface MyDealingComponent {
    void inject(MyDealingActivity activity);
}
