/*
 * Builds ElderCardRechargeConfirmActivityModel instances for Dagger in two steps. The constructor
 * receives an IRepositoryManager from the provider, then the members injector fills the @Inject
 * fields on the new object. Each get() call creates a fresh model, and create() only wraps the two
 * dependencies.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ElderCardRechargeConfirmActivityModel_Factory implements Factory<ElderCardRechargeConfirmActivityModel> {
  private final MembersInjector<ElderCardRechargeConfirmActivityModel> elderCardRechargeConfirmActivityModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ElderCardRechargeConfirmActivityModel_Factory(
      MembersInjector<ElderCardRechargeConfirmActivityModel> elderCardRechargeConfirmActivityModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.elderCardRechargeConfirmActivityModelMembersInjector = elderCardRechargeConfirmActivityModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ElderCardRechargeConfirmActivityModel get() {
    // Construction comes first and field injection second, so mGson and mApplication are still
    // null while the constructor runs; MembersInjectors.injectMembers applies the injector and
    // returns that same instance.
    return MembersInjectors.injectMembers(elderCardRechargeConfirmActivityModelMembersInjector, new ElderCardRechargeConfirmActivityModel(repositoryManagerProvider.get()));
  }

  public static Factory<ElderCardRechargeConfirmActivityModel> create(
      MembersInjector<ElderCardRechargeConfirmActivityModel> elderCardRechargeConfirmActivityModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ElderCardRechargeConfirmActivityModel_Factory(elderCardRechargeConfirmActivityModelMembersInjector, repositoryManagerProvider);
  }
}
