/*
 * Produces a DealingDetailModel on each get. It builds the model with a repository manager from
 * its provider and then runs the members injector over it to set the Gson and Application fields.
 * Fields can only be filled after construction, which fixes the order. Nothing is cached here.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DealingDetailModel_Factory implements Factory<DealingDetailModel> {
    private final MembersInjector<DealingDetailModel> dealingDetailModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public DealingDetailModel_Factory(
            MembersInjector<DealingDetailModel> dealingDetailModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.dealingDetailModelMembersInjector = dealingDetailModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    /**
     * Every call makes a new model, so holding one model per activity depends on the caller
     * keeping the first instance.
     */
    @Override
    public DealingDetailModel get() {
        return MembersInjectors.injectMembers(
                dealingDetailModelMembersInjector, new DealingDetailModel(repositoryManagerProvider.get()));
    }

    /**
     * Only stores the injector and the provider in a new factory; no model is built until get is
     * called.
     */
    public static Factory<DealingDetailModel> create(
            MembersInjector<DealingDetailModel> dealingDetailModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new DealingDetailModel_Factory(dealingDetailModelMembersInjector, repositoryManagerProvider);
    }
}
