/*
 * Creates MerchantCollectQrcodeModel objects on demand. get() obtains a repository manager from
 * its provider, constructs the model, and runs the members injector on it so both injected fields
 * are filled. create() is a static shortcut for the constructor. No instance is kept, so repeated
 * get() calls return different models.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MerchantCollectQrcodeModel_Factory implements Factory<MerchantCollectQrcodeModel> {
    private final MembersInjector<MerchantCollectQrcodeModel> merchantCollectQrcodeModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MerchantCollectQrcodeModel_Factory(MembersInjector<MerchantCollectQrcodeModel> merchantCollectQrcodeModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {

        this.merchantCollectQrcodeModelMembersInjector = merchantCollectQrcodeModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MerchantCollectQrcodeModel get() {
        // The injector needs the finished instance, so the constructor runs first and must not
        // rely on mGson or mApplication.
        return MembersInjectors.injectMembers(merchantCollectQrcodeModelMembersInjector, new MerchantCollectQrcodeModel(repositoryManagerProvider.get()));
    }

    public static Factory<MerchantCollectQrcodeModel> create(MembersInjector<MerchantCollectQrcodeModel> merchantCollectQrcodeModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MerchantCollectQrcodeModel_Factory(merchantCollectQrcodeModelMembersInjector, repositoryManagerProvider);
    }
}
