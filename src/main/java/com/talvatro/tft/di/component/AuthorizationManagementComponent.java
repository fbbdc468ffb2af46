/*
 * Activity-scoped Dagger component for AuthorizationManagementActivity; the builder receives the
 * contract View and AppComponent, and AuthorizationManagementModule supplies the other bindings
 * injected into the activity.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.AuthorizationManagementModule;
import com.talvatro.tft.mvp.contract.AuthorizationManagementContract;
import com.talvatro.tft.mvp.ui.activity.AuthorizationManagementActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AuthorizationManagementModule.class)
public interface AuthorizationManagementComponent {

    void inject(AuthorizationManagementActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes this View the instance returned wherever AuthorizationManagementContract.View is
         * needed; required and non-null.
         */
        @BindsInstance
        Builder view(AuthorizationManagementContract.View view);

        /**
         * Required as well; build() throws IllegalStateException if it is absent.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * No setter for AuthorizationManagementModule, so Dagger instantiates it.
         */
        AuthorizationManagementComponent build();
    }
}
