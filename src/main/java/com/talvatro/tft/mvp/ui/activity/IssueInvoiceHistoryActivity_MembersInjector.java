/*
 * Dagger members injector that sets the presenter on a history activity from the provider passed
 * in at construction, calling get() once on each injection.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.IssueInvoiceHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jess.arms.base.BaseActivity_MembersInjector;

public final class IssueInvoiceHistoryActivity_MembersInjector implements MembersInjector<IssueInvoiceHistoryActivity> {
  /**
   * Source of the presenter; whether it yields one shared instance or new ones is decided by the
   * component that builds it.
   */
  private final Provider<IssueInvoiceHistoryPresenter> mPresenterProvider;

  public IssueInvoiceHistoryActivity_MembersInjector(
      Provider<IssueInvoiceHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IssueInvoiceHistoryActivity> create(
      Provider<IssueInvoiceHistoryPresenter> mPresenterProvider) {
    return new IssueInvoiceHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IssueInvoiceHistoryActivity instance) {
    // The presenter field belongs to the base activity, so it is set through the base injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
