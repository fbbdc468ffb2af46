/*
 * Dagger component for IssueInvoiceActivity, built through a custom builder that takes the
 * contract view and the AppComponent before inject fills the activity.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.IssueInvoiceModule;
import com.talvatro.tft.mvp.contract.IssueInvoiceContract;
import com.talvatro.tft.mvp.ui.activity.IssueInvoiceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = IssueInvoiceModule.class, dependencies = AppComponent.class)
public interface IssueInvoiceComponent {
    /**
     * Invoke after build; it assigns the activity's injected fields.
     */
    void inject(IssueInvoiceActivity activity);

    /**
     * Custom builder, so the view instance can be bound directly.
     */
    @Component.Builder
    interface Builder {
        /**
         * Bound as IssueInvoiceContract.View for anything in this graph that asks for it.
         */
        @BindsInstance
        Builder view(IssueInvoiceContract.View view);

        /**
         * Mandatory; build fails without it.
         */
        Builder appComponent(AppComponent appComponent);

        IssueInvoiceComponent build();
    }
}
