/*
 * Supplies a DeleteAccountProgressModel on each get. It builds the model from a repository manager
 * taken from its provider and then lets the members injector fill the Gson and Application fields.
 * Injection must follow construction because it writes into the new object. The factory holds only
 * the injector and the provider.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeleteAccountProgressModel_Factory implements Factory<DeleteAccountProgressModel> {
    private final MembersInjector<DeleteAccountProgressModel> deleteAccountProgressModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public DeleteAccountProgressModel_Factory(
            MembersInjector<DeleteAccountProgressModel> deleteAccountProgressModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.deleteAccountProgressModelMembersInjector = deleteAccountProgressModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    /**
     * Builds and injects a fresh model every time; keeping one instance per activity depends on
     * the caller.
     */
    @Override
    public DeleteAccountProgressModel get() {
        return MembersInjectors.injectMembers(
                deleteAccountProgressModelMembersInjector,
                new DeleteAccountProgressModel(repositoryManagerProvider.get()));
    }

    /**
     * Wraps the injector and the provider in a new factory; construction and injection wait until
     * get.
     */
    public static Factory<DeleteAccountProgressModel> create(
            MembersInjector<DeleteAccountProgressModel> deleteAccountProgressModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new DeleteAccountProgressModel_Factory(
                deleteAccountProgressModelMembersInjector, repositoryManagerProvider);
    }
}
