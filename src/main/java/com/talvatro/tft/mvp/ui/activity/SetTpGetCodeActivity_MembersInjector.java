/*
 * Gives a SetTpGetCodeActivity its SetTpGetCodePresenter. injectMembers takes one presenter from
 * the provider and sets it through the base activity's presenter injection. setupActivityComponent
 * triggers this through inject(this), so it must run before mPresenter is used.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.SetTpGetCodePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetTpGetCodeActivity_MembersInjector implements MembersInjector<SetTpGetCodeActivity> {
  private final Provider<SetTpGetCodePresenter> mPresenterProvider;

  public SetTpGetCodeActivity_MembersInjector(Provider<SetTpGetCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetTpGetCodeActivity> create(
      Provider<SetTpGetCodePresenter> mPresenterProvider) {
    return new SetTpGetCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetTpGetCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
