/*
 * Dagger component for IssueInvoiceHistoryActivity. The caller passes the contract view and the
 * AppComponent to the builder, calls build, and then uses inject to populate the activity.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.IssueInvoiceHistoryModule;
import com.talvatro.tft.mvp.contract.IssueInvoiceHistoryContract;
import com.talvatro.tft.mvp.ui.activity.IssueInvoiceHistoryActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = IssueInvoiceHistoryModule.class, dependencies = AppComponent.class)
public interface IssueInvoiceHistoryComponent {
    /**
     * Populates the activity's injected fields from IssueInvoiceHistoryModule and AppComponent's
     * bindings.
     */
    void inject(IssueInvoiceHistoryActivity activity);

    /**
     * Builder used in place of the default one, so that a view can be bound.
     */
    @Component.Builder
    interface Builder {
        /**
         * The argument becomes the IssueInvoiceHistoryContract.View binding for this graph.
         */
        @BindsInstance
        Builder view(IssueInvoiceHistoryContract.View view);

        /**
         * Must be set before build, or build fails.
         */
        Builder appComponent(AppComponent appComponent);

        IssueInvoiceHistoryComponent build();
    }
}
