/*
 * Returns a DeleteAccountConfirmModel from each get. It constructs the model with a repository
 * manager from its provider and then applies the members injector to set Gson and Application. The
 * injector needs a built instance, so construction always comes first. No instance is stored, so
 * each get is independent.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeleteAccountConfirmModel_Factory implements Factory<DeleteAccountConfirmModel> {
    private final MembersInjector<DeleteAccountConfirmModel> deleteAccountConfirmModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public DeleteAccountConfirmModel_Factory(
            MembersInjector<DeleteAccountConfirmModel> deleteAccountConfirmModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.deleteAccountConfirmModelMembersInjector = deleteAccountConfirmModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    /**
     * Makes a new model on every call; sharing one model across a screen depends on the caller
     * keeping it.
     */
    @Override
    public DeleteAccountConfirmModel get() {
        return MembersInjectors.injectMembers(
                deleteAccountConfirmModelMembersInjector,
                new DeleteAccountConfirmModel(repositoryManagerProvider.get()));
    }

    /**
     * Only packages the injector and the provider into a new factory; nothing is built until get
     * runs.
     */
    public static Factory<DeleteAccountConfirmModel> create(
            MembersInjector<DeleteAccountConfirmModel> deleteAccountConfirmModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new DeleteAccountConfirmModel_Factory(
                deleteAccountConfirmModelMembersInjector, repositoryManagerProvider);
    }
}
