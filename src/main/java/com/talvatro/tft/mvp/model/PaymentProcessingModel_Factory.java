/*
 * Builds a new PaymentProcessingModel for Dagger on each get call. It constructs the model with a
 * repository manager taken from the provider, then passes it to the members injector so its Gson
 * and Application fields are set before it is returned. Both collaborators are fixed when the
 * factory is created.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentProcessingModel_Factory implements Factory<PaymentProcessingModel> {
    private final MembersInjector<PaymentProcessingModel> paymentProcessingModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public PaymentProcessingModel_Factory(
            MembersInjector<PaymentProcessingModel> paymentProcessingModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.paymentProcessingModelMembersInjector = paymentProcessingModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public PaymentProcessingModel get() {
        // The provider is asked for the repository manager on every call, and the model is built
        // before injection because the injector writes into an existing object. The instance
        // returned is that same, now fully injected, object.
        return MembersInjectors.injectMembers(
                paymentProcessingModelMembersInjector,
                new PaymentProcessingModel(repositoryManagerProvider.get()));
    }

    /**
     * This only stores the two arguments, and nothing is constructed until get is called.
     */
    public static Factory<PaymentProcessingModel> create(
            MembersInjector<PaymentProcessingModel> paymentProcessingModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new PaymentProcessingModel_Factory(
                paymentProcessingModelMembersInjector, repositoryManagerProvider);
    }
}
