/*
 * Supplies IssueInvoiceModel instances to Dagger by combining constructor injection of the
 * repository manager with field injection through the stored members injector.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IssueInvoiceModel_Factory implements Factory<IssueInvoiceModel> {
  private final MembersInjector<IssueInvoiceModel> issueInvoiceModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public IssueInvoiceModel_Factory(
      MembersInjector<IssueInvoiceModel> issueInvoiceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.issueInvoiceModelMembersInjector = issueInvoiceModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public IssueInvoiceModel get() {
    // A fresh model is built on every call and returned only after injectMembers has filled mGson
    // and mApplication, so anything in the constructor sees those fields as null.
    return MembersInjectors.injectMembers(issueInvoiceModelMembersInjector,
        new IssueInvoiceModel(repositoryManagerProvider.get()));
  }

  /**
   * Static alternative to the constructor, taking the same two arguments.
   */
  public static Factory<IssueInvoiceModel> create(
      MembersInjector<IssueInvoiceModel> issueInvoiceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new IssueInvoiceModel_Factory(issueInvoiceModelMembersInjector, repositoryManagerProvider);
  }
}
