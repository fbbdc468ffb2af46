/*
 * Produces DeleteCardModel instances. get asks the provider for a repository manager, builds the
 * model with it, and then passes the model to the members injector so its Gson and Application
 * fields are set before it is returned. The static create only calls the constructor with the same
 * injector and provider.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeleteCardModel_Factory implements Factory<DeleteCardModel> {
    private final MembersInjector<DeleteCardModel> deleteCardModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public DeleteCardModel_Factory(
            MembersInjector<DeleteCardModel> deleteCardModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.deleteCardModelMembersInjector = deleteCardModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public DeleteCardModel get() {
        // Every get builds a new model; the order matters because injection needs an existing
        // instance.
        return MembersInjectors.injectMembers(
                deleteCardModelMembersInjector, new DeleteCardModel(repositoryManagerProvider.get()));
    }

    public static Factory<DeleteCardModel> create(
            MembersInjector<DeleteCardModel> deleteCardModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new DeleteCardModel_Factory(deleteCardModelMembersInjector, repositoryManagerProvider);
    }
}
