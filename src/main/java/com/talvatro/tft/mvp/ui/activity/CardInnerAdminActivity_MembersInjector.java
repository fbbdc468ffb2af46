/*
 * Dagger members injector for CardInnerAdminActivity. create wraps a presenter provider.
 * injectMembers asks that provider for a presenter and hands it to the base activity's injector,
 * which sets mPresenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.EntityCardsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardInnerAdminActivity_MembersInjector implements MembersInjector<CardInnerAdminActivity> {
  private final Provider<EntityCardsPresenter> mPresenterProvider;

  public CardInnerAdminActivity_MembersInjector(Provider<EntityCardsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardInnerAdminActivity> create(
      Provider<EntityCardsPresenter> mPresenterProvider) {
    return new CardInnerAdminActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardInnerAdminActivity instance) {
    // Provider.get is called at injection time. Whether the activity receives a shared or a new
    // presenter therefore depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
