/*
 * Creates ApplyCardRechargeModel instances for dependency injection. get() constructs the model
 * with an IRepositoryManager from its provider, then runs the members injector over it to set the
 * Gson and Application fields. It returns the now-populated model, and each call builds a new one.
 * create() is a static wrapper around the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplyCardRechargeModel_Factory implements Factory<ApplyCardRechargeModel> {
    private final MembersInjector<ApplyCardRechargeModel> applyCardRechargeModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ApplyCardRechargeModel_Factory(
            MembersInjector<ApplyCardRechargeModel> applyCardRechargeModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.applyCardRechargeModelMembersInjector = applyCardRechargeModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ApplyCardRechargeModel get() {
        // The repository manager is supplied through the constructor, which forwards it to
        // BaseAdModel before any field is injected.
        return MembersInjectors.injectMembers(
                applyCardRechargeModelMembersInjector,
                new ApplyCardRechargeModel(repositoryManagerProvider.get()));
    }

    public static Factory<ApplyCardRechargeModel> create(
            MembersInjector<ApplyCardRechargeModel> applyCardRechargeModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ApplyCardRechargeModel_Factory(
                applyCardRechargeModelMembersInjector, repositoryManagerProvider);
    }
}
