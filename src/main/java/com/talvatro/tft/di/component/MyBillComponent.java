/*
 * Dagger component under ActivityScope that draws on AppComponent and MyBillModule to fill a
 * MyBillActivity's injected members through its one inject method.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.MyBillModule;
import com.talvatro.tft.mvp.ui.activity.MyBillActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MyBillModule.class, dependencies = AppComponent.class)
public interface MyBillComponent {
    void inject(MyBillActivity activity);
}
