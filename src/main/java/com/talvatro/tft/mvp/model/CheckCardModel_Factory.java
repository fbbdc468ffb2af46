/*
 * Supplies CheckCardModel instances. get constructs the model with the repository manager from its
 * provider and then applies field injection through the members injector, in that fixed order. The
 * static create wraps the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A provider of {@link CheckCardModel} with constructor-injected dependencies.
 *
 * @see Factory
 */
@SuppressWarnings({
        "rawtypes",
        "unchecked",
        "WeakerAccess"
})
public final class CheckCardModel_Factory implements Factory<CheckCardModel> {
    // Injector that sets mGson and mApplication on each new model.
    private final MembersInjector<CheckCardModel> checkCardModelMembersInjector;
    // Asked on each get call for the manager handed to the model's constructor.
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public CheckCardModel_Factory(
            MembersInjector<CheckCardModel> checkCardModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.checkCardModelMembersInjector = checkCardModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CheckCardModel get() {
        // The constructor runs first and field injection second, so the injected fields are null
        // until this call returns.
        return MembersInjectors.injectMembers(
                checkCardModelMembersInjector,
                new CheckCardModel(repositoryManagerProvider.get()));
    }

    public static Factory<CheckCardModel> create(
            MembersInjector<CheckCardModel> checkCardModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new CheckCardModel_Factory(checkCardModelMembersInjector, repositoryManagerProvider);
    }
}
