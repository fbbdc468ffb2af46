/*
 * Dagger factory that builds a WalletConsumptionTradeDetailModel in two steps. It first calls the
 * injected constructor with the IRepositoryManager from its provider. It then passes the new
 * object to the members injector, which fills the public Gson and Application fields. Because
 * field injection runs only after the constructor returns, those two fields are still null while
 * the constructor body executes.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WalletConsumptionTradeDetailModel_Factory implements Factory<WalletConsumptionTradeDetailModel> {
    private final MembersInjector<WalletConsumptionTradeDetailModel> walletConsumptionTradeDetailModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public WalletConsumptionTradeDetailModel_Factory(MembersInjector<WalletConsumptionTradeDetailModel> walletConsumptionTradeDetailModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.walletConsumptionTradeDetailModelMembersInjector = walletConsumptionTradeDetailModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public WalletConsumptionTradeDetailModel get() {
        // Each call constructs a new instance and asks the provider again for the repository
        // manager. injectMembers returns the same object it was given, already populated.
        return MembersInjectors.injectMembers(walletConsumptionTradeDetailModelMembersInjector, new WalletConsumptionTradeDetailModel(repositoryManagerProvider.get()));
    }

    /**
     * Static entry point that only wraps both arguments in a new factory and does not call either
     * of them yet.
     */
    public static Factory<WalletConsumptionTradeDetailModel> create(MembersInjector<WalletConsumptionTradeDetailModel> walletConsumptionTradeDetailModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new WalletConsumptionTradeDetailModel_Factory(walletConsumptionTradeDetailModelMembersInjector, repositoryManagerProvider);
    }
}
