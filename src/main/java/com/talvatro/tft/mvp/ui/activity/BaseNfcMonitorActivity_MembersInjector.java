/*
 * Injects the presenter into BaseNfcMonitorActivity for a presenter type P. injectMembers rejects
 * a null activity, then calls this class's own static injectMPresenter. That method takes the
 * provider's value and writes it straight into the activity's mPresenter field, instead of going
 * through BaseActivity_MembersInjector.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseNfcMonitorActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseNfcMonitorActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseNfcMonitorActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseNfcMonitorActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseNfcMonitorActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseNfcMonitorActivity<P> instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectMPresenter(instance, mPresenterProvider);
  }

  public static <P extends IPresenter> void injectMPresenter(
      BaseNfcMonitorActivity<P> instance, Provider<P> mPresenterProvider) {
    // The field is assigned directly, so it must stay reachable from this package.
    instance.mPresenter = mPresenterProvider.get();
  }
}
