/*
 * Supplies an ApplyHuaweiFragment with its presenter by handing the provider kept since
 * construction to BaseFragment_MembersInjector.injectMPresenter for each instance it is given.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.ApplyHuaweiPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplyHuaweiFragment_MembersInjector implements MembersInjector<ApplyHuaweiFragment> {
  private final Provider<ApplyHuaweiPresenter> mPresenterProvider;

  public ApplyHuaweiFragment_MembersInjector(Provider<ApplyHuaweiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyHuaweiFragment> create(
      Provider<ApplyHuaweiPresenter> mPresenterProvider) {
    return new ApplyHuaweiFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyHuaweiFragment instance) {
    // A null fragment fails fast with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
