/*
 * Activity-scoped Dagger component for AuthorizationDetailActivity; the builder receives the
 * activity's contract View and AppComponent, then AuthorizationDetailModule fills in the remaining
 * bindings for injection.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.AuthorizationDetailModule;
import com.talvatro.tft.mvp.contract.AuthorizationDetailContract;
import com.talvatro.tft.mvp.ui.activity.AuthorizationDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AuthorizationDetailModule.class)
public interface AuthorizationDetailComponent {

    void inject(AuthorizationDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AuthorizationDetailContract.View view);

        /**
         * Must be called before build(), which otherwise throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger creates AuthorizationDetailModule itself, since the builder has no setter for it.
         */
        AuthorizationDetailComponent build();
    }
}
