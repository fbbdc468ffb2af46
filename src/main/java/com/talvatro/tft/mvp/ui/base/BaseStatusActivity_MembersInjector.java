/*
 * Dagger members injector for BaseStatusActivity. It keeps a presenter Provider, and injectMembers
 * hands that provider to the base activity's injector, which sets the presenter.
 */
package com.talvatro.tft.mvp.ui.base;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseStatusActivity_MembersInjector<P extends IPresenter>
    implements MembersInjector<BaseStatusActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseStatusActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseStatusActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseStatusActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseStatusActivity<P> instance) {
    // A null target fails at once with a NullPointerException, before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  /**
   * Static helper that passes a ready presenter instance to the base activity injector.
   */
  public static <P extends IPresenter> void injectMPresenter(BaseStatusActivity<P> instance, P mPresenter) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenter);
  }

  /**
   * This overload passes the provider through unchanged.
   */
  public static <P extends IPresenter> void injectMPresenter(BaseStatusActivity<P> instance, Provider<P> mPresenterProvider) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
