/*
 * Builds BindBankCardPresenter instances for the dependency graph: get pulls a fresh value from
 * each provider, passes them to the presenter constructor in model, view, error handler, app
 * manager, application order, and then runs the members injector on the new object before
 * returning it. Each get call creates a new presenter; the factory keeps only the providers and
 * the injector, so any reuse of dependencies depends on what the providers return.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.PersonalContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

public final class BindBankCardPresenter_Factory implements Factory<BindBankCardPresenter> {
    /**
     * Applied after construction, so any field or method injection on the presenter works on a
     * fully constructed object.
     */
    private final MembersInjector<BindBankCardPresenter> bindBankCardPresenterMembersInjector;
    private final Provider<PersonalContract.Model> modelProvider;
    private final Provider<PersonalContract.BindBankCardView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Stores the providers unchanged; none of them is queried until get is called.
     */
    public BindBankCardPresenter_Factory(
            MembersInjector<BindBankCardPresenter> bindBankCardPresenterMembersInjector,
            Provider<PersonalContract.Model> modelProvider,
            Provider<PersonalContract.BindBankCardView> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<Application> applicationProvider) {
        this.bindBankCardPresenterMembersInjector = bindBankCardPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public BindBankCardPresenter get() {
        // injectMembers returns the same instance it injected, and that instance is what get hands
        // back.
        return MembersInjectors.injectMembers(
                bindBankCardPresenterMembersInjector,
                new BindBankCardPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        rxErrorHandlerProvider.get(),
                        appManagerProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Static entry point returning the factory typed as Factory. It is equivalent to calling the
     * constructor with the same arguments in the same order.
     */
    public static Factory<BindBankCardPresenter> create(
            MembersInjector<BindBankCardPresenter> bindBankCardPresenterMembersInjector,
            Provider<PersonalContract.Model> modelProvider,
            Provider<PersonalContract.BindBankCardView> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<Application> applicationProvider) {
        return new BindBankCardPresenter_Factory(
                bindBankCardPresenterMembersInjector,
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider);
    }
}
