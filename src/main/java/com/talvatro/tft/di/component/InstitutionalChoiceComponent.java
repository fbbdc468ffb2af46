/*
 * Activity-scoped Dagger component that injects InstitutionalChoiceActivity using
 * InstitutionalChoiceModule and the bindings exported by AppComponent.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.InstitutionalChoiceModule;
import com.talvatro.tft.mvp.ui.activity.InstitutionalChoiceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = InstitutionalChoiceModule.class, dependencies = AppComponent.class)
public interface InstitutionalChoiceComponent {
    /**
     * Assigns the activity's injected fields, which are unset before this call.
     */
    void inject(InstitutionalChoiceActivity activity);
}
