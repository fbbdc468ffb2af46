/*
 * A Dagger members injector for CardServiceActivity. It keeps a CardServicePresenter provider, and
 * injectMembers has the base activity injector set the activity's mPresenter from that provider.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.CardServicePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardServiceActivity_MembersInjector implements MembersInjector<CardServiceActivity> {
  private final Provider<CardServicePresenter> mPresenterProvider;

  public CardServiceActivity_MembersInjector(Provider<CardServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardServiceActivity> create(
      Provider<CardServicePresenter> mPresenterProvider) {
    return new CardServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardServiceActivity instance) {
        // Only mPresenter is injected; the module given to the component supplies the presenter's
        // view.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
