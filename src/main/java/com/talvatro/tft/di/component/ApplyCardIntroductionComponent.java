/*
 * Dagger component that fills ApplyCardIntroductionActivity's injected members from
 * ApplyCardIntroductionModule and AppComponent.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.ApplyCardIntroductionModule;
import com.talvatro.tft.mvp.ui.activity.ApplyCardIntroductionActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ApplyCardIntroductionModule.class)
public interface ApplyCardIntroductionComponent {

    void inject(ApplyCardIntroductionActivity activity);
}
