/*
 * Supplies TftEntityCardActivity with its presenter. Each injectMembers call fetches a presenter
 * from the provider and hands it to BaseAppActivity_MembersInjector.injectMPresenter, which
 * assigns it on the activity's base class.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.TftEntityCardPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("UnknownNullness")
public final class TftEntityCardActivity_MembersInjector implements MembersInjector<TftEntityCardActivity> {
  private final Provider<TftEntityCardPresenter> mPresenterProvider;

  public TftEntityCardActivity_MembersInjector(Provider<TftEntityCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TftEntityCardActivity> create(
      Provider<TftEntityCardPresenter> mPresenterProvider) {
    return new TftEntityCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TftEntityCardActivity instance) {
    // The provider is queried on every call, so injecting twice asks it for a presenter twice.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
