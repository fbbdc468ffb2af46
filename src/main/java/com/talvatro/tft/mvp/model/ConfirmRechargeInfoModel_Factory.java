/*
 * Creates a ConfirmRechargeInfoModel whenever get is called. It first runs the constructor with an
 * IRepositoryManager from its provider, then passes the fresh object to the members injector,
 * which assigns the Gson and Application fields. Nothing is cached, so each get returns a separate
 * model.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfirmRechargeInfoModel_Factory implements Factory<ConfirmRechargeInfoModel> {
  private final MembersInjector<ConfirmRechargeInfoModel> confirmRechargeInfoModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ConfirmRechargeInfoModel_Factory(
      MembersInjector<ConfirmRechargeInfoModel> confirmRechargeInfoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.confirmRechargeInfoModelMembersInjector = confirmRechargeInfoModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ConfirmRechargeInfoModel get() {
    // The injector works on an instance that already exists, which is why construction happens
    // first. The same object, with its fields now filled, is what get returns.
    return MembersInjectors.injectMembers(
        confirmRechargeInfoModelMembersInjector,
        new ConfirmRechargeInfoModel(repositoryManagerProvider.get()));
  }

  public static Factory<ConfirmRechargeInfoModel> create(
      MembersInjector<ConfirmRechargeInfoModel> confirmRechargeInfoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ConfirmRechargeInfoModel_Factory(
        confirmRechargeInfoModelMembersInjector, repositoryManagerProvider);
  }
}
