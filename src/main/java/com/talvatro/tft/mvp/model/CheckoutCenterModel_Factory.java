/*
 * Supplies CheckoutCenterModel instances. get constructs the model from the repository manager
 * provider and then runs the members injector, so field injection always follows construction. The
 * static create is a shorthand for the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A provider of {@link CheckoutCenterModel} with constructor-injected dependencies.
 *
 * @see Factory
 */
@SuppressWarnings({
        "rawtypes",
        "unchecked",
        "WeakerAccess"
})
public final class CheckoutCenterModel_Factory implements Factory<CheckoutCenterModel> {
    // Sets the model's Gson and Application fields after it is built.
    private final MembersInjector<CheckoutCenterModel> checkoutCenterModelMembersInjector;
    // Read on each get call for the manager given to the model's constructor.
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public CheckoutCenterModel_Factory(
            MembersInjector<CheckoutCenterModel> checkoutCenterModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.checkoutCenterModelMembersInjector = checkoutCenterModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CheckoutCenterModel get() {
        // Each call yields a fresh model; injectMembers returns the instance it filled.
        return MembersInjectors.injectMembers(
                checkoutCenterModelMembersInjector,
                new CheckoutCenterModel(repositoryManagerProvider.get()));
    }

    public static Factory<CheckoutCenterModel> create(
            MembersInjector<CheckoutCenterModel> checkoutCenterModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new CheckoutCenterModel_Factory(
                checkoutCenterModelMembersInjector, repositoryManagerProvider);
    }
}
