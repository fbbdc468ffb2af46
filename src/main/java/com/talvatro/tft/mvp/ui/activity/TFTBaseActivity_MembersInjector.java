/*
 * Generic injector for TFTBaseActivity with any presenter type P. injectMembers passes the
 * instance and the stored Provider to BaseActivity_MembersInjector. The static injectMPresenter
 * forwards a presenter that is already built.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TFTBaseActivity_MembersInjector<P extends IPresenter> implements MembersInjector<TFTBaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public TFTBaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<TFTBaseActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new TFTBaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(TFTBaseActivity<P> instance) {
    // A null instance throws a NullPointerException with this message before any injection is
    // tried.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  /**
   * Takes a ready presenter instead of a Provider and passes it to BaseActivity_MembersInjector
   * unchanged.
   */
  public static <P extends IPresenter> void injectMPresenter(TFTBaseActivity<P> instance, P mPresenter) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenter);
  }
}
