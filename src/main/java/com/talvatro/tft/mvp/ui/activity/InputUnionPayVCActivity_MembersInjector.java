/*
 * Injects InputUnionPayVCActivity's presenter by handing the stored provider to the shared
 * BaseActivity helper.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.UnionPayVCPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector for InputUnionPayVCActivity; the presenter is its only injected member.
 */
public final class InputUnionPayVCActivity_MembersInjector implements MembersInjector<InputUnionPayVCActivity> {
  private final Provider<UnionPayVCPresenter> mPresenterProvider;

  public InputUnionPayVCActivity_MembersInjector(Provider<UnionPayVCPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InputUnionPayVCActivity> create(
      Provider<UnionPayVCPresenter> mPresenterProvider) {
    return new InputUnionPayVCActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InputUnionPayVCActivity instance) {
    if (instance == null) {
      // A null instance fails with an explicit message instead of inside the helper.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself, not a value from it, is passed to the helper, which does the
    // assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
