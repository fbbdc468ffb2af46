/*
 * Provides ApplyMobileModel instances for the dependency graph. get() constructs the model with an
 * IRepositoryManager taken from its provider, then hands it to the members injector to set its
 * Gson and Application fields. It returns the same populated instance, and every call produces a
 * new model. create() is a static form of the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplyMobileModel_Factory implements Factory<ApplyMobileModel> {
    private final MembersInjector<ApplyMobileModel> applyMobileModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ApplyMobileModel_Factory(
            MembersInjector<ApplyMobileModel> applyMobileModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.applyMobileModelMembersInjector = applyMobileModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ApplyMobileModel get() {
        // The provider is read on each get(), so each model receives whatever repository manager
        // the provider returns at that moment.
        return MembersInjectors.injectMembers(
                applyMobileModelMembersInjector, new ApplyMobileModel(repositoryManagerProvider.get()));
    }

    public static Factory<ApplyMobileModel> create(
            MembersInjector<ApplyMobileModel> applyMobileModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ApplyMobileModel_Factory(applyMobileModelMembersInjector, repositoryManagerProvider);
    }
}
