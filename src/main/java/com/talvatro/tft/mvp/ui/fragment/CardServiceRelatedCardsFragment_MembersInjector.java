/*
 * Fills the related-cards fragment's presenter field from a provider. The constructor and create
 * only keep the provider. injectMembers rejects a null fragment, then delegates to the base
 * fragment's injector, which assigns mPresenter from that provider. It has to run before anything
 * reads mPresenter, such as initData or delete.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.CardServiceRelatedCardsPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardServiceRelatedCardsFragment_MembersInjector implements MembersInjector<CardServiceRelatedCardsFragment> {
  // Supplies the presenter instance each time injection runs.
  private final Provider<CardServiceRelatedCardsPresenter> mPresenterProvider;

  public CardServiceRelatedCardsFragment_MembersInjector(
      Provider<CardServiceRelatedCardsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardServiceRelatedCardsFragment> create(
      Provider<CardServiceRelatedCardsPresenter> mPresenterProvider) {
    return new CardServiceRelatedCardsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardServiceRelatedCardsFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
