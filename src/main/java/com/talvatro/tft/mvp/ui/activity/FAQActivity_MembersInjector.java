/*
 * Injects an FAQActivity by taking one FAQPresenter from the provider and passing it to the base
 * activity's presenter injector, which sets mPresenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.FAQPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FAQActivity_MembersInjector implements MembersInjector<FAQActivity> {
  private final Provider<FAQPresenter> mPresenterProvider;

  public FAQActivity_MembersInjector(Provider<FAQPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FAQActivity> create(Provider<FAQPresenter> mPresenterProvider) {
    return new FAQActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FAQActivity instance) {
    // get() runs on each injection call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
