/*
 * Produces TftEntityCardListModel objects in two steps. It constructs each one with the repository
 * manager pulled from the provider. It then injects fields through the stored members injector and
 * returns that same object. No instance is kept, so every get call creates a separate model.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TftEntityCardListModel_Factory implements Factory<TftEntityCardListModel> {
  /**
   * Applied to each new model within get, after its constructor returns.
   */
  private final MembersInjector<TftEntityCardListModel> tftEntityCardListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TftEntityCardListModel_Factory(
      MembersInjector<TftEntityCardListModel> tftEntityCardListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.tftEntityCardListModelMembersInjector = tftEntityCardListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TftEntityCardListModel get() {
    // The freshly built model is passed directly, so the injector's null check never fires from
    // this path.
    return MembersInjectors.injectMembers(
        tftEntityCardListModelMembersInjector,
        new TftEntityCardListModel(repositoryManagerProvider.get()));
  }

  public static Factory<TftEntityCardListModel> create(
      MembersInjector<TftEntityCardListModel> tftEntityCardListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TftEntityCardListModel_Factory(
        tftEntityCardListModelMembersInjector, repositoryManagerProvider);
  }
}
