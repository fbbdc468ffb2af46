/*
 * Injects the presenter into DiscountCardHallActivity. It keeps the provider, and on each
 * injectMembers call it fetches a presenter from that provider. It then stores the presenter
 * through the BaseActivity injector's field setter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.TftDiscountCardMallPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountCardHallActivity_MembersInjector implements MembersInjector<DiscountCardHallActivity> {
  private final Provider<TftDiscountCardMallPresenter> mPresenterProvider;

  public DiscountCardHallActivity_MembersInjector(
      Provider<TftDiscountCardMallPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscountCardHallActivity> create(
      Provider<TftDiscountCardMallPresenter> mPresenterProvider) {
    return new DiscountCardHallActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscountCardHallActivity instance) {
    // get() runs on every injection, so the provider's scope decides whether the same presenter
    // instance is reused.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
