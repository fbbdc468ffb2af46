/*
 * Builds BaseWebModel instances for Dagger. It constructs the model with a repository manager from
 * its provider, then runs the members injector on it, so Gson and Application are set only after
 * the constructor returns.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BaseWebModel_Factory implements Factory<BaseWebModel> {
    private final MembersInjector<BaseWebModel> baseWebModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public BaseWebModel_Factory(MembersInjector<BaseWebModel> baseWebModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.baseWebModelMembersInjector = baseWebModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public BaseWebModel get() {
        // MembersInjectors.injectMembers returns the same model it was given, after the injector
        // has filled its fields.
        return MembersInjectors.injectMembers(baseWebModelMembersInjector, new BaseWebModel(repositoryManagerProvider.get()));
    }

    public static Factory<BaseWebModel> create(MembersInjector<BaseWebModel> baseWebModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new BaseWebModel_Factory(baseWebModelMembersInjector, repositoryManagerProvider);
    }
}
