/*
 * Dagger members injector that gives an ApplyVivoFragment its presenter: it holds a presenter
 * provider, create wraps that provider, and injectMembers hands it to the base fragment injector.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.ApplyVivoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplyVivoFragment_MembersInjector implements MembersInjector<ApplyVivoFragment> {
  private final Provider<ApplyVivoPresenter> mPresenterProvider;

  public ApplyVivoFragment_MembersInjector(Provider<ApplyVivoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyVivoFragment> create(
      Provider<ApplyVivoPresenter> mPresenterProvider) {
    return new ApplyVivoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyVivoFragment instance) {
    // Rejects a null fragment first, then sets the presenter field declared in the base fragment
    // from the provider.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
