/*
 * Fragment-scoped Dagger component for AuthorizationDialogFragment; the builder takes the contract
 * View and AppComponent, and AuthorizationDialogModule supplies the other bindings used during
 * injection.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.AuthorizationDialogModule;
import com.talvatro.tft.mvp.contract.AuthorizationDialogContract;
import com.talvatro.tft.mvp.ui.fragment.AuthorizationDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = AuthorizationDialogModule.class)
public interface AuthorizationDialogComponent {

    void inject(AuthorizationDialogFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied View for anything depending on AuthorizationDialogContract.View; it
         * must be set and cannot be null.
         */
        @BindsInstance
        Builder view(AuthorizationDialogContract.View view);

        /**
         * Without this, build() throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * AuthorizationDialogModule gets no setter, so Dagger has to construct it alone.
         */
        AuthorizationDialogComponent build();
    }
}
