/*
 * Creates TftWalletTradeDetailModel objects: a repository manager from its provider goes into the
 * constructor, and the members injector then supplies the injected fields.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Holds the two dependencies the model needs: the injector for its fields and the provider for its
 * constructor argument.
 */
public final class TftWalletTradeDetailModel_Factory
    implements Factory<TftWalletTradeDetailModel> {
  private final MembersInjector<TftWalletTradeDetailModel>
      tftWalletTradeDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TftWalletTradeDetailModel_Factory(
      MembersInjector<TftWalletTradeDetailModel> tftWalletTradeDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.tftWalletTradeDetailModelMembersInjector = tftWalletTradeDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Each get builds a new model rather than reusing one, and the order is fixed: construct with
   * the repository manager, then inject the fields.
   */
  @Override
  public TftWalletTradeDetailModel get() {
    return MembersInjectors.injectMembers(
        tftWalletTradeDetailModelMembersInjector,
        new TftWalletTradeDetailModel(repositoryManagerProvider.get()));
  }

  /**
   * Static entry that builds the factory from the same two dependencies the constructor takes.
   */
  public static Factory<TftWalletTradeDetailModel> create(
      MembersInjector<TftWalletTradeDetailModel> tftWalletTradeDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TftWalletTradeDetailModel_Factory(
        tftWalletTradeDetailModelMembersInjector, repositoryManagerProvider);
  }
}
