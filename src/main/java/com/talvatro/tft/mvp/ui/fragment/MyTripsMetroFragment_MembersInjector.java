/*
 * Dagger MembersInjector for the metro trips fragment: it holds a presenter provider and hands it
 * to the base fragment's injector, which fills the fragment's mPresenter field.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.MyTripsMetroPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MyTripsMetroFragment_MembersInjector implements MembersInjector<MyTripsMetroFragment> {
  private final Provider<MyTripsMetroPresenter> mPresenterProvider;

  public MyTripsMetroFragment_MembersInjector(Provider<MyTripsMetroPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyTripsMetroFragment> create(
      Provider<MyTripsMetroPresenter> mPresenterProvider) {
    return new MyTripsMetroFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyTripsMetroFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // A null fragment is rejected before any field is set. The presenter comes from the provider
    // each time injectMembers runs.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
