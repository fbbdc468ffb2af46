/*
 * Dagger member injector for ModifyLoginPwdActivity. create() and the constructor only keep the
 * presenter provider. injectMembers passes that stored provider, together with the given instance,
 * to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvatro.tft.mvp.presenter.ModifyLoginPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyLoginPwdActivity_MembersInjector implements MembersInjector<ModifyLoginPwdActivity> {
  private final Provider<ModifyLoginPwdPresenter> mPresenterProvider;

  public ModifyLoginPwdActivity_MembersInjector(
      Provider<ModifyLoginPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyLoginPwdActivity> create(
      Provider<ModifyLoginPwdPresenter> mPresenterProvider) {
    return new ModifyLoginPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyLoginPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
