/*
 * Dagger members injector for CardServiceSubmitFragment. It holds a provider of the presenter;
 * injectMembers rejects a null fragment and hands the provider to BaseFragment's injector, which
 * sets mPresenter. create is the factory used to build it.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.CardServiceSubmitPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardServiceSubmitFragment_MembersInjector implements MembersInjector<CardServiceSubmitFragment> {
  private final Provider<CardServiceSubmitPresenter> mPresenterProvider;

  public CardServiceSubmitFragment_MembersInjector(
      Provider<CardServiceSubmitPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardServiceSubmitFragment> create(
      Provider<CardServiceSubmitPresenter> mPresenterProvider) {
    return new CardServiceSubmitFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardServiceSubmitFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // A fresh presenter is taken from the provider on each injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
