/*
 * Injects MyTripsBusFragment's presenter by handing its provider to the base fragment's injector.
 * injectMembers throws a NullPointerException with a message when given a null fragment instead of
 * injecting into it.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.MyTripsBusPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyTripsBusFragment_MembersInjector implements MembersInjector<MyTripsBusFragment> {
  private final Provider<MyTripsBusPresenter> mPresenterProvider;

  public MyTripsBusFragment_MembersInjector(Provider<MyTripsBusPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyTripsBusFragment> create(
      Provider<MyTripsBusPresenter> mPresenterProvider) {
    return new MyTripsBusFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyTripsBusFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
