/*
 * Fills the mPresenter field of a CardApplyScanFaceActivity for Dagger. Each injectMembers call
 * takes a presenter from the stored Provider and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter, which assigns it.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.CardApplyScanFacePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardApplyScanFaceActivity_MembersInjector implements MembersInjector<CardApplyScanFaceActivity> {
  private final Provider<CardApplyScanFacePresenter> mPresenterProvider;

  public CardApplyScanFaceActivity_MembersInjector(
      Provider<CardApplyScanFacePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardApplyScanFaceActivity> create(
      Provider<CardApplyScanFacePresenter> mPresenterProvider) {
    return new CardApplyScanFaceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardApplyScanFaceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
