/*
 * Provides TftQrcodeModel instances by running the constructor with a repository manager from its
 * provider and then handing the new object to a members injector, which fills the injected fields.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TftQrcodeModel_Factory implements Factory<TftQrcodeModel> {
  private final MembersInjector<TftQrcodeModel> tftQrcodeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TftQrcodeModel_Factory(
      MembersInjector<TftQrcodeModel> tftQrcodeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.tftQrcodeModelMembersInjector = tftQrcodeModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Every call makes a fresh model; the constructor runs first with the provider's repository
   * manager, and only then are mGson and mApplication injected.
   */
  @Override
  public TftQrcodeModel get() {
    return MembersInjectors.injectMembers(
        tftQrcodeModelMembersInjector, new TftQrcodeModel(repositoryManagerProvider.get()));
  }

  /**
   * Static helper that pairs the members injector with the repository-manager provider without
   * callers touching the constructor.
   */
  public static Factory<TftQrcodeModel> create(
      MembersInjector<TftQrcodeModel> tftQrcodeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TftQrcodeModel_Factory(
        tftQrcodeModelMembersInjector, repositoryManagerProvider);
  }
}
