/*
 * Dagger members injector for the activity, holding a presenter provider. injectMembers takes one
 * presenter from the provider for each call and stores it in the activity's mPresenter through the
 * base activity's injector. The static create method is the factory a component uses to get an
 * instance.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.TurnByTurnPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TurnByTurnActivity_MembersInjector implements MembersInjector<TurnByTurnActivity> {

  private final Provider<TurnByTurnPresenter> mPresenterProvider;

  public TurnByTurnActivity_MembersInjector(Provider<TurnByTurnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TurnByTurnActivity> create(
      Provider<TurnByTurnPresenter> mPresenterProvider) {
    return new TurnByTurnActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TurnByTurnActivity instance) {
    // The presenter field belongs to the base activity, so it is set through the base injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
