/*
 * Produces IssueInvoiceDetailModel instances for injection. get() takes the repository manager
 * from its provider, constructs the model, and passes it through the members injector so the Gson
 * and Application fields are set before the model is returned. create wraps both dependencies in a
 * new factory.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IssueInvoiceDetailModel_Factory implements Factory<IssueInvoiceDetailModel> {
  private final MembersInjector<IssueInvoiceDetailModel> issueInvoiceDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public IssueInvoiceDetailModel_Factory(
      MembersInjector<IssueInvoiceDetailModel> issueInvoiceDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.issueInvoiceDetailModelMembersInjector = issueInvoiceDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public IssueInvoiceDetailModel get() {
    // Each call yields a new model. Member injection runs after construction because the injected
    // fields belong to the finished object, and the injector returns that same object.
    return MembersInjectors.injectMembers(issueInvoiceDetailModelMembersInjector,
        new IssueInvoiceDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<IssueInvoiceDetailModel> create(
      MembersInjector<IssueInvoiceDetailModel> issueInvoiceDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new IssueInvoiceDetailModel_Factory(issueInvoiceDetailModelMembersInjector,
        repositoryManagerProvider);
  }
}
