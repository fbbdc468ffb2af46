/*
 * Builds DeleteAccountResultModel instances in two steps. get asks the provider for a repository
 * manager, passes it to the @Inject constructor, and then runs the members injector over the new
 * object so its Gson and Application fields are set before it is returned. The static create only
 * forwards both arguments to the constructor, so each factory holds one injector and one provider
 * for its whole life.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeleteAccountResultModel_Factory implements Factory<DeleteAccountResultModel> {
    private final MembersInjector<DeleteAccountResultModel> deleteAccountResultModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public DeleteAccountResultModel_Factory(
            MembersInjector<DeleteAccountResultModel> deleteAccountResultModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.deleteAccountResultModelMembersInjector = deleteAccountResultModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public DeleteAccountResultModel get() {
        // Construction must come first, because the members injector needs an existing object to
        // write into; a fresh model is built on every get call.
        return MembersInjectors.injectMembers(
                deleteAccountResultModelMembersInjector,
                new DeleteAccountResultModel(repositoryManagerProvider.get()));
    }

    public static Factory<DeleteAccountResultModel> create(
            MembersInjector<DeleteAccountResultModel> deleteAccountResultModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new DeleteAccountResultModel_Factory(
                deleteAccountResultModelMembersInjector, repositoryManagerProvider);
    }
}
