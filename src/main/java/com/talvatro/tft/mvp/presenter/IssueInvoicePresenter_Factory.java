/*
 * Builds a new IssueInvoicePresenter on every get call. Constructor arguments come from the model
 * and view providers. The stored members injector then fills the presenter's injected fields.
 * Field injection has to follow construction because it writes into the finished instance.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.IssueInvoiceContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IssueInvoicePresenter_Factory implements Factory<IssueInvoicePresenter> {
  private final MembersInjector<IssueInvoicePresenter> issueInvoicePresenterMembersInjector;

  private final Provider<IssueInvoiceContract.Model> modelProvider;

  private final Provider<IssueInvoiceContract.View> rootViewProvider;

  public IssueInvoicePresenter_Factory(
      MembersInjector<IssueInvoicePresenter> issueInvoicePresenterMembersInjector,
      Provider<IssueInvoiceContract.Model> modelProvider,
      Provider<IssueInvoiceContract.View> rootViewProvider) {
    this.issueInvoicePresenterMembersInjector = issueInvoicePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public IssueInvoicePresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new presenter and returns that same
    // instance, so each call yields a separate, fully injected presenter.
    return MembersInjectors.injectMembers(issueInvoicePresenterMembersInjector, new IssueInvoicePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<IssueInvoicePresenter> create(
      MembersInjector<IssueInvoicePresenter> issueInvoicePresenterMembersInjector,
      Provider<IssueInvoiceContract.Model> modelProvider,
      Provider<IssueInvoiceContract.View> rootViewProvider) {
    // Only stores the three arguments; no provider is called until get.
    return new IssueInvoicePresenter_Factory(issueInvoicePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
