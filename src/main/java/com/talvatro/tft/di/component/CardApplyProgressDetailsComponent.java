/*
 * Activity-scoped Dagger component for CardApplyProgressDetailsActivity; the builder receives the
 * contract View and AppComponent, then CardApplyProgressDetailsModule supplies the bindings
 * injected into the activity.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.CardApplyProgressDetailsModule;
import com.talvatro.tft.mvp.contract.CardApplyProgressDetailsContract;
import com.talvatro.tft.mvp.ui.activity.CardApplyProgressDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = CardApplyProgressDetailsModule.class)
public interface CardApplyProgressDetailsComponent {

    void inject(CardApplyProgressDetailsActivity activity);

    @Component.Builder
    interface Builder{
        /**
         * Puts this View in the graph for anything that needs
         * CardApplyProgressDetailsContract.View; it must be called with a non-null value.
         */
        @BindsInstance
        Builder view(CardApplyProgressDetailsContract.View view);

        /**
         * Required; build() throws IllegalStateException without it.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger instantiates CardApplyProgressDetailsModule itself, as the builder has no setter
         * for it.
         */
        CardApplyProgressDetailsComponent build();
    }
}
