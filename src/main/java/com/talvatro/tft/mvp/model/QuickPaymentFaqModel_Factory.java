/*
 * Creates QuickPaymentFaqModel objects. get() pulls a repository manager from its provider,
 * constructs the model, and runs the members injector so that Gson and Application are set before
 * it returns. The static create() builds the factory from the same injector and provider.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QuickPaymentFaqModel_Factory implements Factory<QuickPaymentFaqModel> {
  private final MembersInjector<QuickPaymentFaqModel> quickPaymentFaqModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QuickPaymentFaqModel_Factory(
      MembersInjector<QuickPaymentFaqModel> quickPaymentFaqModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.quickPaymentFaqModelMembersInjector = quickPaymentFaqModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QuickPaymentFaqModel get() {
    // Field injection always follows construction here, so the injected fields are null while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        quickPaymentFaqModelMembersInjector,
        new QuickPaymentFaqModel(repositoryManagerProvider.get()));
  }

  public static Factory<QuickPaymentFaqModel> create(
      MembersInjector<QuickPaymentFaqModel> quickPaymentFaqModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QuickPaymentFaqModel_Factory(
        quickPaymentFaqModelMembersInjector, repositoryManagerProvider);
  }
}
