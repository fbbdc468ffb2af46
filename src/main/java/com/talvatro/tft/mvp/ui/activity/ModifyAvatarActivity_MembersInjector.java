package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.ModifyAvatarPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector for ModifyAvatarActivity. create() and the constructor only store the presenter
 * provider; injectMembers hands the presenter to the activity.
 */
public final class ModifyAvatarActivity_MembersInjector implements MembersInjector<ModifyAvatarActivity> {
  private final Provider<ModifyAvatarPresenter> mPresenterProvider;

  public ModifyAvatarActivity_MembersInjector(Provider<ModifyAvatarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyAvatarActivity> create(
      Provider<ModifyAvatarPresenter> mPresenterProvider) {
    return new ModifyAvatarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyAvatarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
