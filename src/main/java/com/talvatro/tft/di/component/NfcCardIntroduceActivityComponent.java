/*
 * Dagger component that fills NfcCardIntroduceActivity's @Inject members from
 * NfcCardIntroduceActivityModule and AppComponent, caching activity-scoped bindings per component
 * instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.NfcCardIntroduceActivityModule;
import com.talvatro.tft.mvp.ui.activity.NfcCardIntroduceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NfcCardIntroduceActivityModule.class, dependencies = AppComponent.class)
public interface NfcCardIntroduceActivityComponent {
    void inject(NfcCardIntroduceActivity activity);
}
