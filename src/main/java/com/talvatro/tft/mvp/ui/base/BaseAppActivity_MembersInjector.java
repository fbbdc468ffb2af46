/*
 * MembersInjector for BaseAppActivity that holds a presenter Provider. On injectMembers it
 * forwards to BaseActivity_MembersInjector, which fills the mPresenter field declared in the
 * parent activity. The static injectMPresenter overloads set the presenter from either an instance
 * or a provider, both through the parent injector.
 */
package com.talvatro.tft.mvp.ui.base;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseAppActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseAppActivity<P>> {
  /**
   * Source of the presenter. injectMembers hands over the provider itself, so the parent injector
   * is the one that obtains the value.
   */
  private final Provider<P> mPresenterProvider;

  public BaseAppActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseAppActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseAppActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseAppActivity<P> instance) {
    // A null activity fails at once with a NullPointerException carrying this message, before the
    // parent injector is reached.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static <P extends IPresenter> void injectMPresenter(BaseAppActivity<P> instance, P mPresenter) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenter);
  }

  public static <P extends IPresenter> void injectMPresenter(BaseAppActivity<P> instance, Provider<P> mPresenterProvider) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
