/*
 * Creates MyWaitActiveDiscountCardListPresenter objects for dependency injection. get builds a new
 * presenter from the model and view providers and then runs the stored members injector on it. Any
 * fields that injector sets are filled only after the constructor returns, so they are still null
 * while the constructor runs. create is a static wrapper around the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.MyWaitActiveDiscountCardListContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyWaitActiveDiscountCardListPresenter_Factory implements Factory<MyWaitActiveDiscountCardListPresenter> {
    private final MembersInjector<MyWaitActiveDiscountCardListPresenter> myWaitActiveDiscountCardListPresenterMembersInjector;

    private final Provider<MyWaitActiveDiscountCardListContract.Model> modelProvider;

    private final Provider<MyWaitActiveDiscountCardListContract.View> rootViewProvider;

    public MyWaitActiveDiscountCardListPresenter_Factory(MembersInjector<MyWaitActiveDiscountCardListPresenter> myWaitActiveDiscountCardListPresenterMembersInjector, Provider<MyWaitActiveDiscountCardListContract.Model> modelProvider, Provider<MyWaitActiveDiscountCardListContract.View> rootViewProvider) {
        this.myWaitActiveDiscountCardListPresenterMembersInjector = myWaitActiveDiscountCardListPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public MyWaitActiveDiscountCardListPresenter get() {
        // Each call asks both providers again and returns a distinct presenter, because this
        // factory caches nothing.
        return MembersInjectors.injectMembers(
                myWaitActiveDiscountCardListPresenterMembersInjector,
                new MyWaitActiveDiscountCardListPresenter(
                        modelProvider.get(), rootViewProvider.get()));
    }

    public static Factory<MyWaitActiveDiscountCardListPresenter> create(
            MembersInjector<MyWaitActiveDiscountCardListPresenter>
                    myWaitActiveDiscountCardListPresenterMembersInjector,
            Provider<MyWaitActiveDiscountCardListContract.Model> modelProvider,
            Provider<MyWaitActiveDiscountCardListContract.View> rootViewProvider) {
        return new MyWaitActiveDiscountCardListPresenter_Factory(
                myWaitActiveDiscountCardListPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
