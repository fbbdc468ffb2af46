/*
 * Gives a CarVerifyActivity its presenter by calling the held provider and passing the result,
 * with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.CarVerifyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarVerifyActivity_MembersInjector implements MembersInjector<CarVerifyActivity> {
  /**
   * Stored at construction and read again on each injectMembers call.
   */
  private final Provider<CarVerifyPresenter> mPresenterProvider;

  public CarVerifyActivity_MembersInjector(Provider<CarVerifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarVerifyActivity> create(
      Provider<CarVerifyPresenter> mPresenterProvider) {
    // The static factory does the same as calling the constructor directly.
    return new CarVerifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarVerifyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
