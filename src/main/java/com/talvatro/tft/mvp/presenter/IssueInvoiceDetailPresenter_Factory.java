/*
 * Produces IssueInvoiceDetailPresenter objects. Each get() constructs one from fresh model and
 * view provider values, then passes it to the stored members injector. That injector fills the
 * error handler, application, image loader and app manager fields before the instance is returned.
 * The static create method bundles the three dependencies into a new factory.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.IssueInvoiceDetailContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IssueInvoiceDetailPresenter_Factory implements Factory<IssueInvoiceDetailPresenter> {
  private final MembersInjector<IssueInvoiceDetailPresenter> issueInvoiceDetailPresenterMembersInjector;

  private final Provider<IssueInvoiceDetailContract.Model> modelProvider;

  private final Provider<IssueInvoiceDetailContract.View> rootViewProvider;

  public IssueInvoiceDetailPresenter_Factory(
      MembersInjector<IssueInvoiceDetailPresenter> issueInvoiceDetailPresenterMembersInjector,
      Provider<IssueInvoiceDetailContract.Model> modelProvider,
      Provider<IssueInvoiceDetailContract.View> rootViewProvider) {
    this.issueInvoiceDetailPresenterMembersInjector = issueInvoiceDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public IssueInvoiceDetailPresenter get() {
    // The instance is returned only after injection, so callers never receive a presenter whose
    // injected fields are still unset.
    return MembersInjectors.injectMembers(
        issueInvoiceDetailPresenterMembersInjector,
        new IssueInvoiceDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<IssueInvoiceDetailPresenter> create(
      MembersInjector<IssueInvoiceDetailPresenter> issueInvoiceDetailPresenterMembersInjector,
      Provider<IssueInvoiceDetailContract.Model> modelProvider,
      Provider<IssueInvoiceDetailContract.View> rootViewProvider) {
    return new IssueInvoiceDetailPresenter_Factory(
        issueInvoiceDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
