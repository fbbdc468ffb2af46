/*
 * Dagger members injector that sets TripFragment's mPresenter from a provider. It rejects a null
 * instance.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.TripPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TripFragment_MembersInjector implements MembersInjector<TripFragment> {
  private final Provider<TripPresenter> mPresenterProvider;

  public TripFragment_MembersInjector(Provider<TripPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(TripFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each injection takes a fresh value from the provider; whether it is shared depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<TripFragment> create(Provider<TripPresenter> mPresenterProvider) {
    return new TripFragment_MembersInjector(mPresenterProvider);
  }
}
