/*
 * Dagger component that fills ModifyLoginPwdTipActivity's @Inject members from
 * ModifyLoginPwdTipModule and from what AppComponent exposes, caching activity-scoped bindings per
 * component instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.ModifyLoginPwdTipModule;
import com.talvatro.tft.mvp.ui.activity.ModifyLoginPwdTipActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ModifyLoginPwdTipModule.class, dependencies = AppComponent.class)
public interface ModifyLoginPwdTipComponent {
    void inject(ModifyLoginPwdTipActivity activity);
}
