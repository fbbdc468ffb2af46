/*
 * Dagger factory for YouzanWebModel. get() calls the injected constructor with the repository
 * manager from its provider, then hands the object to the members injector to fill the Gson and
 * Application fields.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class YouzanWebModel_Factory implements Factory<YouzanWebModel> {
    private final MembersInjector<YouzanWebModel> youzanWebModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public YouzanWebModel_Factory(MembersInjector<YouzanWebModel> youzanWebModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.youzanWebModelMembersInjector = youzanWebModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public YouzanWebModel get() {
        // Every call creates a separate model and re-reads the repository manager provider. Field
        // injection happens only after the constructor has finished.
        return MembersInjectors.injectMembers(youzanWebModelMembersInjector, new YouzanWebModel(repositoryManagerProvider.get()));
    }

    /**
     * Stores the two arguments in a new factory without calling either.
     */
    public static Factory<YouzanWebModel> create(MembersInjector<YouzanWebModel> youzanWebModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new YouzanWebModel_Factory(youzanWebModelMembersInjector, repositoryManagerProvider);
    }
}
