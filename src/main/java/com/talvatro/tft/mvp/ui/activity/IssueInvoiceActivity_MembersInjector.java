package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.IssueInvoicePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills in the presenter for the issue-invoice form.
 */
public final class IssueInvoiceActivity_MembersInjector implements MembersInjector<IssueInvoiceActivity> {
  private final Provider<IssueInvoicePresenter> mPresenterProvider;

  public IssueInvoiceActivity_MembersInjector(
      Provider<IssueInvoicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IssueInvoiceActivity> create(
      Provider<IssueInvoicePresenter> mPresenterProvider) {
    return new IssueInvoiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IssueInvoiceActivity instance) {
    // The presenter field belongs to the base activity, so it is set through the base injector. A
    // new provider call is made for every injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
