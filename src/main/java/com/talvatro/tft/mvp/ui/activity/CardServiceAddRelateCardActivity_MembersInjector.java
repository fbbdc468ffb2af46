/*
 * A Dagger members injector for CardServiceAddRelateCardActivity. It keeps a presenter provider,
 * and injectMembers has the base activity injector set the activity's mPresenter from it, so each
 * injection takes whatever the provider returns.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.CardServiceAddRelateCardPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardServiceAddRelateCardActivity_MembersInjector implements MembersInjector<CardServiceAddRelateCardActivity> {
  private final Provider<CardServiceAddRelateCardPresenter> mPresenterProvider;

  public CardServiceAddRelateCardActivity_MembersInjector(
      Provider<CardServiceAddRelateCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardServiceAddRelateCardActivity> create(
      Provider<CardServiceAddRelateCardPresenter> mPresenterProvider) {
    return new CardServiceAddRelateCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardServiceAddRelateCardActivity instance) {
    // Only mPresenter is set; the view fields are filled later by the view binding, not here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
