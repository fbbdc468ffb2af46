/*
 * Dagger members injector that sets the presenter on a resend activity from the provider passed in
 * at construction, calling get() once on each injection.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.IssueInvoiceResendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jess.arms.base.BaseActivity_MembersInjector;

public final class IssueInvoiceResendActivity_MembersInjector implements MembersInjector<IssueInvoiceResendActivity> {
  private final Provider<IssueInvoiceResendPresenter> mPresenterProvider;

  public IssueInvoiceResendActivity_MembersInjector(
      Provider<IssueInvoiceResendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that simply wraps the constructor.
   */
  public static MembersInjector<IssueInvoiceResendActivity> create(
      Provider<IssueInvoiceResendPresenter> mPresenterProvider) {
    return new IssueInvoiceResendActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IssueInvoiceResendActivity instance) {
    // The presenter field belongs to the base activity, so it is set through the base injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
