/*
 * Sets the presenter on RefundForDeleteCardActivity. It keeps the presenter Provider it is given,
 * and injectMembers hands it to the base activity injector, which fills mPresenter. initData
 * depends on that field, so injection has to happen before it runs.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.RefundForDeleteCardPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundForDeleteCardActivity_MembersInjector implements MembersInjector<RefundForDeleteCardActivity> {
  private final Provider<RefundForDeleteCardPresenter> mPresenterProvider;

  public RefundForDeleteCardActivity_MembersInjector(
      Provider<RefundForDeleteCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RefundForDeleteCardActivity> create(
      Provider<RefundForDeleteCardPresenter> mPresenterProvider) {
    return new RefundForDeleteCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefundForDeleteCardActivity instance) {
    // Delegates to the base activity injector, because mPresenter is declared in BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
