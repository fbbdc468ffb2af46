/*
 * Activity-scoped Dagger component for BaseWebActivity; the builder takes the contract View and
 * AppComponent, while BaseWebModule provides the remaining bindings.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.BaseWebModule;
import com.talvatro.tft.mvp.contract.BaseWebContract;
import com.talvatro.tft.mvp.ui.activity.BaseWebActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BaseWebModule.class)
public interface BaseWebComponent {

    void inject(BaseWebActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given View so BaseWebModule providers can receive it; it is required and null
         * is refused.
         */
        @BindsInstance
        Builder view(BaseWebContract.View view);

        /**
         * build() throws IllegalStateException if this was not called.
         */
        Builder appComponent(AppComponent appComponent);

        BaseWebComponent build();
    }
}
