/*
 * Supplies a SetTPByTPActivity with its presenter: each injectMembers call takes one
 * ModifyPwdPresenter from the provider and hands it to the base activity's presenter injection.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.ModifyPwdPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetTPByTPActivity_MembersInjector implements MembersInjector<SetTPByTPActivity> {
  private final Provider<ModifyPwdPresenter> mPresenterProvider;

  public SetTPByTPActivity_MembersInjector(Provider<ModifyPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetTPByTPActivity> create(
      Provider<ModifyPwdPresenter> mPresenterProvider) {
    return new SetTPByTPActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetTPByTPActivity instance) {
    // get() runs once per injected instance; whether that is a fresh presenter or a shared one
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
