/*
 * Dagger component for IssueInvoiceDetailActivity. The builder receives the contract view and the
 * AppComponent in either order, build creates the graph, and inject then fills the activity.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.IssueInvoiceDetailModule;
import com.talvatro.tft.mvp.contract.IssueInvoiceDetailContract;
import com.talvatro.tft.mvp.ui.activity.IssueInvoiceDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = IssueInvoiceDetailModule.class, dependencies = AppComponent.class)
public interface IssueInvoiceDetailComponent {

    /**
     * Runs members injection on the activity and assigns each of its injected fields.
     */
    void inject(IssueInvoiceDetailActivity activity);

    /**
     * Custom builder that lets the caller supply the view instance.
     */
    @Component.Builder
    interface Builder {
        /**
         * Makes the passed view injectable as IssueInvoiceDetailContract.View within this
         * component.
         */
        @BindsInstance
        Builder view(IssueInvoiceDetailContract.View view);

        /**
         * Required before build, which otherwise fails.
         */
        Builder appComponent(AppComponent appComponent);

        IssueInvoiceDetailComponent build();
    }
}
