/*
 * Builds TftCardListModel instances for the injection graph. get first constructs the model with
 * an IRepositoryManager taken from the provider. It then hands the model to the members injector
 * so its fields are filled before it is returned. The factory caches nothing, so each get call
 * yields a new model.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TftCardListModel_Factory implements Factory<TftCardListModel> {
  private final MembersInjector<TftCardListModel> tftCardListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TftCardListModel_Factory(
      MembersInjector<TftCardListModel> tftCardListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.tftCardListModelMembersInjector = tftCardListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TftCardListModel get() {
    // Construction runs before field injection, so the model's injected fields are still unset
    // inside its constructor.
    return MembersInjectors.injectMembers(
        tftCardListModelMembersInjector, new TftCardListModel(repositoryManagerProvider.get()));
  }

  public static Factory<TftCardListModel> create(
      MembersInjector<TftCardListModel> tftCardListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TftCardListModel_Factory(tftCardListModelMembersInjector, repositoryManagerProvider);
  }
}
