/*
 * Dagger members injector for MerchantCollectQrcodeActivity. On each injectMembers call it takes a
 * presenter from the provider and passes it to the base activity's injector, which sets the
 * activity's presenter field.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.MerchantCollectQrcodePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantCollectQrcodeActivity_MembersInjector implements MembersInjector<MerchantCollectQrcodeActivity> {
  private final Provider<MerchantCollectQrcodePresenter> mPresenterProvider;

  public MerchantCollectQrcodeActivity_MembersInjector(
      Provider<MerchantCollectQrcodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MerchantCollectQrcodeActivity> create(
      Provider<MerchantCollectQrcodePresenter> mPresenterProvider) {
      return new MerchantCollectQrcodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MerchantCollectQrcodeActivity instance) {
    // The provider is queried on every call, so whether two injections share a presenter depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
