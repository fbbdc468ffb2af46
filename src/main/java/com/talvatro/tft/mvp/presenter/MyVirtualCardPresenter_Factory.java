/*
 * Builds MyVirtualCardPresenter instances for dependency injection. get asks each of the five
 * providers for a value and passes them to the constructor in the order model, view, error
 * handler, app manager, application. It then hands the new object and the stored members injector
 * to MembersInjectors.injectMembers and returns the result. Each call to get makes a new
 * presenter, and create is a static shortcut for the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

public final class MyVirtualCardPresenter_Factory implements Factory<MyVirtualCardPresenter> {
    /**
     * Kept apart from the constructor providers because it runs only after the constructor has
     * finished, so anything it sets is not yet visible inside the constructor.
     */
    private final MembersInjector<MyVirtualCardPresenter> myVirtualCardPresenterMembersInjector;

    private final Provider<CardContract.Model> modelProvider;

    private final Provider<CardContract.MyVirtualCardView> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<Application> applicationProvider;

    public MyVirtualCardPresenter_Factory(MembersInjector<MyVirtualCardPresenter> myVirtualCardPresenterMembersInjector, Provider<CardContract.Model> modelProvider, Provider<CardContract.MyVirtualCardView> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        this.myVirtualCardPresenterMembersInjector = myVirtualCardPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyVirtualCardPresenter get() {
        // All five providers are asked again on every call, and this factory caches nothing
        // between calls.
        return MembersInjectors.injectMembers(
                myVirtualCardPresenterMembersInjector,
                new MyVirtualCardPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), appManagerProvider.get(), applicationProvider.get()));
    }

    public static Factory<MyVirtualCardPresenter> create(MembersInjector<MyVirtualCardPresenter> myVirtualCardPresenterMembersInjector, Provider<CardContract.Model> modelProvider, Provider<CardContract.MyVirtualCardView> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        return new MyVirtualCardPresenter_Factory(myVirtualCardPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, appManagerProvider, applicationProvider);
    }
}
