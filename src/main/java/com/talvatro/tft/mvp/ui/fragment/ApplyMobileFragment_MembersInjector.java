/*
 * Supplies an ApplyMobileFragment with its presenter by handing the provider kept since
 * construction to BaseFragment_MembersInjector.injectMPresenter for each instance it is given.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.ApplyMobilePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplyMobileFragment_MembersInjector implements MembersInjector<ApplyMobileFragment> {
  private final Provider<ApplyMobilePresenter> mPresenterProvider;

  public ApplyMobileFragment_MembersInjector(Provider<ApplyMobilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyMobileFragment> create(
      Provider<ApplyMobilePresenter> mPresenterProvider) {
    return new ApplyMobileFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyMobileFragment instance) {
    // A null fragment is rejected with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
