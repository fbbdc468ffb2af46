/*
 * Produces IssueInvoiceSuccessModel instances on request. get asks the repository manager provider
 * for a value, constructs the model with it, and returns the model once the members injector has
 * set its Gson and Application.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IssueInvoiceSuccessModel_Factory implements Factory<IssueInvoiceSuccessModel> {
  private final MembersInjector<IssueInvoiceSuccessModel> issueInvoiceSuccessModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public IssueInvoiceSuccessModel_Factory(
      MembersInjector<IssueInvoiceSuccessModel> issueInvoiceSuccessModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.issueInvoiceSuccessModelMembersInjector = issueInvoiceSuccessModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public IssueInvoiceSuccessModel get() {
    // No instance is cached here, so every get builds another model and any reuse must come from
    // whoever holds the result.
    return MembersInjectors.injectMembers(issueInvoiceSuccessModelMembersInjector,
        new IssueInvoiceSuccessModel(repositoryManagerProvider.get()));
  }

  /**
   * Static shortcut for the constructor, taking the same two arguments.
   */
  public static Factory<IssueInvoiceSuccessModel> create(
      MembersInjector<IssueInvoiceSuccessModel> issueInvoiceSuccessModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new IssueInvoiceSuccessModel_Factory(issueInvoiceSuccessModelMembersInjector, repositoryManagerProvider);
  }
}
