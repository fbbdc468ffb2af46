/*
 * Produces ApplyCardIntroductionModel instances for the dependency graph. get() first builds the
 * model with an IRepositoryManager taken from its provider. It then lets the members injector set
 * the model's Gson and Application fields and returns the same object. Every get() call yields a
 * new model, and the static create() just calls the constructor with the same two arguments.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplyCardIntroductionModel_Factory implements Factory<ApplyCardIntroductionModel> {
    private final MembersInjector<ApplyCardIntroductionModel> applyCardIntroductionModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ApplyCardIntroductionModel_Factory(
            MembersInjector<ApplyCardIntroductionModel> applyCardIntroductionModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.applyCardIntroductionModelMembersInjector = applyCardIntroductionModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ApplyCardIntroductionModel get() {
        // Field injection must follow construction, because the fields only exist on an instance
        // that has already been built.
        return MembersInjectors.injectMembers(
                applyCardIntroductionModelMembersInjector,
                new ApplyCardIntroductionModel(repositoryManagerProvider.get()));
    }

    public static Factory<ApplyCardIntroductionModel> create(
            MembersInjector<ApplyCardIntroductionModel> applyCardIntroductionModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ApplyCardIntroductionModel_Factory(
                applyCardIntroductionModelMembersInjector, repositoryManagerProvider);
    }
}
