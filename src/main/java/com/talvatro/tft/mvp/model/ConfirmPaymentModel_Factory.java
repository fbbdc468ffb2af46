/*
 * Supplies ConfirmPaymentModel instances. get builds the model with the repository manager from
 * its provider and then applies the members injector, so construction always comes before field
 * injection. The static create wraps the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A provider of {@link ConfirmPaymentModel} with constructor-injected dependencies.
 *
 * @see Factory
 */
@SuppressWarnings({
        "rawtypes",
        "unchecked",
        "WeakerAccess"
})
public final class ConfirmPaymentModel_Factory implements Factory<ConfirmPaymentModel> {
    // Injector that sets the Gson and Application fields on each new model.
    private final MembersInjector<ConfirmPaymentModel> confirmPaymentModelMembersInjector;
    // Asked on every get call for the manager passed to the model's constructor.
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ConfirmPaymentModel_Factory(
            MembersInjector<ConfirmPaymentModel> confirmPaymentModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.confirmPaymentModelMembersInjector = confirmPaymentModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ConfirmPaymentModel get() {
        // A new model is built per call; injectMembers fills its fields and returns the same
        // instance.
        return MembersInjectors.injectMembers(
                confirmPaymentModelMembersInjector,
                new ConfirmPaymentModel(repositoryManagerProvider.get()));
    }

    public static Factory<ConfirmPaymentModel> create(
            MembersInjector<ConfirmPaymentModel> confirmPaymentModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ConfirmPaymentModel_Factory(
                confirmPaymentModelMembersInjector, repositoryManagerProvider);
    }
}
