/*
 * Supplies NfcCardIntroduceActivityModel instances. get pulls an IRepositoryManager from its
 * provider, constructs the model with it, then runs the members injector to set the public Gson
 * and Application fields. create is a static entry that only wraps the constructor. get caches
 * nothing, so every call returns a new model with freshly injected fields.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NfcCardIntroduceActivityModel_Factory
        implements Factory<NfcCardIntroduceActivityModel> {

    private final MembersInjector<NfcCardIntroduceActivityModel>
            nfcCardIntroduceActivityModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public NfcCardIntroduceActivityModel_Factory(
            MembersInjector<NfcCardIntroduceActivityModel>
                    nfcCardIntroduceActivityModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.nfcCardIntroduceActivityModelMembersInjector =
                nfcCardIntroduceActivityModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public NfcCardIntroduceActivityModel get() {
        // Injection runs on the already built model and hands that same model back, so the caller
        // never receives it with its fields unset.
        return MembersInjectors.injectMembers(
                nfcCardIntroduceActivityModelMembersInjector,
                new NfcCardIntroduceActivityModel(repositoryManagerProvider.get()));
    }

    public static Factory<NfcCardIntroduceActivityModel> create(
            MembersInjector<NfcCardIntroduceActivityModel>
                    nfcCardIntroduceActivityModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new NfcCardIntroduceActivityModel_Factory(
                nfcCardIntroduceActivityModelMembersInjector, repositoryManagerProvider);
    }
}
