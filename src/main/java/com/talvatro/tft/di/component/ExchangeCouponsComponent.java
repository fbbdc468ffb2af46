/*
 * Dagger component for ExchangeCouponsActivity. Its builder takes the contract view and the
 * AppComponent, and inject then fills the activity from ExchangeCouponsModule and AppComponent's
 * bindings.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.ExchangeCouponsModule;
import com.talvatro.tft.mvp.contract.ExchangeCouponsContract;
import com.talvatro.tft.mvp.ui.activity.ExchangeCouponsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ExchangeCouponsModule.class, dependencies = AppComponent.class)
public interface ExchangeCouponsComponent {

    /**
     * Call after build; it assigns the activity's injected fields.
     */
    void inject(ExchangeCouponsActivity activity);

    /**
     * Replaces Dagger's default builder so that the view object itself can enter the graph.
     */
    @Component.Builder
    interface Builder {
        /**
         * The given view becomes a binding that anything in this graph can request as
         * ExchangeCouponsContract.View.
         */
        @BindsInstance
        Builder view(ExchangeCouponsContract.View view);

        /**
         * Required dependency; build fails if it was never set.
         */
        Builder appComponent(AppComponent appComponent);

        ExchangeCouponsComponent build();
    }
}
