/*
 * Dagger member injector for NewTripFragment. It keeps a presenter Provider, rejects a null
 * fragment with a NullPointerException, and passes the provider to
 * BaseFragment_MembersInjector.injectMPresenter for the fragment.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.NewTripPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NewTripFragment_MembersInjector implements MembersInjector<NewTripFragment> {
  private final Provider<NewTripPresenter> mPresenterProvider;

  public NewTripFragment_MembersInjector(Provider<NewTripPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTripFragment> create(
      Provider<NewTripPresenter> mPresenterProvider) {
    return new NewTripFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTripFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
