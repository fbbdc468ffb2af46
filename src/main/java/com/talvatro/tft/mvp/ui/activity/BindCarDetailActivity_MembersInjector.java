/*
 * Injects a BindCarDetailActivity by taking a BindCarDetailPresenter from its provider and passing
 * it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.BindCarDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindCarDetailActivity_MembersInjector
    implements MembersInjector<BindCarDetailActivity> {
  private final Provider<BindCarDetailPresenter> mPresenterProvider;

  public BindCarDetailActivity_MembersInjector(Provider<BindCarDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindCarDetailActivity> create(
      Provider<BindCarDetailPresenter> mPresenterProvider) {
    return new BindCarDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindCarDetailActivity instance) {
    // Provider.get runs at injection time, so the presenter and its own dependencies are obtained
    // only when the activity is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
