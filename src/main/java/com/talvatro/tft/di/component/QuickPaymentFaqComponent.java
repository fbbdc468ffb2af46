/*
 * Dagger component for QuickPaymentFaqActivity, built from QuickPaymentFaqModule plus
 * AppComponent, with the activity-scoped graph receiving its contract view through the builder.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.QuickPaymentFaqModule;
import com.talvatro.tft.mvp.contract.QuickPaymentFaqContract;
import com.talvatro.tft.mvp.ui.activity.QuickPaymentFaqActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = QuickPaymentFaqModule.class, dependencies = AppComponent.class)
public interface QuickPaymentFaqComponent {
    void inject(QuickPaymentFaqActivity activity);

    @Component.Builder
    interface Builder{
        /**
         * The view handed in here is the QuickPaymentFaqContract.View every dependent binding
         * receives; build() rejects a builder where it or AppComponent is missing.
         */
        @BindsInstance
        Builder view(QuickPaymentFaqContract.View view);

        Builder appComponent(AppComponent appComponent);

        QuickPaymentFaqComponent build();
    }

}
