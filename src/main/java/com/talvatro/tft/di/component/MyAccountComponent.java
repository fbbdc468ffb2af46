/*
 * Dagger component under ActivityScope that draws on AppComponent and MyAccountModule to fill the
 * injected members of an AmazedAccountActivity through its single inject method.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.MyAccountModule;
import com.talvatro.tft.mvp.ui.activity.AmazedAccountActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MyAccountModule.class, dependencies = AppComponent.class)
public interface MyAccountComponent {
    void inject(AmazedAccountActivity activity);
}
