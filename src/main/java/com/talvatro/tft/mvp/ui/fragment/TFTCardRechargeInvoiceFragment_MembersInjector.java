/*
 * Supplies a TFTCardRechargeInvoiceFragment with its presenter: the injector keeps a Provider and,
 * in injectMembers, passes it with the fragment to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.TFTCardRechargeInvoicePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TFTCardRechargeInvoiceFragment_MembersInjector implements MembersInjector<TFTCardRechargeInvoiceFragment> {
  private final Provider<TFTCardRechargeInvoicePresenter> mPresenterProvider;

  public TFTCardRechargeInvoiceFragment_MembersInjector(
      Provider<TFTCardRechargeInvoicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Equivalent to the constructor; both wrap the given provider.
   */
  public static MembersInjector<TFTCardRechargeInvoiceFragment> create(
      Provider<TFTCardRechargeInvoicePresenter> mPresenterProvider) {
    return new TFTCardRechargeInvoiceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TFTCardRechargeInvoiceFragment instance) {
    // A null fragment throws NullPointerException with this message before any injection.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
