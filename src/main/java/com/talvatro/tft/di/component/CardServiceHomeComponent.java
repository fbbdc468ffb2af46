/*
 * Dagger component for CardServiceHomeActivity that combines CardServiceHomeModule with
 * AppComponent's exposed bindings under activity scope.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.CardServiceHomeModule;
import com.talvatro.tft.mvp.contract.CardServiceHomeContract;
import com.talvatro.tft.mvp.ui.activity.CardServiceHomeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CardServiceHomeModule.class, dependencies = AppComponent.class)
public interface CardServiceHomeComponent {
    void inject(CardServiceHomeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CardServiceHomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        CardServiceHomeComponent build();
    }
}
