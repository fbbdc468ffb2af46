/*
 * Dagger component that injects SetTpIdCardVerifyActivity from SetTpIdCardVerifyModule and
 * AppComponent, receiving the SetTpIdCardVerifyContract.View through a custom builder before the
 * activity's fields are filled.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.SetTpIdCardVerifyModule;
import com.talvatro.tft.mvp.contract.SetTpIdCardVerifyContract;
import com.talvatro.tft.mvp.ui.activity.SetTpIdCardVerifyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SetTpIdCardVerifyModule.class, dependencies = AppComponent.class)
public interface SetTpIdCardVerifyComponent {
    void inject(SetTpIdCardVerifyActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view instance directly into the activity-scoped graph; build() throws if
         * it or AppComponent was never supplied.
         */
        @BindsInstance
        Builder view(SetTpIdCardVerifyContract.View view);

        Builder appComponent(AppComponent appComponent);

        SetTpIdCardVerifyComponent build();

    }
}
