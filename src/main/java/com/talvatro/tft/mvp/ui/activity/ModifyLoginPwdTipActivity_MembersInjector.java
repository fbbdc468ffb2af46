package com.talvatro.tft.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvatro.tft.mvp.presenter.ModifyLoginPwdTipPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector for ModifyLoginPwdTipActivity. create() and the constructor only store the
 * presenter provider, and injectMembers sets the instance's presenter from that provider.
 */
public final class ModifyLoginPwdTipActivity_MembersInjector implements MembersInjector<ModifyLoginPwdTipActivity> {
  private final Provider<ModifyLoginPwdTipPresenter> mPresenterProvider;

  public ModifyLoginPwdTipActivity_MembersInjector(
      Provider<ModifyLoginPwdTipPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyLoginPwdTipActivity> create(
      Provider<ModifyLoginPwdTipPresenter> mPresenterProvider) {
    return new ModifyLoginPwdTipActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyLoginPwdTipActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
