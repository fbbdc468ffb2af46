/*
 * Gives Dagger new MerchantCollectOrderDetailModel objects. Each get() pulls a repository manager
 * from its provider, calls the model constructor with it, and then lets the members injector fill
 * mGson and mApplication before handing the object back. The factory stores only the two
 * collaborators it was given, so every call yields a separate model.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MerchantCollectOrderDetailModel_Factory implements Factory<MerchantCollectOrderDetailModel> {
    private final MembersInjector<MerchantCollectOrderDetailModel> merchantCollectOrderDetailModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MerchantCollectOrderDetailModel_Factory(MembersInjector<MerchantCollectOrderDetailModel> merchantCollectOrderDetailModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {

        this.merchantCollectOrderDetailModelMembersInjector = merchantCollectOrderDetailModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MerchantCollectOrderDetailModel get() {
        // Order matters: the injector needs an existing instance, so construction comes first and
        // the constructor cannot use the injected fields.
        return MembersInjectors.injectMembers(merchantCollectOrderDetailModelMembersInjector, new MerchantCollectOrderDetailModel(repositoryManagerProvider.get()));
    }

    public static Factory<MerchantCollectOrderDetailModel> create(MembersInjector<MerchantCollectOrderDetailModel> merchantCollectOrderDetailModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MerchantCollectOrderDetailModel_Factory(merchantCollectOrderDetailModelMembersInjector, repositoryManagerProvider);
    }
}
