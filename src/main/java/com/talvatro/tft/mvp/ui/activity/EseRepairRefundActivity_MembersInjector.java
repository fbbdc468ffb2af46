/*
 * Dagger members injector for EseRepairRefundActivity: each injectMembers call takes a presenter
 * from the provider and stores it through the base activity's injector into the activity's
 * mPresenter. create is a static factory that builds the same injector from a provider.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.EseRepairRefundPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EseRepairRefundActivity_MembersInjector implements MembersInjector<EseRepairRefundActivity> {
  private final Provider<EseRepairRefundPresenter> mPresenterProvider;

  public EseRepairRefundActivity_MembersInjector(
      Provider<EseRepairRefundPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EseRepairRefundActivity> create(
      Provider<EseRepairRefundPresenter> mPresenterProvider) {
      return new EseRepairRefundActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public  void injectMembers(EseRepairRefundActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
