/*
 * Creates a DeleteAccountApplyModel on each get. It passes a repository manager from its provider
 * to the constructor, then lets the members injector set the model's Gson and Application fields.
 * Construction has to come first, because the injector writes into an existing instance. The
 * factory keeps no instance between calls.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeleteAccountApplyModel_Factory implements Factory<DeleteAccountApplyModel> {
    private final MembersInjector<DeleteAccountApplyModel> deleteAccountApplyModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public DeleteAccountApplyModel_Factory(
            MembersInjector<DeleteAccountApplyModel> deleteAccountApplyModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.deleteAccountApplyModelMembersInjector = deleteAccountApplyModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    /**
     * Each call yields a distinct model; any reuse depends on the caller keeping one instance.
     */
    @Override
    public DeleteAccountApplyModel get() {
        return MembersInjectors.injectMembers(
                deleteAccountApplyModelMembersInjector,
                new DeleteAccountApplyModel(repositoryManagerProvider.get()));
    }

    /**
     * Only wires the given injector and provider into a new factory and defers all construction
     * until get.
     */
    public static Factory<DeleteAccountApplyModel> create(
            MembersInjector<DeleteAccountApplyModel> deleteAccountApplyModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new DeleteAccountApplyModel_Factory(
                deleteAccountApplyModelMembersInjector, repositoryManagerProvider);
    }
}
