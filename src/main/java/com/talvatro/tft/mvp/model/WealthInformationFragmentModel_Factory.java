/*
 * Dagger factory for WealthInformationFragmentModel. get() calls the injected constructor with the
 * IRepositoryManager from its provider, then runs the members injector to set the Gson and
 * Application fields on the new object. Because of that order, code in the model's constructor
 * cannot rely on those fields.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WealthInformationFragmentModel_Factory implements Factory<WealthInformationFragmentModel> {
    private final MembersInjector<WealthInformationFragmentModel> wealthInformationFragmentModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public WealthInformationFragmentModel_Factory(MembersInjector<WealthInformationFragmentModel> wealthInformationFragmentModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.wealthInformationFragmentModelMembersInjector = wealthInformationFragmentModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public WealthInformationFragmentModel get() {
        // Each call creates a new model and fetches the repository manager from the provider
        // again. The injector hands back the same instance once its fields are set.
        return MembersInjectors.injectMembers(wealthInformationFragmentModelMembersInjector, new WealthInformationFragmentModel(repositoryManagerProvider.get()));
    }

    /**
     * The static create only stores the two arguments; neither is called until get().
     */
    public static Factory<WealthInformationFragmentModel> create(MembersInjector<WealthInformationFragmentModel> wealthInformationFragmentModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new WealthInformationFragmentModel_Factory(wealthInformationFragmentModelMembersInjector, repositoryManagerProvider);
    }
}
