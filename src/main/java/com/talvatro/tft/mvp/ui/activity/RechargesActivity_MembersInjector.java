/*
 * Injects both presenters into the recharges activity. The main presenter goes through the base
 * activity's injector, and the card-list presenter is written straight into its public field. Each
 * injectMembers call takes one value from each provider, main presenter first.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.RechargesPresenter;
import com.talvatro.tft.mvp.presenter.TftCardListPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargesActivity_MembersInjector implements MembersInjector<RechargesActivity> {
  private final Provider<RechargesPresenter> mPresenterProvider;

  private final Provider<TftCardListPresenter> mCardListPresenterProvider;

  public RechargesActivity_MembersInjector(Provider<RechargesPresenter> mPresenterProvider,
      Provider<TftCardListPresenter> mCardListPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCardListPresenterProvider = mCardListPresenterProvider;
  }

  public static MembersInjector<RechargesActivity> create(
      Provider<RechargesPresenter> mPresenterProvider,
      Provider<TftCardListPresenter> mCardListPresenterProvider) {
    return new RechargesActivity_MembersInjector(mPresenterProvider, mCardListPresenterProvider);
  }

  @Override
  public void injectMembers(RechargesActivity instance) {
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCardListPresenter(instance, mCardListPresenterProvider);
  }

  /**
   * This writes the field directly, so mCardListPresenter must stay non-private in the activity.
   * It receives the provider and calls get itself, so the value is fetched only when this method
   * runs.
   */
  public static void injectMCardListPresenter(RechargesActivity instance,
      Provider<TftCardListPresenter> mCardListPresenterProvider) {
    instance.mCardListPresenter = mCardListPresenterProvider.get();
  }
}
