/*
 * Creates IssueInvoiceResendModel objects for Dagger, holding a provider for the repository
 * manager and a members injector for the two injected fields.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IssueInvoiceResendModel_Factory implements Factory<IssueInvoiceResendModel> {
  private final MembersInjector<IssueInvoiceResendModel> issueInvoiceResendModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public IssueInvoiceResendModel_Factory(
      MembersInjector<IssueInvoiceResendModel> issueInvoiceResendModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.issueInvoiceResendModelMembersInjector = issueInvoiceResendModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public IssueInvoiceResendModel get() {
    // Order matters: the model is constructed with the repository manager first.
    // MembersInjectors.injectMembers then runs the injector on it and returns that same model, so
    // callers receive it after both fields have been assigned.
    return MembersInjectors.injectMembers(issueInvoiceResendModelMembersInjector,
        new IssueInvoiceResendModel(repositoryManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static Factory<IssueInvoiceResendModel> create(
      MembersInjector<IssueInvoiceResendModel> issueInvoiceResendModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new IssueInvoiceResendModel_Factory(issueInvoiceResendModelMembersInjector, repositoryManagerProvider);
  }
}
