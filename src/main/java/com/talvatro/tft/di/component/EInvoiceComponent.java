/*
 * Holds the dependency graph for EInvoiceActivity, built from EInvoiceModule and AppComponent
 * bindings, with the activity's view bound through the builder.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.EInvoiceModule;
import com.talvatro.tft.mvp.contract.EInvoiceContract;
import com.talvatro.tft.mvp.ui.activity.EInvoiceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EInvoiceModule.class)
public interface EInvoiceComponent {

    void inject(EInvoiceActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        EInvoiceComponent.Builder view(EInvoiceContract.View view);

        EInvoiceComponent.Builder appComponent(AppComponent appComponent);

        EInvoiceComponent build();
    }
}
