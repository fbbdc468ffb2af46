/*
 * Dagger component for ConfirmRealNameActivity that merges ConfirmRealNameModule with
 * AppComponent's exposed bindings under activity scope.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.ConfirmRealNameModule;
import com.talvatro.tft.mvp.contract.ConfirmRealNameContract;
import com.talvatro.tft.mvp.ui.activity.ConfirmRealNameActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ConfirmRealNameModule.class, dependencies = AppComponent.class)
public interface ConfirmRealNameComponent {
    void inject(ConfirmRealNameActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ConfirmRealNameContract.View view);

        Builder appComponent(AppComponent appComponent);

        ConfirmRealNameComponent build();
    }
}
