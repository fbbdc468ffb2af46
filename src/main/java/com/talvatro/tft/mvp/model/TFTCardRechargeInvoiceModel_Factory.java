/*
 * Creates TFTCardRechargeInvoiceModel instances. get constructs one from the repository manager
 * provider, then runs the members injector on it to set mGson and mApplication, and returns it.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TFTCardRechargeInvoiceModel_Factory implements Factory<TFTCardRechargeInvoiceModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final MembersInjector<TFTCardRechargeInvoiceModel> tFTCardRechargeInvoiceModelMembersInjector;

    public TFTCardRechargeInvoiceModel_Factory(MembersInjector<TFTCardRechargeInvoiceModel> membersInjector, Provider<IRepositoryManager> provider) {
        this.tFTCardRechargeInvoiceModelMembersInjector = membersInjector;
        this.repositoryManagerProvider = provider;
    }

    @Override
    public TFTCardRechargeInvoiceModel get() {
        // A fresh model comes out of every call. The fields can only be injected after the
        // constructor has produced the object.
        return MembersInjectors.injectMembers(this.tFTCardRechargeInvoiceModelMembersInjector, new TFTCardRechargeInvoiceModel(this.repositoryManagerProvider.get()));
    }

    public static Factory<TFTCardRechargeInvoiceModel> create(MembersInjector<TFTCardRechargeInvoiceModel> membersInjector, Provider<IRepositoryManager> provider) {
        return new TFTCardRechargeInvoiceModel_Factory(membersInjector, provider);
    }
}
