/*
 * Injects the presenter into a CardServiceInfoInputFragment through the base fragment's presenter
 * injector, using the Provider supplied at construction. create is a static factory for the same
 * object. injectMembers throws NullPointerException with a message when given a null fragment,
 * before any injection takes place.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.CardServiceInfoInputPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CardServiceInfoInputFragment_MembersInjector implements MembersInjector<CardServiceInfoInputFragment> {
  private final Provider<CardServiceInfoInputPresenter> mPresenterProvider;

  public CardServiceInfoInputFragment_MembersInjector(
      Provider<CardServiceInfoInputPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardServiceInfoInputFragment> create(
      Provider<CardServiceInfoInputPresenter> mPresenterProvider) {
    return new CardServiceInfoInputFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardServiceInfoInputFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
