/*
 * Fills the mPresenter field of a CardCoverListActivity for Dagger by taking a presenter from the
 * stored Provider on each injectMembers call. It hands that presenter to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.CardCoverListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardCoverListActivity_MembersInjector implements MembersInjector<CardCoverListActivity> {
  private final Provider<CardCoverListPresenter> mPresenterProvider;

  public CardCoverListActivity_MembersInjector(Provider<CardCoverListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardCoverListActivity> create(
      Provider<CardCoverListPresenter> mPresenterProvider) {
    return new CardCoverListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardCoverListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
