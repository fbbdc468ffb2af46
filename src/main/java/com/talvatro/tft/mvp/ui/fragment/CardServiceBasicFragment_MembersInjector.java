/*
 * Supplies a CardServiceBasicFragment's presenter. It keeps a Provider of
 * CardServiceBasicPresenter given at construction, directly or through create. On each
 * injectMembers call, it rejects a null fragment and hands the provider to the base fragment's
 * injector.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.CardServiceBasicPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CardServiceBasicFragment_MembersInjector
    implements MembersInjector<CardServiceBasicFragment> {
  private final Provider<CardServiceBasicPresenter> mPresenterProvider;

  public CardServiceBasicFragment_MembersInjector(
      Provider<CardServiceBasicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardServiceBasicFragment> create(
      Provider<CardServiceBasicPresenter> mPresenterProvider) {
    return new CardServiceBasicFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardServiceBasicFragment instance) {
    // A null instance throws a NullPointerException carrying this message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
