/*
 * Builds a new IssueInvoiceSuccessPresenter on every get call. The presenter is constructed with
 * the model and view taken from their providers. The stored members injector then fills its
 * injected fields. Construction must come first because field injection writes into the finished
 * instance.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.IssueInvoiceSuccessContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IssueInvoiceSuccessPresenter_Factory implements Factory<IssueInvoiceSuccessPresenter> {
  private final MembersInjector<IssueInvoiceSuccessPresenter> issueInvoiceSuccessPresenterMembersInjector;

  private final Provider<IssueInvoiceSuccessContract.Model> modelProvider;

  private final Provider<IssueInvoiceSuccessContract.View> rootViewProvider;

  public IssueInvoiceSuccessPresenter_Factory(
      MembersInjector<IssueInvoiceSuccessPresenter> issueInvoiceSuccessPresenterMembersInjector,
      Provider<IssueInvoiceSuccessContract.Model> modelProvider,
      Provider<IssueInvoiceSuccessContract.View> rootViewProvider) {
    this.issueInvoiceSuccessPresenterMembersInjector = issueInvoiceSuccessPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public IssueInvoiceSuccessPresenter get() {
    // MembersInjectors.injectMembers returns the same presenter it received, now injected, so each
    // call yields a separate instance.
    return MembersInjectors.injectMembers(issueInvoiceSuccessPresenterMembersInjector, new IssueInvoiceSuccessPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<IssueInvoiceSuccessPresenter> create(
      MembersInjector<IssueInvoiceSuccessPresenter> issueInvoiceSuccessPresenterMembersInjector,
      Provider<IssueInvoiceSuccessContract.Model> modelProvider,
      Provider<IssueInvoiceSuccessContract.View> rootViewProvider) {
    // Only stores the three arguments; no provider is called until get.
    return new IssueInvoiceSuccessPresenter_Factory(issueInvoiceSuccessPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
