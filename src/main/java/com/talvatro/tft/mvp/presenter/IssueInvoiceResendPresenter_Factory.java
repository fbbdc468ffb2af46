/*
 * Builds a new IssueInvoiceResendPresenter on every get call. It first constructs the presenter
 * with the model and view from their providers, then lets the stored members injector fill the
 * presenter's injected fields. This order is needed because field injection writes into an
 * instance that must already exist.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.IssueInvoiceResendContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IssueInvoiceResendPresenter_Factory implements Factory<IssueInvoiceResendPresenter> {
  private final MembersInjector<IssueInvoiceResendPresenter> issueInvoiceResendPresenterMembersInjector;

  private final Provider<IssueInvoiceResendContract.Model> modelProvider;

  private final Provider<IssueInvoiceResendContract.View> rootViewProvider;

  public IssueInvoiceResendPresenter_Factory(
      MembersInjector<IssueInvoiceResendPresenter> issueInvoiceResendPresenterMembersInjector,
      Provider<IssueInvoiceResendContract.Model> modelProvider,
      Provider<IssueInvoiceResendContract.View> rootViewProvider) {
    this.issueInvoiceResendPresenterMembersInjector = issueInvoiceResendPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public IssueInvoiceResendPresenter get() {
    // MembersInjectors.injectMembers returns the same presenter it was given, now with its
    // injected fields set.
    return MembersInjectors.injectMembers(issueInvoiceResendPresenterMembersInjector, new IssueInvoiceResendPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<IssueInvoiceResendPresenter> create(
      MembersInjector<IssueInvoiceResendPresenter> issueInvoiceResendPresenterMembersInjector,
      Provider<IssueInvoiceResendContract.Model> modelProvider,
      Provider<IssueInvoiceResendContract.View> rootViewProvider) {
    // Only stores the arguments; no provider is called until get.
    return new IssueInvoiceResendPresenter_Factory(issueInvoiceResendPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
