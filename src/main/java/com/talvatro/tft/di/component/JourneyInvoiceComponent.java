/*
 * Fragment-scoped Dagger component for JourneyInvoiceFragment; the builder takes the contract view
 * and the AppComponent, and inject fills the fragment from JourneyInvoiceModule and AppComponent.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.JourneyInvoiceModule;
import com.talvatro.tft.mvp.contract.JourneyInvoiceContract;
import com.talvatro.tft.mvp.ui.fragment.JourneyInvoiceFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = JourneyInvoiceModule.class, dependencies = AppComponent.class)
public interface JourneyInvoiceComponent {
    /**
     * Assigns the fragment's injected fields once the component is built.
     */
    void inject(JourneyInvoiceFragment fragment);

    /**
     * Custom builder that enables view binding.
     */
    @Component.Builder
    interface Builder {
        /**
         * The argument is injectable as JourneyInvoiceContract.View inside this graph.
         */
        @BindsInstance
        Builder view(JourneyInvoiceContract.View view);

        /**
         * Mandatory dependency; build fails if unset.
         */
        Builder appComponent(AppComponent appComponent);

        JourneyInvoiceComponent build();
    }
}
