/*
 * A Dagger factory that builds a QuickPaymentModel in two steps. It first constructs the model
 * with a repository manager from the provider, then runs the members injector so the @Inject
 * fields are filled before the instance is returned.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QuickPaymentModel_Factory implements Factory<QuickPaymentModel> {
  /**
   * Applied to every new instance to set mGson and mApplication.
   */
  private final MembersInjector<QuickPaymentModel> quickPaymentModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QuickPaymentModel_Factory(
      MembersInjector<QuickPaymentModel> quickPaymentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.quickPaymentModelMembersInjector = quickPaymentModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QuickPaymentModel get() {
    // Each call to get creates a new instance. The constructor runs before field injection, and
    // injectMembers hands back the same instance once its fields are set.
    return MembersInjectors.injectMembers(
        quickPaymentModelMembersInjector, new QuickPaymentModel(repositoryManagerProvider.get()));
  }

  public static Factory<QuickPaymentModel> create(
      MembersInjector<QuickPaymentModel> quickPaymentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Static entry point that wires the two collaborators. It only stores them and builds no model
    // yet.
    return new QuickPaymentModel_Factory(quickPaymentModelMembersInjector, repositoryManagerProvider);
  }
}
