/*
 * Builds DeleteAccountVerifyModel instances. get pulls a repository manager from the provider,
 * passes it to the @Inject constructor, and then hands the new model to the members injector,
 * which fills its Gson and Application fields before the model is returned. The static create just
 * calls the constructor with the same two arguments, so a caller can obtain the factory as its
 * Factory interface.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeleteAccountVerifyModel_Factory implements Factory<DeleteAccountVerifyModel> {
    private final MembersInjector<DeleteAccountVerifyModel> deleteAccountVerifyModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public DeleteAccountVerifyModel_Factory(
            MembersInjector<DeleteAccountVerifyModel> deleteAccountVerifyModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.deleteAccountVerifyModelMembersInjector = deleteAccountVerifyModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public DeleteAccountVerifyModel get() {
        // The injector runs only after the constructor returns, so the model's constructor cannot
        // rely on its injected fields yet.
        return MembersInjectors.injectMembers(
                deleteAccountVerifyModelMembersInjector,
                new DeleteAccountVerifyModel(repositoryManagerProvider.get()));
    }

    public static Factory<DeleteAccountVerifyModel> create(
            MembersInjector<DeleteAccountVerifyModel> deleteAccountVerifyModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new DeleteAccountVerifyModel_Factory(
                deleteAccountVerifyModelMembersInjector, repositoryManagerProvider);
    }
}
