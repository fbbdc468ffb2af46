/*
 * Builds IssueInvoiceHistoryModel instances for Dagger. get constructs a model with a repository
 * manager from its provider, then passes it through the members injector so the Gson and
 * Application fields are set before the model is returned.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IssueInvoiceHistoryModel_Factory implements Factory<IssueInvoiceHistoryModel> {
  private final MembersInjector<IssueInvoiceHistoryModel> issueInvoiceHistoryModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public IssueInvoiceHistoryModel_Factory(
      MembersInjector<IssueInvoiceHistoryModel> issueInvoiceHistoryModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.issueInvoiceHistoryModelMembersInjector = issueInvoiceHistoryModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public IssueInvoiceHistoryModel get() {
    // Each call creates a new model. Constructor arguments come first and field injection second,
    // so the fields are still null inside the constructor.
    return MembersInjectors.injectMembers(issueInvoiceHistoryModelMembersInjector,
        new IssueInvoiceHistoryModel(repositoryManagerProvider.get()));
  }

  public static Factory<IssueInvoiceHistoryModel> create(
      MembersInjector<IssueInvoiceHistoryModel> issueInvoiceHistoryModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new IssueInvoiceHistoryModel_Factory(issueInvoiceHistoryModelMembersInjector, repositoryManagerProvider);
  }
}
