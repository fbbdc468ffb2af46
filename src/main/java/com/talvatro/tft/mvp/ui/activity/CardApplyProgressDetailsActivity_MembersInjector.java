/*
 * Fills the mPresenter field of a CardApplyProgressDetailsActivity for Dagger. It keeps a Provider
 * of the presenter. Each injectMembers call takes one presenter from that provider and passes the
 * activity and presenter to BaseActivity_MembersInjector.injectMPresenter, which does the
 * assignment.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.CardApplyProgressDetailsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardApplyProgressDetailsActivity_MembersInjector implements MembersInjector<CardApplyProgressDetailsActivity> {
  private final Provider<CardApplyProgressDetailsPresenter> mPresenterProvider;

  public CardApplyProgressDetailsActivity_MembersInjector(Provider<CardApplyProgressDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardApplyProgressDetailsActivity> create(Provider<CardApplyProgressDetailsPresenter> mPresenterProvider) {
    return new CardApplyProgressDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardApplyProgressDetailsActivity instance) {
    // Whether repeated calls share one presenter depends on how the provider is scoped, not on
    // this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
