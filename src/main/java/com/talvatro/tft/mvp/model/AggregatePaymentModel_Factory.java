/*
 * Builds AggregatePaymentModel instances for dependency injection. get() takes an
 * IRepositoryManager from its provider and passes it to the model's constructor. It then hands the
 * new model to a members injector, which fills the injected fields before the model is returned.
 * Each get() call builds a fresh model, and create() is a static shortcut to the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AggregatePaymentModel_Factory implements Factory<AggregatePaymentModel> {
    private final MembersInjector<AggregatePaymentModel> aggregatePaymentModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public AggregatePaymentModel_Factory(
            MembersInjector<AggregatePaymentModel> aggregatePaymentModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.aggregatePaymentModelMembersInjector = aggregatePaymentModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public AggregatePaymentModel get() {
        // Constructor injection happens first, so the injected fields are still unset while the
        // model's constructor runs.
        return MembersInjectors.injectMembers(
                aggregatePaymentModelMembersInjector,
                new AggregatePaymentModel(repositoryManagerProvider.get()));
    }

    public static Factory<AggregatePaymentModel> create(
            MembersInjector<AggregatePaymentModel> aggregatePaymentModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new AggregatePaymentModel_Factory(
                aggregatePaymentModelMembersInjector, repositoryManagerProvider);
    }
}
