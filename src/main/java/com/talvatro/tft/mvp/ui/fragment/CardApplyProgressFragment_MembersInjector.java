/*
 * Puts a CardApplyProgressPresenter from its provider into a CardApplyProgressFragment by passing
 * both to the base fragment injector; create and the constructor just keep the provider for later
 * injectMembers calls.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.CardApplyProgressPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CardApplyProgressFragment_MembersInjector implements MembersInjector<CardApplyProgressFragment> {
  private final Provider<CardApplyProgressPresenter> mPresenterProvider;

  public CardApplyProgressFragment_MembersInjector(
      Provider<CardApplyProgressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardApplyProgressFragment> create(
      Provider<CardApplyProgressPresenter> mPresenterProvider) {
    return new CardApplyProgressFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardApplyProgressFragment instance) {
    // Fails fast on a null fragment, before the provider is passed anywhere.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
