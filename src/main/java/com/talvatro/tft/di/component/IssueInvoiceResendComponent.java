/*
 * Dagger component for IssueInvoiceResendActivity: its builder binds the contract view and takes
 * the AppComponent, and inject fills the activity from IssueInvoiceResendModule and AppComponent.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.IssueInvoiceResendModule;
import com.talvatro.tft.mvp.contract.IssueInvoiceResendContract;
import com.talvatro.tft.mvp.ui.activity.IssueInvoiceResendActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = IssueInvoiceResendModule.class, dependencies = AppComponent.class)
public interface IssueInvoiceResendComponent {
    /**
     * Call on the activity after build to assign its injected fields.
     */
    void inject(IssueInvoiceResendActivity activity);

    /**
     * Declared builder that replaces Dagger's generated default.
     */
    @Component.Builder
    interface Builder {
        /**
         * The passed object is what any request for IssueInvoiceResendContract.View in this graph
         * receives.
         */
        @BindsInstance
        Builder view(IssueInvoiceResendContract.View view);

        /**
         * Required; build fails if it is missing.
         */
        Builder appComponent(AppComponent appComponent);

        IssueInvoiceResendComponent build();
    }
}
