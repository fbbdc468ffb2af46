/*
 * Dagger members injector for the main activity. It keeps a presenter provider, and injectMembers
 * takes a presenter from it and hands it to the base activity's injector, which sets the presenter
 * field.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.EmptyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinalFinalMainActivity_MembersInjector implements MembersInjector<FinalFinalMainActivity> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public FinalFinalMainActivity_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FinalFinalMainActivity> create(Provider<EmptyPresenter> mPresenterProvider) {
    return new FinalFinalMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FinalFinalMainActivity instance) {
    // The presenter is taken from the provider on each injectMembers call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
