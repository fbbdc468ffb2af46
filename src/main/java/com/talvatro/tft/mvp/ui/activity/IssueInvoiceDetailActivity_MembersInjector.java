/*
 * Supplies IssueInvoiceDetailActivity's presenter during Dagger injection. create wraps a
 * presenter provider, and each injectMembers call takes one presenter from it and sets it on the
 * activity through the base activity's injector.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.IssueInvoiceDetailPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssueInvoiceDetailActivity_MembersInjector implements MembersInjector<IssueInvoiceDetailActivity> {
  private final Provider<IssueInvoiceDetailPresenter> mPresenterProvider;

  public IssueInvoiceDetailActivity_MembersInjector(
      Provider<IssueInvoiceDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IssueInvoiceDetailActivity> create(
      Provider<IssueInvoiceDetailPresenter> mPresenterProvider) {
    return new IssueInvoiceDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IssueInvoiceDetailActivity instance) {
    // Whether repeated injections share one presenter depends on the provider's scope, not on this
    // class.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
