/*
 * Dagger component that supplies FingerprintLoginActivity's injected fields from
 * FingerprintLoginActivityModule together with the bindings exposed by AppComponent.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.FingerprintLoginActivityModule;
import com.talvatro.tft.mvp.ui.activity.FingerprintLoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * The AppComponent must be handed to the generated builder, or build fails.
 */
@ActivityScope
@Component(modules = FingerprintLoginActivityModule.class, dependencies = AppComponent.class)
public interface FingerprintLoginActivityComponent {
    /**
     * Members injection into the given activity.
     */
    void inject(FingerprintLoginActivity activity);
}
