/*
 * Supplies MerchantLoginModel instances to Dagger. get() takes a repository manager from its
 * provider, builds a new model, and has the members injector set mGson and mApplication before
 * returning it. Nothing is cached, so each call gives a new model. create() is a static wrapper
 * around the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MerchantLoginModel_Factory implements Factory<MerchantLoginModel> {
    private final MembersInjector<MerchantLoginModel> merchantLoginModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MerchantLoginModel_Factory(MembersInjector<MerchantLoginModel> merchantLoginModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {

        this.merchantLoginModelMembersInjector = merchantLoginModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MerchantLoginModel get() {
        // Construction comes before injection, so the model constructor sees both injected fields
        // as null.
        return MembersInjectors.injectMembers(merchantLoginModelMembersInjector, new MerchantLoginModel(repositoryManagerProvider.get()));
    }

    public static Factory<MerchantLoginModel> create(MembersInjector<MerchantLoginModel> merchantLoginModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MerchantLoginModel_Factory(merchantLoginModelMembersInjector, repositoryManagerProvider);
    }
}
