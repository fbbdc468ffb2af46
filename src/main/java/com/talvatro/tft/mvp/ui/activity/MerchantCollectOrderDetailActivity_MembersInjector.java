/*
 * Supplies the merchant order-detail activity's presenter: injectMembers rejects a null activity
 * with NullPointerException, then passes a presenter from the stored provider to the base
 * activity's injection. create and the constructor only keep the provider for later calls.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.MerchantCollectOrderDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
})
public final class MerchantCollectOrderDetailActivity_MembersInjector implements MembersInjector<MerchantCollectOrderDetailActivity> {
  private final Provider<MerchantCollectOrderDetailPresenter> mPresenterProvider;

  public MerchantCollectOrderDetailActivity_MembersInjector(Provider<MerchantCollectOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MerchantCollectOrderDetailActivity> create(Provider<MerchantCollectOrderDetailPresenter> mPresenterProvider) {
    return new MerchantCollectOrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MerchantCollectOrderDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fetches from the provider on each call, so any sharing of the presenter comes from the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
