/*
 * Creates AddPaymentAccountModel instances for injection by combining a repository-manager
 * provider with a members injector. create only stores the two, and the actual work happens in
 * get, which builds and then injects a new model each time.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddPaymentAccountModel_Factory implements Factory<AddPaymentAccountModel> {
  private final MembersInjector<AddPaymentAccountModel> addPaymentAccountModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddPaymentAccountModel_Factory(
      MembersInjector<AddPaymentAccountModel> addPaymentAccountModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.addPaymentAccountModelMembersInjector = addPaymentAccountModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddPaymentAccountModel get() {
    // Order matters here: the model is constructed with the repository manager before its fields
    // are filled, so injected fields are unavailable during construction. Because no instance is
    // stored, repeated get calls give distinct models.
    return MembersInjectors.injectMembers(
        addPaymentAccountModelMembersInjector,
        new AddPaymentAccountModel(repositoryManagerProvider.get()));
  }

  public static Factory<AddPaymentAccountModel> create(
      MembersInjector<AddPaymentAccountModel> addPaymentAccountModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddPaymentAccountModel_Factory(
        addPaymentAccountModelMembersInjector, repositoryManagerProvider);
  }
}
