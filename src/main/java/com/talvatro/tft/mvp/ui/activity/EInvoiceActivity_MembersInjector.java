/*
 * Injects the presenter into EInvoiceActivity. It holds the provider, and on each injectMembers
 * call it fetches one presenter from that provider. It then stores the presenter through the
 * BaseActivity injector's field setter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.EInvoicePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EInvoiceActivity_MembersInjector implements MembersInjector<EInvoiceActivity> {
  private final Provider<EInvoicePresenter> mPresenterProvider;

  public EInvoiceActivity_MembersInjector(Provider<EInvoicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EInvoiceActivity> create(
      Provider<EInvoicePresenter> mPresenterProvider) {
    return new EInvoiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EInvoiceActivity instance) {
    // get() runs on every injection, so the provider's scope decides whether one presenter
    // instance is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
