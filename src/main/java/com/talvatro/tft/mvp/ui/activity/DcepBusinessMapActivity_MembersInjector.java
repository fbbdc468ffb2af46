/*
 * Injects DcepBusinessMapActivity: injectMembers takes a presenter from the provider it was
 * created with and passes it, together with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter. setupActivityComponent in the activity triggers
 * this through the component's inject call.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.DcepBusinessMapPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DcepBusinessMapActivity_MembersInjector implements MembersInjector<DcepBusinessMapActivity> {
  private final Provider<DcepBusinessMapPresenter> mPresenterProvider;

  public DcepBusinessMapActivity_MembersInjector(
      Provider<DcepBusinessMapPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DcepBusinessMapActivity> create(
      Provider<DcepBusinessMapPresenter> mPresenterProvider) {
    return new DcepBusinessMapActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DcepBusinessMapActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
