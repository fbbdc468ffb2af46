/*
 * Dagger component that injects QuickPaymentActivity; QuickPaymentModule and AppComponent supply
 * the bindings, and the builder takes the QuickPaymentContract.View.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.QuickPaymentModule;
import com.talvatro.tft.mvp.contract.QuickPaymentContract;
import com.talvatro.tft.mvp.ui.activity.QuickPaymentActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = QuickPaymentModule.class, dependencies = AppComponent.class)
public interface QuickPaymentComponent {
    void inject(QuickPaymentActivity activity);

    @Component.Builder
    interface Builder{
        /**
         * Places the given view straight into the graph for the module to consume; call this and
         * appComponent before build(), or the generated builder throws.
         */
        @BindsInstance
        Builder view(QuickPaymentContract.View view);

        Builder appComponent(AppComponent appComponent);

        QuickPaymentComponent build();
    }

}
