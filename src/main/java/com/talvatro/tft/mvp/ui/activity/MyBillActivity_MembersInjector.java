/*
 * Holds a provider of MyBillPresenter and offers a static factory for this injector. injectMembers
 * only rejects a null activity and assigns no fields of its own.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.MyBillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBillActivity_MembersInjector implements MembersInjector<MyBillActivity> {
  private final Provider<MyBillPresenter> mPresenterProvider;

  public MyBillActivity_MembersInjector(Provider<MyBillPresenter> mPresenterProvider) {
      this.mPresenterProvider = mPresenterProvider;
    }

  public static MembersInjector<MyBillActivity> create(
      Provider<MyBillPresenter> mPresenterProvider) {
    return new MyBillActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyBillActivity instance) {
    // A null instance fails with NullPointerException before anything else happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

  }
}
