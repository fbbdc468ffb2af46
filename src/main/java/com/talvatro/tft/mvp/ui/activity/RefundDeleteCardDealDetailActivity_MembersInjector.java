/*
 * Lets a dependency-injection container fill in the presenter of
 * RefundDeleteCardDealDetailActivity. It keeps a provider, and each injectMembers call copies one
 * presenter from that provider into the activity's mPresenter field.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.RefundDeleteCardDealDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundDeleteCardDealDetailActivity_MembersInjector implements MembersInjector<RefundDeleteCardDealDetailActivity> {
  private final Provider<RefundDeleteCardDealDetailPresenter> mPresenterProvider;

  public RefundDeleteCardDealDetailActivity_MembersInjector(
      Provider<RefundDeleteCardDealDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RefundDeleteCardDealDetailActivity> create(
      Provider<RefundDeleteCardDealDetailPresenter> mPresenterProvider) {
    return new RefundDeleteCardDealDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefundDeleteCardDealDetailActivity instance) {
    // The activity's presenter field must not be private for this assignment to work. Calling this
    // again replaces the presenter with whatever the provider returns next.
    instance.mPresenter = mPresenterProvider.get();
  }
}
