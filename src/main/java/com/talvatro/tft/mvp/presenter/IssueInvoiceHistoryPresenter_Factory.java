/*
 * Supplies IssueInvoiceHistoryPresenter instances. get() calls the presenter constructor with
 * fresh model and view provider values, then runs the stored members injector over the result.
 * That injector sets the framework fields the constructor does not take, such as the
 * RxErrorHandler the presenter's subscribers rely on. create is the static way to assemble a
 * factory from the three dependencies.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.IssueInvoiceHistoryContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IssueInvoiceHistoryPresenter_Factory implements Factory<IssueInvoiceHistoryPresenter> {
  private final MembersInjector<IssueInvoiceHistoryPresenter> issueInvoiceHistoryPresenterMembersInjector;

  private final Provider<IssueInvoiceHistoryContract.Model> modelProvider;

  private final Provider<IssueInvoiceHistoryContract.View> rootViewProvider;

  public IssueInvoiceHistoryPresenter_Factory(
      MembersInjector<IssueInvoiceHistoryPresenter> issueInvoiceHistoryPresenterMembersInjector,
      Provider<IssueInvoiceHistoryContract.Model> modelProvider,
      Provider<IssueInvoiceHistoryContract.View> rootViewProvider) {
    this.issueInvoiceHistoryPresenterMembersInjector = issueInvoiceHistoryPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public IssueInvoiceHistoryPresenter get() {
    // Injection follows construction, so the presenter constructor must not use the injected
    // fields, which are only set once it returns.
    return MembersInjectors.injectMembers(
        issueInvoiceHistoryPresenterMembersInjector,
        new IssueInvoiceHistoryPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<IssueInvoiceHistoryPresenter> create(
      MembersInjector<IssueInvoiceHistoryPresenter> issueInvoiceHistoryPresenterMembersInjector,
      Provider<IssueInvoiceHistoryContract.Model> modelProvider,
      Provider<IssueInvoiceHistoryContract.View> rootViewProvider) {
    return new IssueInvoiceHistoryPresenter_Factory(
        issueInvoiceHistoryPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
