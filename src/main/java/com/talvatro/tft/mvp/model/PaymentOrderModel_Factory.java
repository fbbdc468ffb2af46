/*
 * Builds a new PaymentOrderModel for Dagger on each get call, in two steps. First it constructs
 * the model with a repository manager taken from the provider, then it hands that object to the
 * members injector so the injector can set its injected fields. The injector and the provider are
 * fixed when the factory is created.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentOrderModel_Factory implements Factory<PaymentOrderModel> {
    private final MembersInjector<PaymentOrderModel> paymentOrderModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public PaymentOrderModel_Factory(
            MembersInjector<PaymentOrderModel> paymentOrderModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.paymentOrderModelMembersInjector = paymentOrderModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public PaymentOrderModel get() {
        // The model has to exist before the injector can write into it, so construction comes
        // first. MembersInjectors.injectMembers returns that same instance, so callers never
        // receive a model whose fields are still unset.
        return MembersInjectors.injectMembers(
                paymentOrderModelMembersInjector, new PaymentOrderModel(repositoryManagerProvider.get()));
    }

    /**
     * This only wraps the two arguments, and no model is built until get is called.
     */
    public static Factory<PaymentOrderModel> create(
            MembersInjector<PaymentOrderModel> paymentOrderModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new PaymentOrderModel_Factory(paymentOrderModelMembersInjector, repositoryManagerProvider);
    }
}
