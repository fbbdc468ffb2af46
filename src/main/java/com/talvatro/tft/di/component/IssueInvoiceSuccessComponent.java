/*
 * Dagger component for IssueInvoiceSuccessActivity. The builder collects the contract view and the
 * AppComponent, build yields the component, and inject then sets the activity's dependencies.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.IssueInvoiceSuccessModule;
import com.talvatro.tft.mvp.contract.IssueInvoiceSuccessContract;
import com.talvatro.tft.mvp.ui.activity.IssueInvoiceSuccessActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = IssueInvoiceSuccessModule.class, dependencies = AppComponent.class)
public interface IssueInvoiceSuccessComponent {
    /**
     * Fills the activity's injected fields; call it before they are read.
     */
    void inject(IssueInvoiceSuccessActivity activity);

    /**
     * Explicit builder, so that a view instance can be placed in the graph.
     */
    @Component.Builder
    interface Builder {
        /**
         * Binds this exact instance as IssueInvoiceSuccessContract.View.
         */
        @BindsInstance
        Builder view(IssueInvoiceSuccessContract.View view);

        /**
         * Supplies the AppComponent's bindings; build fails without it.
         */
        Builder appComponent(AppComponent appComponent);

        IssueInvoiceSuccessComponent build();
    }
}
