/*
 * Sets a MainMoreFunctionsFragment's presenter through Dagger's MembersInjector interface. create
 * wraps a presenter Provider, and injectMembers hands that provider to
 * BaseFragment_MembersInjector, which fills the fragment's mPresenter field.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.MainMoreFunctionsPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MainMoreFunctionsFragment_MembersInjector implements MembersInjector<MainMoreFunctionsFragment> {
  private final Provider<MainMoreFunctionsPresenter> mPresenterProvider;

  public MainMoreFunctionsFragment_MembersInjector(
      Provider<MainMoreFunctionsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainMoreFunctionsFragment> create(
      Provider<MainMoreFunctionsPresenter> mPresenterProvider) {
    return new MainMoreFunctionsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainMoreFunctionsFragment instance) {
    // A null fragment fails immediately with a NullPointerException carrying this message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
