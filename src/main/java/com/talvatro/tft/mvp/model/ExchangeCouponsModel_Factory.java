/*
 * Produces ExchangeCouponsModel objects. get() builds the model from the repository manager its
 * provider gives. It then applies the stored members injector so mGson and mApplication are set
 * before the model is returned.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExchangeCouponsModel_Factory implements Factory<ExchangeCouponsModel> {
  private final MembersInjector<ExchangeCouponsModel> exchangeCouponsModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ExchangeCouponsModel_Factory(
      MembersInjector<ExchangeCouponsModel> exchangeCouponsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.exchangeCouponsModelMembersInjector = exchangeCouponsModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ExchangeCouponsModel get() {
    // Injection runs after construction, so the constructor sees null injected fields. The
    // instance returned is the same one that was built.
    return MembersInjectors.injectMembers(exchangeCouponsModelMembersInjector, new ExchangeCouponsModel(repositoryManagerProvider.get()));
  }

  public static Factory<ExchangeCouponsModel> create(
      MembersInjector<ExchangeCouponsModel> exchangeCouponsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ExchangeCouponsModel_Factory(exchangeCouponsModelMembersInjector, repositoryManagerProvider);
  }
}
