/*
 * Dagger member injector for MyTripsRailwayFragment. It keeps a presenter Provider, and
 * injectMembers passes that provider to BaseFragment_MembersInjector.injectMPresenter for the
 * given fragment.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.MyTripsRailwayPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MyTripsRailwayFragment_MembersInjector implements MembersInjector<MyTripsRailwayFragment> {
  private final Provider<MyTripsRailwayPresenter> mPresenterProvider;

  public MyTripsRailwayFragment_MembersInjector(Provider<MyTripsRailwayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyTripsRailwayFragment> create(
      Provider<MyTripsRailwayPresenter> mPresenterProvider) {
    return new MyTripsRailwayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyTripsRailwayFragment instance) {
    // A null fragment fails here with a NullPointerException that carries this message, before
    // anything is injected.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
