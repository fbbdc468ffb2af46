/*
 * A Dagger members injector for CardReviewActivity. It keeps a CardReviewPresenter provider, and
 * injectMembers has the base activity injector set the activity's mPresenter from that provider.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.CardReviewPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardReviewActivity_MembersInjector implements MembersInjector<CardReviewActivity> {
  private final Provider<CardReviewPresenter> mPresenterProvider;

  public CardReviewActivity_MembersInjector(Provider<CardReviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardReviewActivity> create(
      Provider<CardReviewPresenter> mPresenterProvider) {
    return new CardReviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardReviewActivity instance) {
        // Only mPresenter is injected here; the activity fills its other fields itself.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
