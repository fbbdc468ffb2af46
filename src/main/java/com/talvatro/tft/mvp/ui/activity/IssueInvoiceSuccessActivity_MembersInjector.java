/*
 * Fills in the presenter of IssueInvoiceSuccessActivity for Dagger. The presenter provider is
 * passed in once, through create or the constructor. injectMembers then takes a presenter from it
 * and hands the pair to BaseActivity_MembersInjector.injectMPresenter, which sets the field.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.IssueInvoiceSuccessPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssueInvoiceSuccessActivity_MembersInjector implements MembersInjector<IssueInvoiceSuccessActivity> {
  private final Provider<IssueInvoiceSuccessPresenter> mPresenterProvider;

  public IssueInvoiceSuccessActivity_MembersInjector(
      Provider<IssueInvoiceSuccessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IssueInvoiceSuccessActivity> create(
      Provider<IssueInvoiceSuccessPresenter> mPresenterProvider) {
    return new IssueInvoiceSuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IssueInvoiceSuccessActivity instance) {
    // The provider is asked on each injection, so whether this yields a shared or a fresh
    // presenter depends on how it is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
